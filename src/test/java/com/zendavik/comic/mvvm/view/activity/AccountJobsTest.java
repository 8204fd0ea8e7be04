/*
 * Runs the account, settings and profile jobs end to end against the replacement server. Each test
 * writes a registered user into the "userInfo" pref as a kept session, then opens the main screen,
 * the 我的 tab, the settings hub and, where needed, the security page, and walks on through the
 * screens the app asks for. The screens are taken one at a time with Screens.next. Backend.await
 * keeps the main looper running until the server's replies reach the screens. Many results are
 * also checked straight against the server through UserService. The Screens rule settles pending
 * requests and closes every screen after each test.
 */
package com.zendavik.comic.mvvm.view.activity;

import static com.zendavik.comic.Screens.idle;
import static com.zendavik.comic.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.Screens;
import com.zendavik.comic.mvvm.model.bean.SafeInfo;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import app.auth.sdk.util.AppUtils;
import app.network.api.UserService;
import app.ui.fragment.UserCenterFragment;
import app.ui.state.AppState;

/**
 * Jobs H10-H20 (account security, settings, profile and avatar), each from the 我的 tab and the
 * settings hub against the replacement server; then the branches they rest on (a second code within
 * the countdown, a short nickname, a short cancel reason, unbinding the only login).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /** The confirm button of dialog_tips and dialog_tips_new_edition. */
    private static final int CONFIRM = 2131230802;
    /**
     * Used for the prefs, the content resolver and the string resources that the tests read and
     * write.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * After each test it waits until no request is still running, then destroys the started
     * screens, newest first.
     */
    @Rule
    public final Screens screens = new Screens();
    /**
     * Set by hub(), and null until it runs; h19 reads the tab's caption from it after saving.
     */
    private UserCenterFragment mine;

    @Before
    public void setUp() {
        // Resets the server data and the app's static state when a new test starts, so it must
        // come before any request or screen.
        Backend.server();
        AppUtils.putIntPref(app, "sex", 1);
        // Drops any session left by another test; signedIn writes a fresh one before a screen
        // starts.
        AppUtils.clearPrefs(app, "userInfo");
    }

    @Test
    public void h10_securityPageShowsWhatIsBound() {
        // register leaves the app signed out, so the only session the app finds is the one
        // signedIn stores in the pref.
        signedIn(Backend.register("13900000150"));
        SafeActivity safe = security();
        // A user who signed up by SMS has a phone number and nothing else: no WeChat, no QQ and no
        // password.
        assertEquals("未绑定", safe.binding.countView.getText().toString());
        assertEquals("未绑定", safe.binding.authorView.getText().toString());
        assertEquals("13900000150", safe.binding.subtitleView.getText().toString());
        assertEquals("设置密码", safe.binding.titleView.getText().toString());
        assertEquals(View.VISIBLE, safe.binding.footerLayout.getVisibility());
        // Each status sits in the row the code taps, beside that row's label, inside the block
        // shown once the data has come.
        View[] rows = {safe.binding.contentLayout, safe.binding.bodyLayout, safe.binding.sideLayout, safe.binding.headerLayout};
        TextView[] statuses = {safe.binding.countView, safe.binding.authorView, safe.binding.subtitleView, safe.binding.titleView};
        String[] labels = {"绑定微信", "绑定QQ", "绑定手机号", "登录密码"};
        // For each row: the status is a child of the row, the row's first child carries the label,
        // the row sits in infoLayout, and the status is actually on screen.
        for (int i = 0; i < rows.length; i++) {
            assertSame(rows[i], statuses[i].getParent());
            assertEquals(labels[i], ((TextView) ((ViewGroup) rows[i]).getChildAt(0)).getText().toString());
            assertSame(safe.binding.infoLayout, rows[i].getParent());
            assertTrue(statuses[i].isShown());
        }
        assertSame(safe.binding.infoLayout, safe.binding.footerLayout.getParent());
    }

    @Test
    public void h11_setAPasswordWithoutOne() {
        signedIn(Backend.register("13900000151"));
        SafeActivity safe = security();
        safe.binding.headerLayout.performClick();
        SafeSetPasswordActivity set = screens.next(SafeSetPasswordActivity.class);
        set.binding.editText.setText("secret151");
        set.binding.searchText.performClick();
        // searchText is the save button; the screen finishes once the server has accepted the
        // password.
        Backend.await(set::isFinishing);
        assertEquals("密码设置成功啦～", ShadowToast.getTextOfLatestToast());
        // The security page refreshes on its own, and the password row switches from 设置密码 to 修改密码.
        Backend.await(() -> "修改密码".equals(safe.binding.titleView.getText().toString()));
        // Logging in with the new password proves the server stored it.
        assertEquals(200, new UserService().userApi.login("13900000151", "secret151").blockingFirst().getCode());
    }

    @Test
    public void h12_changeThePasswordWithAnSmsCode() {
        // withPassword signs the account in only to set the password, so the app still starts from
        // the stored session and the row shows 修改密码.
        signedIn(Backend.withPassword(Backend.register("13900000152"), "secret152"));
        SafeActivity safe = security();
        safe.binding.headerLayout.performClick();
        SafeChangePasswordActivity change = screens.next(SafeChangePasswordActivity.class);
        assertEquals("13900000152", change.binding.subtitleText.getText().toString());
        // Sends the code; smsCode then waits for both the server's code and the app's "sent"
        // toast.
        change.binding.actionText.performClick();
        change.binding.firstEdit.setText("changed152");
        change.binding.secondEdit.setText(Backend.smsCode("13900000152"));
        change.binding.titleText.performClick();
        Backend.await(change::isFinishing);
        assertEquals("密码重置成功啦～", ShadowToast.getTextOfLatestToast());
        assertEquals(200, new UserService().userApi.login("13900000152", "changed152").blockingFirst().getCode());
    }

    @Test
    public void h13_bindAPhoneNumberAndThePageFollows() {
        // The account has no phone number, so the phone row opens the bind screen straight away,
        // with no confirm dialog as in h14.
        signedIn(qqOnly("h13"));
        SafeActivity safe = security();
        assertEquals("未绑定", safe.binding.subtitleView.getText().toString());
        safe.binding.sideLayout.performClick();
        SafeBindMobileActivity bind = screens.next(SafeBindMobileActivity.class);
        bind.binding.firstEdit.setText("13900000153");
        bind.binding.hintText.performClick();
        bind.binding.secondEdit.setText(Backend.smsCode("13900000153"));
        bind.binding.actionText.performClick();
        Backend.await(bind::isFinishing);
        Backend.await(() -> "13900000153".equals(safe.binding.subtitleView.getText().toString()));
    }

    @Test
    public void h14_changeTheBoundPhoneNumber() {
        signedIn(Backend.register("13900000154"));
        SafeActivity safe = security();
        safe.binding.sideLayout.performClick();
        // With a number already bound, tapping the row first shows a tips dialog; CONFIRM is its
        // confirm button.
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        SafeChangeBindMobileActivity change = screens.next(SafeChangeBindMobileActivity.class);
        change.binding.editTextFirst.setText("13900000155");
        change.binding.textViewSecond.performClick();
        change.binding.editTextSecond.setText("secret155");
        change.binding.editTextThird.setText(Backend.smsCode("13900000155"));
        change.binding.textView.performClick();
        Backend.await(change::isFinishing);
        Backend.await(() -> "13900000155".equals(safe.binding.subtitleView.getText().toString()));
        // The new number logs in with the password typed on the change screen.
        assertEquals(200, new UserService().userApi.login("13900000155", "secret155").blockingFirst().getCode());
    }

    @Test
    public void h15_bindAndUnbindQq() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "h15-device");
        signedIn(Backend.register("13900000156"));
        SafeActivity safe = security();
        safe.binding.bodyLayout.performClick();
        // Starting the QQ entry screen, as the system would after the QQ app returns, completes
        // the bind; the status then reads 解除绑定.
        screens.next(QQEntryActivity.class);
        Backend.await(() -> "解除绑定".equals(safe.binding.authorView.getText().toString()));
        safe.binding.bodyLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        Backend.await(() -> "未绑定".equals(safe.binding.authorView.getText().toString()));
        // The server agrees that QQ is no longer bound.
        assertEquals(0, safeInfo().getBindQQ());
    }

    @Test
    public void h16_bindAndUnbindWeChat() {
        signedIn(Backend.register("13900000157"));
        SafeActivity safe = security();
        safe.binding.contentLayout.performClick();
        // the request went to the SDK, which finds no WeChat on this device
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-code-h16";
        // The test starts the entry screen itself and hands it the SDK's answer through onResp, as
        // WeChat would.
        screens.start(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).onResp(answer);
        Backend.await(() -> "解除绑定".equals(safe.binding.countView.getText().toString()));
        safe.binding.contentLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        Backend.await(() -> "未绑定".equals(safe.binding.countView.getText().toString()));
        assertEquals(0, safeInfo().getBindWechat());
    }

    @Test
    public void h17_cancelTheAccount() {
        signedIn(Backend.register("13900000158"));
        SafeActivity safe = security();
        safe.binding.footerLayout.performClick();
        SafeCancelActivity cancel = screens.next(SafeCancelActivity.class);
        cancel.binding.inputText.setText("不再需要这个账号了");
        cancel.binding.subtitleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Backend.await(cancel::isFinishing);
        assertEquals("提交成功，我们会在7个工作日内处理。", ShadowToast.getTextOfLatestToast());
        // After the cancel the session no longer loads a profile: the server answers 402.
        assertEquals(402, new UserService().userApi.getRefUser().blockingFirst().getCode());
    }

    @Test
    public void h18_settingsHubShowsTheUserAndClearsTheCache() {
        UserInfo user = signedIn(Backend.register("13900000159"));
        SetUpActivity hub = hub();
        assertEquals(user.getUsername(), hub.binding.tvName.getText().toString());
        assertEquals("UID:" + user.getIdnumber(), hub.binding.tvUid.getText().toString());
        // 2048 one-byte characters, which is 2.0 KB once showCacheSize counts them again.
        AppUtils.putStringPref(app, "search_history", "x".repeat(2048));
        hub.showCacheSize();
        double before = kilobytes(hub.binding.tvCache);
        hub.binding.llClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        assertEquals("", AppUtils.getStringPref(app, "search_history"));
        // For example, 5.43 KB before the clear must read 3.43 KB after it, within 0.005 for
        // rounding.
        assertEquals(before - 2.0, kilobytes(hub.binding.tvCache), 0.005);
        hub.binding.llFeedback.performClick();
        // Only the request is checked; the feedback screen is never started.
        screens.assertStarted(FeedbackActivity.class);
    }

    @Test
    public void h19_editNicknameSexAndSignature() {
        signedIn(Backend.register("13900000160"));
        SetUpEditActivity edit = profile(hub());
        // The save button stays hidden until something on the form has been edited.
        assertEquals(View.GONE, edit.binding.tvSave.getVisibility());
        edit.binding.etName.setText("新名字160");
        edit.binding.etSign.setText("今天也要看漫画");
        edit.binding.tvSex.performClick();
        // second_text is the female choice in the sex dialog's binding, so the label becomes 女生.
        ShadowDialog.getLatestDialog().findViewById(R.id.second_text).performClick();
        assertEquals("女生", edit.binding.tvSex.getText().toString());
        assertEquals(View.VISIBLE, edit.binding.tvSave.getVisibility());
        edit.binding.tvSave.performClick();
        Backend.await(edit::isFinishing);
        // event 111: the main screen reloads the user, and 我的 shows the new name
        Backend.await(() -> "新名字160".equals(mine.binding.panelCaption.getText().toString()));
        // The reloaded user has sex 2, matching the 女生 choice.
        assertEquals(2, AppState.userInfo.getSex());
        assertEquals("今天也要看漫画", AppState.userInfo.getSign());
    }

    @Test
    public void h20_uploadAnAvatar() throws Exception {
        signedIn(Backend.register("13900000161"));
        SetUpEditActivity edit = profile(hub());
        edit.binding.llHead.performClick();
        // Walks the whole popup view tree and taps the item with this text.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // The picker request is only recorded by Robolectric, not run, so the test answers it
        // itself.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/avatar161.png");
        // Serves the test resource's bytes for the picked content URI.
        shadowOf(app.getContentResolver()).registerInputStream(picked, getClass().getResourceAsStream("/comicserver/img/avatar.png"));
        // Delivers the pick to the edit screen as the gallery would.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // the picture goes to the OSS stand-in, then its object name to my/upload_headpic
        Backend.await(() -> "头像上传成功".equals(toastText()));
        // event 111: the main screen reloads the user with the new avatar
        Backend.await(() -> AppState.userInfo.getThumb().contains("/oss/"));
        String thumb = AppState.userInfo.getThumb();
        // The avatar URL must point at the server's oss/ path and end in .png.
        assertTrue(thumb, thumb.startsWith(app.getString(R.string.api_base_url) + "oss/") && thumb.endsWith(".png"));
        // Fetching the URL proves the server holds a non-empty image under that name.
        HttpURLConnection stored = (HttpURLConnection) new URL(thumb).openConnection();
        try (InputStream in = stored.getInputStream()) {
            assertEquals(200, stored.getResponseCode());
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    // ---- the branches the jobs rest on

    /** H12, H13, H14: the send button stays off until its countdown ends. */
    @Test
    public void aSecondCodeWaitsForTheCountdown() {
        signedIn(Backend.withPassword(Backend.register("13900000162"), "secret162"));
        SafeActivity safe = security();
        safe.binding.headerLayout.performClick();
        SafeChangePasswordActivity change = screens.next(SafeChangePasswordActivity.class);
        change.binding.actionText.performClick();
        // Runs the click's work on the main looper so the countdown has started.
        idle();
        assertFalse(change.binding.actionText.isEnabled());
        // The label shows 60s or 61s, depending on when the first tick runs.
        assertTrue(change.binding.actionText.getText().toString().matches("6[01]s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(change.binding.actionText.isEnabled());
        // 30 + 31 = 61 s in all: by now the countdown is over and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(change.binding.actionText.isEnabled());
        assertEquals("重新发送", change.binding.actionText.getText().toString());
    }

    /** H19: a nickname is two characters at least, spaces not counted. */
    @Test
    public void aNicknameUnderTwoCharactersIsNotSaved() {
        UserInfo user = signedIn(Backend.register("13900000163"));
        SetUpEditActivity edit = profile(hub());
        // Trimmed, " a " is one character, below the minimum of two.
        edit.binding.etName.setText(" a ");
        edit.binding.tvSave.performClick();
        assertEquals("昵称长度不少于2个字符哟~", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(edit.isFinishing());
        // The server still holds the name from sign-up.
        assertEquals(user.getUsername(), new UserService().userApi.getRefUser().blockingFirst().getData().getUsername());
    }

    /** H17: the reason is eight characters at least, trimmed. */
    @Test
    public void aCancelReasonUnderEightCharactersIsRefused() {
        signedIn(Backend.register("13900000164"));
        SafeActivity safe = security();
        safe.binding.footerLayout.performClick();
        SafeCancelActivity cancel = screens.next(SafeCancelActivity.class);
        // Trimmed, " abcdefg " is seven characters, one short of eight.
        cancel.binding.inputText.setText(" abcdefg ");
        // Taken before the tap so the test can show afterwards that no confirm dialog opened.
        Object dialog = ShadowDialog.getLatestDialog();
        cancel.binding.subtitleText.performClick();
        assertEquals("最少不能低于8个字", toastText());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // The account is still active.
        assertEquals(200, new UserService().userApi.getRefUser().blockingFirst().getCode());
    }

    /** H15, H16: the server keeps the last way in; the page shows its answer. */
    @Test
    public void theOnlyLoginCannotBeUnbound() {
        signedIn(qqOnly("only"));
        SafeActivity safe = security();
        safe.binding.bodyLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        // The server refuses to unbind, and the page shows its message as a toast.
        Backend.await(() -> "这是唯一的登录方式，请先绑定手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("解除绑定", safe.binding.authorView.getText().toString());
        // The server still has QQ bound.
        assertEquals(1, safeInfo().getBindQQ());
    }

    // ---- the user's part

    /** An account that signed up with QQ only: no phone, no password. */
    private UserInfo qqOnly(String qqId) {
        // A new QQ id makes a new account; the data it returns carries the access token.
        return new UserService().userApi.loginSso(null, qqId).blockingFirst().getData();
    }

    /** A user who signed in on an earlier run: the session the app keeps in the "userInfo" pref. */
    private UserInfo signedIn(UserInfo user) {
        // Writes the session before any screen starts, so the app reads it at start as after an
        // earlier run.
        AppUtils.putObjectPref(app, "userInfo", user);
        return user;
    }

    private SafeInfo safeInfo() {
        return new UserService().userApi.getSafe().blockingFirst().getData();
    }

    /** The main screen, its 我的 tab, then 设置. */
    private SetUpActivity hub() {
        MainActivity main = screens.start(MainActivity.class, new Intent(app, MainActivity.class));
        ((View) main.binding.bottomNavigation.titleViews[3].getParent().getParent()).performClick();
        idle();
        mine = (UserCenterFragment) main.fragments.get(3);
        // Waits until the tab has loaded the stored user's profile.
        Backend.await(() -> mine.userInfo != null);
        // Drains the screens the main screen asked for, so that next() below finds the settings
        // request first.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the main screen asked for on its own
        }
        mine.binding.panelSeven.performClick();
        return screens.next(SetUpActivity.class);
    }

    private SafeActivity security() {
        hub().binding.llSafe.performClick();
        SafeActivity safe = screens.next(SafeActivity.class);
        // Waits for the security data so the tests see the page filled in.
        Backend.await(() -> safe.safeInfo != null);
        return safe;
    }

    private SetUpEditActivity profile(SetUpActivity hub) {
        hub.binding.llInfo.performClick();
        return screens.next(SetUpEditActivity.class);
    }

    private static double kilobytes(TextView size) {
        String text = size.getText().toString();
        assertTrue(text, text.endsWith("KB"));
        // Strips the "KB" suffix and parses the number; "12.34KB" gives 12.34.
        return Double.parseDouble(text.substring(0, text.length() - 2));
    }

    /**
     * Searches depth-first and taps every TextView whose text matches, not only the first.
     */
    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
