/*
 * Runs start-up and main-shell checks under Robolectric, each from the launch intent the package
 * manager returns, against the Backend server. launch() follows LauncherRotationActivity to
 * SplashRotationActivity to MainActivity through the Screens rule; shortcut tests launch first,
 * read the shortcut from ShortcutManager's dynamic list, close every screen and start its intent
 * as a cleared task would. Popups are not part of activity bindings, so dialogWithText and
 * inDialogs search the view trees of the dialogs still showing. setUp and tearDown reset shared
 * statics (the splash ad, the page count, KsAdSDK.fill) and the gender pref so tests do not see
 * each other's state.
 */
package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.Screens;
import com.zendavik.comic.mvvm.model.bean.Task;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.zendavik.comic.mvvm.view.activity.launcheractivity.LauncherRotationActivity;
import com.zendavik.comic.mvvm.view.activity.splashactivity.SplashRotationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.auth.sdk.util.AppUtils;
import app.network.api.TaskService;
import app.network.api.UserService;
import app.ui.state.AppState;
import kit.comic.main.data.event.OpenBookEvent;

/**
 * Jobs A1-A10 (start and main shell), each from the launcher as the phone starts the app, against
 * the replacement server; then the start-up branches they rest on (ad error, signed-out start,
 * forced logout).
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The Robolectric application, used for prefs, system services and the started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests start and step through screens with this rule.
     */
    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.server();
        // Drops any splash ad and page count kept in the static AppState by an earlier test.
        AppState.splashAd = null;
        AppState.pageCount = 0;
        // Ad settings other test classes may have left behind.
        KsAdSDK.fill = true;
        // Past the first run: the gender was picked before (A4 clears it).
        AppUtils.putIntPref(app, "sex", 1);
    }

    @After
    public void tearDown() {
        // Restores the fill flag after tests such as the no-ad branch set it to false.
        KsAdSDK.fill = true;
    }

    @Test
    public void a1_launchShowsTheMainScreenAndItsFourTabs() {
        MainActivity main = launch();
        assertEquals("漫画", main.binding.bottomNavigation.titleViews[0].getText().toString());
        assertEquals("我的", main.binding.bottomNavigation.titleViews[3].getText().toString());
        // The grandparent of each title view is the clickable tab; after each click only the
        // matching fragment may be visible, e.g. for tab 2 fragments 0, 1 and 3 are hidden.
        for (int tab = 0; tab < 4; tab++) {
            ((View) main.binding.bottomNavigation.titleViews[tab].getParent().getParent()).performClick();
            // Runs the fragment switch posted to the main looper before visibility is read.
            idle();
            for (int i = 0; i < 4; i++) {
                assertEquals("tab " + tab + " page " + i, i == tab, main.fragments.get(i).isVisible());
            }
        }
    }

    @Test
    public void a2_shelfShortcutOpensTheShelf() {
        launch();
        // Launching first is what the test relies on to find the shortcut in the dynamic list.
        ShortcutInfo shelf = shortcut("shortcut2");
        // The shortcut then starts in an emptied task, as from the home screen.
        closeAll();
        ShortcutSplashForShelfActivity splash = screens.start(ShortcutSplashForShelfActivity.class, shelf.getIntent());
        // The shelf splash holds exactly one child in its container.
        assertEquals(1, splash.binding.container.getChildCount());
        MainActivity main = screens.next(MainActivity.class);
        // Index 1 is the shelf tab, selected instead of the default first tab.
        assertEquals(1, main.binding.bottomNavigation.selectedIndex);
        assertTrue(main.fragments.get(1).isVisible());
        assertFalse(main.fragments.get(0).isVisible());
    }

    @Test
    public void a3_giftsShortcutUnlocksTheGroupAfterThreeVideosAndCopiesTheServiceQq() {
        // A signed-in user is needed for the reward the score check waits for.
        signIn("a3");
        launch();
        ShortcutInfo gifts = shortcut("shortcut1");
        closeAll();
        screens.start(ShortcutSplashForGiftActivity.class, gifts.getIntent());
        ShortcutGiftsActivity screen = screens.next(ShortcutGiftsActivity.class);
        // Score before the videos, compared against once the third one is done.
        int score = score();
        Backend.await(() -> screen.binding.group.getVisibility() == View.GONE);
        assertNotNull(screen.binding.iconImage.getDrawable());
        AppUtils.lastClickTime = 0;
        screen.binding.iconImage.performClick();
        idle();
        // The icon tap plays the first video; the loop covers videos 2 and 3, each offered by the
        // close button of the second binding, three in all.
        for (int video = 1; video < 3; video++) {
            // The tip over the screen offers the next video.
            assertFalse(screen.binding.subtitleText.isShown());
            assertTrue(screen.binding2.closeButton.isShown());
            assertNotNull(screen.binding2.closeButton.getDrawable());
            screen.binding2.closeButton.performClick();
            idle();
        }
        // After the third video the group shows and the icon can no longer be tapped.
        assertEquals(View.VISIBLE, screen.binding.group.getVisibility());
        assertTrue(screen.binding.subtitleText.isShown());
        assertTrue(screen.binding.timeText.isShown());
        assertTrue(screen.binding.titleText.isShown());
        assertFalse(screen.binding.iconImage.isClickable());
        // The reward reaches the server asynchronously, so the score is polled until it exceeds
        // the earlier value.
        Backend.await(() -> score() > score);
        // subtitleText copies the service QQ from the loaded app config to the clipboard.
        screen.binding.subtitleText.performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(AppState.appConfig.getServiceQQ(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void a4_firstRunAsksForTheGenderBeforeTheMainScreen() {
        // Without the gender pref the start goes through the first-run gender screen.
        AppUtils.clearPrefs(app, "sex");
        screens.start(LauncherRotationActivity.class, launcherIntent());
        screens.next(SplashRotationActivity.class);
        InitSexSettingActivity gender = screens.next(InitSexSettingActivity.class);
        // subtitleView confirms; with no gender picked it only shows a toast and starts nothing.
        gender.binding.subtitleView.performClick();
        assertEquals("雌雄难辨？？", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // thirdImage picks the gender stored as 2, after which the confirm leads on to
        // MainActivity.
        gender.binding.thirdImage.performClick();
        gender.binding.subtitleView.performClick();
        assertEquals(2, AppUtils.getIntPref(app, "sex"));
        screens.next(MainActivity.class);
    }

    @Test
    public void a5_aSignedInUserStaysSignedInAndAnExpiredTokenIsRefreshed() {
        UserInfo user = signIn("a5");
        // Expiring before the launch makes the saved token fail at start-up.
        Backend.server().expireAccessTokens();
        launch();
        // Waits for a non-empty token that differs from the saved one, then checks the same user
        // is kept.
        Backend.await(() -> !AppState.accessToken.isEmpty() && !AppState.accessToken.equals(user.getAccess_token()));
        assertEquals(user.getId(), AppState.userId);
        assertEquals(200, new UserService().userApi.getRefUser().blockingFirst().getCode());
        // The refreshed token must also be written back to the stored session.
        UserInfo saved = AppUtils.getObjectPref(app, "userInfo", new TypeToken<UserInfo>() {
        });
        assertEquals(AppState.accessToken, saved.getAccess_token());
    }

    @Test
    public void a6_aNewerVersionOffersTheUpdateDownload() {
        // The version entry of the server config is edited before launch, so the start-up check
        // sees it.
        JsonObject version = Backend.server().config().getAsJsonObject("version");
        version.addProperty("type", 1);
        version.addProperty("versionCode", 47);
        version.addProperty("url", app.getString(R.string.api_base_url) + "app.apk");
        launch();
        Backend.await(() -> dialogWithText("立即升级") != null);
        dialogWithText("立即升级").performClick();
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        // Confirming queues exactly one download request.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // A failed download still sends its completion broadcast; it starts no installer.
        long id = 0;
        while (shadowOf(downloads).getRequest(id) == null) id++;
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void a7_startUpPromoPopsUpAndOpensItsPage() {
        launch();
        // Waits for the promo dialog, found by its cover image id.
        Backend.await(() -> inDialogs(R.id.cover_image) != null);
        inDialogs(R.id.cover_image).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The promo opens a web page whose url ends in "html/share".
        assertTrue(page.getStringExtra("url").endsWith("html/share"));
    }

    @Test
    public void a8_fifteenMinutesInTheAppFinishTheFirstPendingTimeTask() {
        signIn("a8");
        // Seeds the stored task list: task 6 already complete, task 7 pending, so the first
        // pending time task is 7.
        Task.Item[] items = AppUtils.gson.fromJson("[{\"task_id\":\"6\",\"complete_status\":1},"
                + "{\"task_id\":\"7\",\"complete_status\":0}]", Task.Item[].class);
        AppUtils.putObjectPref(app, "taskList", List.of(items));
        MainActivity main = launch();
        List<TimerTask> scheduled = new ArrayList<>();
        // The real timer is cancelled and replaced by one that records tasks instead of waiting.
        main.timer.cancel();
        main.timer = new Timer() {
            @Override
            public void schedule(TimerTask task, long delay) {
                // The delay must be 15 * 60 * 1000 = 900000 ms.
                assertEquals(15 * 60 * 1000, delay);
                scheduled.add(task);
            }
        };
        main.startTaskTimer();
        // Runs the recorded task at once, in place of the fifteen minutes.
        scheduled.get(0).run();
        // Task 7 must read complete on the server afterwards.
        Backend.await(() -> task("7").getComplete_status() == 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void a9_backAsksBeforeQuittingAndStaysOnCancel() {
        MainActivity main = launch();
        // The start-up promo is modal: it is closed first.
        Backend.await(() -> inDialogs(R.id.iv_close) != null);
        inDialogs(R.id.iv_close).performClick();
        // onKeyDown must consume the back key instead of leaving the app.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The window laid out as shown: the whole question fits on one line, each glyph a full em wide.
        Screens.idle();
        TextView question = (TextView) dialogWithText("主人你真的要离开我吗！");
        assertEquals(1, question.getLayout().getLineCount());
        // Inner width must be at least characters times text size; for the 11-character question
        // at a 48 px text size that is 528 px.
        assertTrue(question.getWidth() - question.getTotalPaddingLeft() - question.getTotalPaddingRight() >= question.length() * question.getTextSize());
        // The cancel button closes the question and the main screen stays open.
        dialogWithText("我再看看").performClick();
        assertNull(dialogWithText("主人你真的要离开我吗！"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void a10_aBookOpensWithTheCoverAnimationThenTheReader() {
        MainActivity main = launch();
        // Opens comic "1" with a 60x80 cover bitmap and the values 100 and 200.
        AppUtils.postEvent(new OpenBookEvent("1", Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888), 100, 200));
        // Advances the main looper 700 ms so the cover animation can finish and start the reader.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(main.binding.openBookView.isOpened());
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals(ComicReadActivityV2.class.getName(), reader.getComponent().getClassName());
        assertEquals("1", reader.getStringExtra("comicId"));
    }

    @Test
    public void a1_withoutASplashAdTheAppGoesStraightToTheMainScreen() {
        // With no ad to fill, the splash container stays empty and the start goes straight to
        // MainActivity.
        KsAdSDK.fill = false;
        screens.start(LauncherRotationActivity.class, launcherIntent());
        SplashRotationActivity splash = screens.next(SplashRotationActivity.class);
        assertEquals(0, splash.binding.container.getChildCount());
        screens.next(MainActivity.class);
    }

    @Test
    public void a1_launchKeepsTheLatest200ReadingHistoryEntries() {
        // Inserts 203 entries, c0 to c202, with the last field set to 0 to 202.
        for (int i = 0; i < 203; i++) {
            AppUtils.daoSession.getDtoComicHistoryDao().insert(new DtoComicHistory(null, "c" + i, "", "", "", "", "", 0, 0, i));
        }
        screens.start(LauncherRotationActivity.class, launcherIntent());
        List<DtoComicHistory> kept = AppUtils.getComicHistory();
        // With 200 kept and c3 last, the expected result is c202 down to c3, so c0 to c2 are
        // dropped.
        assertEquals(200, kept.size());
        assertEquals("c3", kept.get(199).getId());
    }

    @Test
    public void a5_aSignedOutStartOffersOneTapLoginAndAsksForNoProfile() {
        launch();
        idle();
        assertNull(AppState.userInfo);
        // A signed-out start leaves the token empty and one-tap login enabled.
        assertEquals("", AppState.accessToken);
        assertTrue(AppUtils.loginEnabled);
    }

    @Test
    public void a5_aRevokedSessionSignsTheUserOut() {
        UserInfo user = signIn("a5-revoked");
        // Overwrites the token of the stored session with one the server never issued.
        user.setAccess_token("revoked");
        AppUtils.putObjectPref(app, "userInfo", user);
        launch();
        // The app must clear AppState and the stored session once the server refuses that token.
        Backend.await(() -> AppState.userInfo == null);
        assertEquals("", AppState.accessToken);
        assertEquals("", AppState.userId);
        assertEquals("", AppUtils.getStringPref(app, "userInfo"));
    }

    // ---- the host's part: start screens as the system does

    private Intent launcherIntent() {
        // The same intent the phone's launcher sends for this package.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * The order is fixed: launcher, then splash, then MainActivity, each taken from the screen
     * before.
     */
    private MainActivity launch() {
        screens.start(LauncherRotationActivity.class, launcherIntent());
        screens.next(SplashRotationActivity.class);
        return screens.next(MainActivity.class);
    }

    /** The launcher starts a shortcut in a cleared task: every screen so far is gone. */
    private void closeAll() {
        // Closing the screens can still leave their start requests queued, so the queue is emptied
        // too.
        screens.closeAll();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // starts asked for by the screens that are gone
        }
    }

    /**
     * Linear search of the dynamic shortcuts by id; a missing id fails the test.
     */
    private ShortcutInfo shortcut(String id) {
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (shortcut.getId().equals(id)) {
                return shortcut;
            }
        }
        throw new AssertionError("no shortcut " + id);
    }

    private static void idle() {
        // Runs the tasks now due on the main looper, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the user's part

    /** A user who signed in on an earlier run: the session the app keeps in the "userInfo" pref. */
    private UserInfo signIn(String device) {
        // Signs in through the API with loginFast for this device name and only stores the session
        // in the pref; the app picks it up on the next launch.
        UserInfo user = new UserService().userApi.loginFast(device).blockingFirst().getData();
        AppUtils.putObjectPref(app, "userInfo", user);
        return user;
    }

    private int score() {
        // Current score straight from the server, independent of what the screens show.
        return new UserService().userApi.getRefUser().blockingFirst().getData().getScore();
    }

    private Task.Item task(String id) {
        // Searches the server's normal task list by id and fails the test if it is missing.
        for (Task.Item item : new TaskService().api.loadTasks().blockingFirst().getData().getNormal()) {
            if (item.getTask_id().equals(id)) {
                return item;
            }
        }
        throw new AssertionError("no task " + id);
    }

    /**
     * Only dialogs still showing are searched, so a closed dialog yields null, as the check after
     * the cancel relies on.
     */
    private static View dialogWithText(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Finds a view by id in the first showing dialog that has it.
     */
    private static View inDialogs(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; contentEquals compares
     * the characters of the view's CharSequence.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
