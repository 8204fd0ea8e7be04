/*
 * Gathers static helpers that screens call directly, sharing a few static fields that must be set
 * before the helpers that read them run: daoSession backs the history queries, appContext backs
 * the context-free toasts and relative ad links, and loginEnabled picks the one-tap or SMS login
 * path. Requests go through request, which moves work to the io scheduler, delivers on the main
 * thread and turns body codes 401 and 402 into EventBus events. requestWithNetworkCheck adds an
 * offline short-circuit in front of it. Preferences, toasts, window layout, keyboard, ads and
 * analytics are thin wrappers over platform or SDK calls, several of them exposed under more than
 * one name.
 */
package app.auth.sdk.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.melvitix.tool.bean.Bean;
import com.umeng.analytics.MobclickAgent;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.AD;
import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.dto.DaoSession;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;
import com.zendavik.comic.mvvm.view.activity.LoginSmsActivity;
import com.zendavik.comic.mvvm.view.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.comic.integration.LoginRequiredListener;
import app.comic.integration.LoginTokenHandler;
import app.ui.base.BasePresenter;
import app.ui.base.ResultCallback;
import app.ui.state.AppSettings;
import app.util.helper.ActivityJumper;
import app.util.holder.ResultHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kit.common.base.LoginManager;

/**
 * App-wide helpers: presenters, requests, events, preferences, toasts, screen and input helpers,
 * login, reading history, ads and analytics.
 * <p>
 * Preferences keep one file per key: the file and the key have the same name.
 */
public class AppUtils {
    /** The Application, set first thing in App.onCreate. */
    public static Context appContext;
    /** The reading-history database, opened by App. */
    public static DaoSession daoSession;
    /** Set when the one-tap login SDK has started (code 1022). */
    public static boolean isInitialized;
    /** Set when the one-tap login page can be offered (code 1022 of the phone-info prefetch). */
    public static boolean loginEnabled;
    /**
     * Filled by getAdLoadManager on first use and reused after that; every ad load in this class
     * goes through that getter, so this field stays null until the first ad request.
     */
    public static KsLoadManager adLoadManager;
    public static KsLoadManager loadManager;
    public static ShortcutManager shortcutManager;
    public static List<ShortcutInfo> shortcutInfos;
    /** Interstitial ad positions, by the type the screens ask for. */
    public static final long[] INTERSTITIAL_POS_IDS = {7411000160L, 7411000161L, 7411000162L, 7411000163L};
    /**
     * One shared Gson instance with default settings, so putObjectPref and getObjectPref serialize
     * and parse the same way.
     */
    public static final Gson gson = new Gson();
    /**
     * Time in milliseconds of the last click that checkDoubleClick accepted. It starts at 0, so
     * the first check always passes. It is shared by every caller, so an accepted tap on one
     * button blocks taps on any other button for a second.
     */
    public static long lastClickTime;

    // ---- presenters ----

    /**
     * Creates a presenter for a screen: host and view are the owner, context the owner's context,
     * then model = createModel().
     */
    @SuppressWarnings("unchecked")
    public static <P> P getViewModel(LifecycleOwner owner, Class<P> type) {
        P presenter;
        try {
            // Needs a no-argument constructor that reflection can reach. Any failure here (no such
            // constructor, an abstract type, a constructor that throws) is rethrown as
            // IllegalArgumentException.
            presenter = type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + type.getName(), e);
        }
        // The unchecked cast assumes every P passed here extends BasePresenter. Any other type
        // throws ClassCastException on this line, after the instance has already been built.
        BasePresenter<Object, ?> base = (BasePresenter<Object, ?>) presenter;
        base.host = owner;
        // A Fragment that is not attached returns a null context, and context then stays null. Any
        // owner that is not a Fragment must itself be a Context, such as an Activity, or the cast
        // throws.
        base.context = owner instanceof Fragment ? ((Fragment) owner).getContext() : (Context) owner;
        base.view = owner;
        // createModel runs last, after host, context and view are set, so a presenter's
        // createModel may read them.
        base.model = base.createModel();
        return presenter;
    }

    /**
     * getPresenter, createViewModel and createPresenter are aliases that do exactly what
     * getViewModel does.
     */
    public static <P> P getPresenter(LifecycleOwner owner, Class<P> type) {
        return getViewModel(owner, type);
    }

    public static <P> P createViewModel(LifecycleOwner owner, Class<P> type) {
        return getViewModel(owner, type);
    }

    public static <P> P createPresenter(LifecycleOwner owner, Class<P> type) {
        return getViewModel(owner, type);
    }

    // ---- requests ----

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and having no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Runs the request when the device is online; offline, posts event 99 and reports the failure
     * to onError.
     */
    public static <T> void requestWithNetworkCheck(Context context, Observable<T> observable, ResultCallback<? super T> callback) {
        if (!isNetworkConnected(context)) {
            // Event 99 is posted before onError, so EventBus subscribers hear of the outage too.
            // The observable is never subscribed, so no network call is made.
            postEvent(new ResultHolder(99, null));
            callback.onError(new IOException("no network connection"));
            return;
        }
        request(context, observable, callback);
    }

    /**
     * Runs the request on the io scheduler. On the main thread, every parsed body goes to
     * onSuccess, whatever its code, and transport or parse failures go to onError. A body with
     * code 401 (token expired) or 402 (session invalid) is also posted as that event.
     */
    public static <T> void request(Context context, Observable<T> observable, final ResultCallback<? super T> callback) {
        // subscribeOn runs the upstream work on the io pool. observeOn hands both the success and
        // error callbacks to the main thread, so callbacks may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // onSuccess runs before the code check, so the caller handles even a 401 or
                    // 402 body before the event for it is posted.
                    callback.onSuccess(body);
                    // Only Bean bodies carry a code; a body of any other type just goes to
                    // onSuccess.
                    if (body instanceof Bean) {
                        int code = ((Bean<?>) body).getCode();
                        if (code == 401 || code == 402) postEvent(new ResultHolder(code, null));
                    }
                }, callback::onError);
    }

    // ---- events ----

    public static void postEvent(Object event) {
        // Uses EventBus's default instance. Subscribers run on the posting thread unless they ask
        // for another ThreadMode.
        EventBus.getDefault().post(event);
    }

    // ---- preferences ----

    public static SharedPreferences prefs(Context context, String key) {
        // Each key gets its own preferences file named after it, so clearPrefs(context, key) wipes
        // only that key's file.
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static void putIntPref(Context context, String key, int value) {
        prefs(context, key).edit().putInt(key, value).apply();
    }

    public static int getIntPref(Context context, String key) {
        // A missing key reads as 0, the same as a stored 0.
        return prefs(context, key).getInt(key, 0);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        prefs(context, key).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key) {
        return prefs(context, key).getBoolean(key, false);
    }

    public static void putStringPref(Context context, String key, String value) {
        prefs(context, key).edit().putString(key, value).apply();
    }

    /** The string stored under key, or "" when there is none. */
    public static String getStringPref(Context context, String key) {
        return prefs(context, key).getString(key, "");
    }

    /** Stores the object as JSON. */
    public static void putObjectPref(Context context, String key, Object value) {
        // The JSON goes through putStringPref, so getStringPref on the same key returns the raw
        // JSON text.
        putStringPref(context, key, gson.toJson(value));
    }

    /** The object stored under key, or null when there is none. */
    public static <T> T getObjectPref(Context context, String key, TypeToken<T> typeToken) {
        // The null default tells a missing key apart from a stored value. Stored text that does
        // not match the type makes Gson throw JsonSyntaxException.
        String json = prefs(context, key).getString(key, null);
        return json == null ? null : gson.fromJson(json, typeToken.getType());
    }

    public static void clearPrefs(Context context, String key) {
        prefs(context, key).edit().clear().apply();
    }

    public static boolean getTeenagerStatus(Context context) {
        // Reads the teenagerStatus key; this is false when it was never set.
        return getBooleanPref(context, "teenagerStatus");
    }

    // ---- toasts ----

    public static void runOnMainThread(Runnable action) {
        // On the main thread the action runs synchronously before this returns. From any other
        // thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    public static void showToast(Context context, String message, int duration) {
        // Toasts must be created on a looper thread, so every toast helper goes through
        // runOnMainThread and may be called from background threads.
        runOnMainThread(() -> Toast.makeText(context, message, duration).show());
    }

    public static void showShortToastWithAppContext(String message) {
        // Needs appContext to be set; no Activity reference is involved.
        showToast(appContext, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToastWithAppContext(String message) {
        showToast(appContext, message, Toast.LENGTH_LONG);
    }

    /**
     * Alias for a short toast shown with appContext.
     */
    public static void showToast(String message) {
        showShortToastWithAppContext(message);
    }

    public static void showShortToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * A toast in the app's own style: light text on a dark rounded card, in the middle of the
     * screen, with an optional icon above the text.
     */
    public static void showStyledToast(Context context, int iconRes, String message, int duration, int gravity) {
        runOnMainThread(() -> {
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setGravity(Gravity.CENTER);
            // The card gets 12 dp padding at top and bottom and twice that at the sides; at
            // density 2.0 that is 24 px and 48 px.
            int padding = dpToPx(context, 12f);
            card.setPadding(padding * 2, padding, padding * 2, padding);
            GradientDrawable background = new GradientDrawable();
            // The top byte 0xDD is alpha, so the grey card is slightly see-through (221 of 255).
            background.setColor(0xDD333333);
            background.setCornerRadius(dpToPx(context, 8f));
            card.setBackground(background);
            // Resource id 0 never names a resource, so it serves as the marker for no icon.
            if (iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                // The icon is fixed at 40 by 40 dp.
                card.addView(icon, new LinearLayout.LayoutParams(dpToPx(context, 40f), dpToPx(context, 40f)));
            }
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            card.addView(text);
            Toast toast = new Toast(context);
            toast.setView(card);
            toast.setDuration(duration);
            // The x and y offsets are 0, so the gravity alone places the toast.
            toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }

    public static void showCustomToast(Context context, String message) {
        // A centred short toast with no icon; showLongToastNew and showSuccessToast below differ
        // only in duration or in using appContext.
        showStyledToast(context, 0, message, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showLongToastNew(Context context, String message) {
        showStyledToast(context, 0, message, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void showSuccessToast(String message) {
        showStyledToast(appContext, 0, message, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    /** A reward notice: the icon above the text, near the top of the screen. */
    public static void showBannerWithIcon(Activity activity, int iconRes, String message) {
        // TOP combined with CENTER_HORIZONTAL centres the notice across the width at the top edge.
        showStyledToast(activity, iconRes, message, Toast.LENGTH_LONG, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    // ---- status bar and dimensions ----

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. When the lookup finds
        // nothing (id 0), the height is 0 and callers add no space.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Moves the view's content below the status bar, which the screens draw under: the status bar
     * height is added to its top padding, and to its height when that is fixed.
     */
    public static void setTopPadding(Context context, View view) {
        // Each call adds the status bar height again, so calling this twice on the same view
        // pushes its content down twice.
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height (greater than 0) grows; MATCH_PARENT and WRAP_CONTENT are negative
        // constants. Example: a 56 dp bar at density 3 is 168 px, and with a 72 px status bar it
        // becomes 240 px.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Does the same as setTopPadding, using the activity as the context.
     */
    public static void showBanner(Activity activity, View view) {
        setTopPadding(activity, view);
    }

    /** Gives a placeholder view the height of the status bar. */
    public static void setStatusBarView(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet is left unchanged.
        if (params != null) {
            params.height = getStatusBarHeight(context);
            view.setLayoutParams(params);
        }
    }

    /** Draws the screen under a transparent status bar, with dark icons when dark is true. */
    public static void setStatusBarDark(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        // The window must draw its own system bar backgrounds for setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets constant. This is why such screens need setTopPadding or setStatusBarView.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // LIGHT_STATUS_BAR, which gives dark icons, exists only from API 23 (M). Below that, dark
        // is ignored.
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // setSystemUiVisibility replaces the whole flag set, so any UI flags set on the decor view
        // before this are dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 12 dp at density
        // 2.75 is 33.0 + 0.5, giving 33; 1 dp at density 1.5 is 1.5 + 0.5, giving 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Sets this window's brightness, 0 to 255. */
    public static void setScreenBrightness(Activity activity, int brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Clamps to 0..255 and maps that to the window's 0.0 to 1.0 range. So 128 gives about
        // 0.502, 300 gives 1.0 and -5 gives 0.0. Only this window changes, not the system setting.
        params.screenBrightness = Math.max(0, Math.min(brightness, 255)) / 255f;
        window.setAttributes(params);
    }

    // ---- input and other views ----

    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is used, so any view attached to the window works. Flags 0 means no
        // special hide conditions.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void showSoftInput(View view) {
        // Focus comes first, because the input method opens only for a focused view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(View view) {
        showSoftInput(view);
    }

    /** Focuses the view and opens the keyboard once the screen has settled. */
    public static void postDelayedRunnable(View view) {
        // The 300 ms delay lets the window gain focus before the keyboard is requested; a request
        // made too early can be ignored.
        view.postDelayed(() -> showSoftInput(view), 300);
    }

    /** A repeating pulse between the view's size and scale times it; the caller starts it. */
    public static AnimatorSet createBreathAnimator(View view, float scale) {
        // Each animator runs 1 to scale to 1, so every cycle starts and ends at the original size
        // and the repeat has no jump.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale, 1f);
        // The repeat count is set on the children, so the set never ends on its own and the caller
        // has to cancel it.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration applies to each child, so one full pulse lasts 1000 ms.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(scaleX, scaleY);
        return animatorSet;
    }

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) return;
        // API 26 (O) and up use a VibrationEffect, and older versions take the plain duration.
        // Either way the app needs the VIBRATE permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label "text" is metadata only. A short confirmation toast follows, shown with
        // the given context.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        showShortToast(context, "已复制到剪贴板");
    }

    /** True when the last click was less than a second ago: the caller ignores this one. */
    public static boolean checkDoubleClick() {
        long now = System.currentTimeMillis();
        // Example: clicks at 10 000 ms and 10 600 ms make the second one return true and leave
        // lastClickTime at 10 000. A third click at 11 100 ms is 1 100 ms later, so it returns
        // false and becomes the new reference. Blocked clicks never move the reference.
        if (now - lastClickTime < 1000) return true;
        lastClickTime = now;
        return false;
    }

    /** The value with the given number of decimals, e.g. formatDecimal(2.5, 2) is "2.50". */
    public static String formatDecimal(double value, int digits) {
        // Locale.US always uses a dot as the decimal separator, whatever the device locale.
        // Formatter rounds half up, so formatDecimal(2.5, 0) gives "3".
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    public static Activity getActivity(Context context) {
        // Peels ContextWrapper layers, such as a themed wrapper around an Activity, until an
        // Activity appears. An Application context ends with null, because its base context is not
        // a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- login ----

    /**
     * Opens login: the one-tap page when the SDK offers it (its token comes back as event 104),
     * else the SMS login screen.
     */
    public static void showLoginDialog(Context context) {
        if (loginEnabled) {
            LoginManager.getInstance().openAuthPage(context, new LoginRequiredListener(), new LoginTokenHandler());
        } else {
            Intent intent = new Intent(context, LoginSmsActivity.class);
            // Starting an activity from a context that is not an Activity, such as the
            // Application, requires FLAG_ACTIVITY_NEW_TASK or the platform throws.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Alias for showLoginDialog.
     */
    public static void toLogin(Context context) {
        showLoginDialog(context);
    }

    // ---- reading history ----

    /** Every history row, the most recently read first. */
    public static List<DtoComicHistory> getComicHistory() {
        // Needs daoSession to be open. The database sorts on UpdateTime, and the whole table is
        // loaded into one in-memory list.
        return daoSession.getDtoComicHistoryDao().queryBuilder()
                .orderDesc(DtoComicHistoryDao.Properties.UpdateTime)
                .list();
    }

    /** The history row of a comic, or null. */
    public static DtoComicHistory getComicHistoryById(String comicId) {
        // unique returns null when no row matches and throws when more than one does, so Id has to
        // identify a single row.
        return daoSession.getDtoComicHistoryDao().queryBuilder()
                .where(DtoComicHistoryDao.Properties.Id.eq(comicId))
                .unique();
    }

    // ---- payment apps ----

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Only asks whether the package manager knows the package; flags 0 requests no extra
            // details. From API 30 the answer also depends on the app's package visibility
            // declarations.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    // ---- app update ----

    /** Hands the downloaded package to the system installer. */
    public static void installApk(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The package-archive MIME type is what routes the intent to the system installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    public static void deleteRecursive(String path) {
        File file = new File(path);
        // Depth-first: children are deleted before their directory, because a directory that is
        // not empty cannot be deleted. For a plain file or a missing path, listFiles returns null
        // and only delete runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursive(child.getAbsolutePath());
        }
        file.delete();
    }

    // ---- banners and ads ----

    /** Opens the details of the comic a home banner shows. */
    public static void handleBannerClick(BannerInfo bannerInfo) {
        Bundle bundle = new Bundle();
        // Only the banner's book id is passed on, under the key "id", in the bundle that
        // ActivityJumper starts the detail screen with.
        bundle.putString("id", bannerInfo.getBookId());
        ActivityJumper.start(ComicDetailsActivity.class, bundle);
    }

    /** Opens the page the server's ad links to. */
    public static void handleAdClick(AD ad) {
        String link = ad.getLink();
        // A null or empty link does nothing.
        if (link == null || link.isEmpty()) return;
        // Links that do not start with "http" (which also covers "https") are read as paths on
        // api_base_url. For example, "/act/1" becomes the base URL followed by "/act/1". No slash
        // is inserted, so the base URL and the link must supply one between them.
        if (!link.startsWith("http")) {
            link = appContext.getString(R.string.api_base_url) + link;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", ad.getTitle());
        bundle.putString("url", link);
        ActivityJumper.start(WebViewActivity.class, bundle);
    }

    public static KsLoadManager getAdLoadManager() {
        if (adLoadManager == null) adLoadManager = KsAdSDK.getLoadManager();
        return adLoadManager;
    }

    public static void loadSplashAd(Activity activity, KsLoadManager.SplashScreenAdListener listener) {
        // The splash position id comes from AppSettings.splashPosId; the load result arrives
        // through listener.
        KsScene scene = new KsScene.Builder(AppSettings.splashPosId).build();
        getAdLoadManager().loadSplashScreenAd(scene, listener);
    }

    public static void loadInterstitialAdByType(Activity activity, int type, KsLoadManager.InterstitialAdListener listener) {
        // type indexes INTERSTITIAL_POS_IDS, so it must be 0 to 3; any other value throws
        // ArrayIndexOutOfBoundsException.
        KsScene scene = new KsScene.Builder(INTERSTITIAL_POS_IDS[type]).build();
        getAdLoadManager().loadInterstitialAd(scene, listener);
    }

    public static void loadDefaultInterstitialAd(KsLoadManager.InterstitialAdListener listener) {
        // Uses the first interstitial position, the same as type 0.
        KsScene scene = new KsScene.Builder(INTERSTITIAL_POS_IDS[0]).build();
        getAdLoadManager().loadInterstitialAd(scene, listener);
    }

    public static KsVideoPlayConfig buildVideoPlayConfig(Activity activity) {
        // A play config with the SDK's default settings.
        return new KsVideoPlayConfig.Builder().build();
    }

    // ---- analytics ----

    public static void report(Context context, String eventId, Map<String, Object> params) {
        // Every report helper below ends here, passing the event id and the params map to the
        // analytics SDK.
        MobclickAgent.onEventObject(context, eventId, params);
    }

    public static void reportEvent(Context context, String eventId) {
        // An empty map is passed rather than null, so the SDK always receives a map.
        report(context, eventId, new HashMap<>());
    }

    public static void reportErrorWithCode(Context context, String message, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("msg", message);
        params.put("code", code);
        report(context, "error", params);
    }

    public static void reportD11Position(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("position", position);
        report(context, "D11", params);
    }

    public static void reportDisplayPosition(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("position", position);
        report(context, "display_position", params);
    }

    public static void reportMissionEvent(Context context, String userId, String taskId, String title) {
        Map<String, Object> params = new HashMap<>();
        // A null user id is reported as "Unknow", so the userId value is never null.
        params.put("userId", userId == null ? "Unknow" : userId);
        params.put("taskId", taskId);
        params.put("title", title);
        report(context, "mission", params);
    }

    public static void reportComicClickEvent(Context context, String userId, String comicId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId == null ? "Unknow" : userId);
        params.put("comicsId", comicId);
        // time is the device clock in epoch milliseconds at the moment of reporting.
        params.put("time", System.currentTimeMillis());
        report(context, "comic_click", params);
    }

    public static void reportReadComicEvent(Context context, String userId, String comicId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId == null ? "Unknow" : userId);
        params.put("comicsId", comicId);
        params.put("time", System.currentTimeMillis());
        report(context, "read_comic", params);
    }

    public static void recordUrl(Context context, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        report(context, "open_url", params);
    }
}
