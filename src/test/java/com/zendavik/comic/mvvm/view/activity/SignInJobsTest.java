/*
 * Drives the account screens end to end under Robolectric, from the fourth bottom tab of
 * MainActivity (UserCenterFragment) through the login, password-reset, agreement and settings
 * screens, against the Backend server. The helpers chain: myTab or myTabWithoutSim yields the
 * fragment, smsScreen opens LoginSmsActivity from it, and codeScreen or passwordScreen step on
 * from that screen, each taking the next activity through the Screens rule. Results are read from
 * the shared AppState statics, the "userInfo" pref and direct UserService calls. Server answers
 * arrive asynchronously, so checks that depend on them poll with Backend.await instead of
 * asserting at once.
 */
package com.zendavik.comic.mvvm.view.activity;

import static com.zendavik.comic.Screens.idle;
import static com.zendavik.comic.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;


import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.Screens;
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

import app.auth.sdk.util.AppUtils;
import app.network.api.UserService;
import app.ui.fragment.UserCenterFragment;
import app.ui.state.AppState;

/**
 * Jobs H1-H9 (my profile, sign-in, agreements, log-out), each from the 我的 tab of the main screen
 * against the replacement server; then the branches they rest on (wrong SMS code, wrong password,
 * invalid phone, expired token, forced logout).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * The Robolectric application, used for prefs, intents and the shadow that records started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests start screens and step from one to the next through this rule (start, next,
     * assertStarted).
     */
    @Rule
    public final Screens screens = new Screens();
    /**
     * Set only by myTab, which replaces it with a freshly started MainActivity on every call.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before any screen starts, so every test begins against the same server setup.
        Backend.server();
        // Forgets the mobile number of any earlier SMS request held in the shared AppState.
        AppState.lastSmsMobile = "";
        // Gender 1 is already chosen, so a launch does not stop at the first-run gender screen.
        AppUtils.putIntPref(app, "sex", 1);
        // With no stored session each test starts signed out unless it calls signedIn before
        // myTab.
        AppUtils.clearPrefs(app, "userInfo");
    }

    @Test
    public void h1_myTabShowsTheProfileAndOpensAccountFeatures() {
        // The session must be in the pref before myTab starts MainActivity, because the app reads
        // it at start-up; writing it afterwards would leave the tab signed out.
        UserInfo user = signedIn(Backend.register("13800000101"));
        UserCenterFragment mine = myTab();
        // The panel shows the username, "ID:" plus the id number, and the score as plain text; a
        // score of 0, for example, must read "0".
        assertEquals(user.getUsername(), mine.binding.panelCaption.getText().toString());
        assertEquals("ID:" + user.getIdnumber(), mine.binding.panelBadge.getText().toString());
        assertEquals(String.valueOf(user.getScore()), mine.binding.panelSubtitle.getText().toString());
        assertEquals("签到", mine.binding.panelFooter.getText().toString());
        assertEquals("全场漫画,视频抢先免费看", mine.binding.panelNote.getText().toString());
        // the seeded system messages are unread
        Backend.await(() -> mine.binding.panelDivider.getVisibility() == View.VISIBLE);
        // Each click must start exactly the named screen; the intent is taken from the
        // started-activity queue in the order of the clicks.
        mine.binding.panelTwo.performClick();
        screens.assertStarted(WalletActivity.class);
        mine.binding.panelFive.performClick();
        screens.assertStarted(MessageActivity.class);
        mine.binding.panelTitle.performClick();
        screens.assertStarted(VipActivityV3.class);
    }

    @Test
    public void h2_smsCodeLogsInANewNumber() {
        UserCenterFragment mine = myTabWithoutSim();
        // Before the login the caption shows the signed-out text.
        assertEquals("未登录", mine.binding.panelCaption.getText().toString());
        // codeScreen types the number and moves on; the verify screen then echoes that number in
        // its subtitle.
        LoginSmsVerifyActivity verify = codeScreen(smsScreen(mine), "13800000102");
        assertEquals("13800000102", verify.binding.subtitleText.getText().toString());
        // Uses whatever code the server issued for this number, so the test does not depend on its
        // value.
        verify.binding.searchInput.setText(Backend.server().lastSmsCode("13800000102"));
        verify.binding.titleText.performClick();
        // titleText is the submit button of the verify screen; once the user info arrives the
        // screen finishes and the tab and AppState all reflect the same user.
        Backend.await(() -> AppState.userInfo != null);
        assertTrue(verify.isFinishing());
        assertEquals(AppState.userInfo.getUsername(), mine.binding.panelCaption.getText().toString());
        assertEquals(AppState.userInfo.getId(), AppState.userId);
        assertEquals(AppState.userInfo.getAccess_token(), AppState.accessToken);
    }

    @Test
    public void h3_phoneAndPasswordLogIn() {
        // The password is set on the server before the UI tries it.
        Backend.withPassword(Backend.register("13800000103"), "secret103");
        LoginPasswordActivity password = passwordScreen(smsScreen(myTabWithoutSim()));
        password.binding.phoneInput.setText("13800000103");
        password.binding.passwordInput.setText("secret103");
        password.binding.loginButton.performClick();
        Backend.await(() -> AppState.userInfo != null);
        assertTrue(password.isFinishing());
        // Besides the finished screen, a direct getRefUser call must answer code 200 after the
        // login.
        assertEquals(200, new UserService().userApi.getRefUser().blockingFirst().getCode());
    }

    @Test
    public void h4_forgottenPasswordIsResetWithAnSmsCode() {
        Backend.register("13800000104");
        LoginPasswordActivity password = passwordScreen(smsScreen(myTabWithoutSim()));
        password.binding.phoneInput.setText("13800000104");
        // The phone number is typed first: with an empty or short number the same link only shows
        // a toast and opens nothing (see anEmptyOrShortPhoneGoesNowhere).
        tapSpan(password.binding.forgotPasswordText, 0);
        LoginForgetPasswordActivity reset = screens.next(LoginForgetPasswordActivity.class);
        reset.binding.firstInput.setText("newpass104");
        // The second field takes the SMS code the server issued for this number.
        reset.binding.secondInput.setText(Backend.smsCode("13800000104"));
        reset.binding.labelText.performClick();
        Backend.await(reset::isFinishing);
        assertEquals("密码重置成功啦～", toastText());
        // Logging in with the new password succeeding shows the reset reached the server, not just
        // the screen.
        assertEquals(200, new UserService().userApi.login("13800000104", "newpass104").blockingFirst().getCode());
    }

    @Test
    public void h5_qqLogsInThroughTheMainScreen() {
        LoginSmsActivity sms = smsScreen(myTabWithoutSim());
        // rightLayout is the QQ entry; starting QQEntryActivity alone must complete the login with
        // no further input.
        sms.binding.rightLayout.performClick();
        screens.next(QQEntryActivity.class);
        Backend.await(() -> AppState.userInfo != null);
        assertTrue(sms.isFinishing());
        assertEquals(200, new UserService().userApi.getRefUser().blockingFirst().getCode());
    }

    @Test
    public void h6_weChatAsksForACodeAndItsAnswerLogsIn() {
        LoginSmsActivity sms = smsScreen(myTabWithoutSim());
        sms.binding.leftLayout.performClick();
        // the request went to the SDK, which finds no WeChat on this device
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // Nothing on the device answers the request, so the test hands WXEntryActivity.onResp an
        // auth response carrying its own code; the login then has to complete from that code.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-code-h6";
        screens.start(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).onResp(answer);
        Backend.await(() -> AppState.userInfo != null);
        assertTrue(sms.isFinishing());
        assertEquals(200, new UserService().userApi.getRefUser().blockingFirst().getCode());
    }

    @Test
    public void h7_oneTapLoginNeedsNoScreen() {
        UserCenterFragment mine = myTab();
        // A SIM is present here (myTab, not myTabWithoutSim), so the same entry that opens the SMS
        // screen elsewhere signs in directly.
        mine.binding.panelSix.performClick();
        Backend.await(() -> AppState.userInfo != null);
        // No screen may have been started by the one-tap login.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(AppState.userInfo.getUsername(), mine.binding.panelCaption.getText().toString());
    }

    @Test
    public void h8_agreementsOpenTheirPages() {
        LoginSmsActivity sms = smsScreen(myTabWithoutSim());
        // Span 0 is the user agreement and span 1 the privacy agreement; the first is opened and
        // its loaded URL checked, the second only through the url extra of the started intent.
        tapSpan(sms.binding.titleText, 0);
        WebViewActivity page = screens.next(WebViewActivity.class);
        assertEquals("用户协议", page.binding.label.getText().toString());
        assertEquals(app.getString(R.string.api_base_url) + "user_agreement.html", shadowOf(page.binding.webView).getLastLoadedUrl());
        tapSpan(sms.binding.titleText, 1);
        assertEquals(app.getString(R.string.api_base_url) + "privacy_agreement.html", screens.assertStarted(WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void h9_logOutFromTheSettings() {
        signedIn(Backend.register("13800000109"));
        UserCenterFragment mine = myTab();
        // panelSeven opens the settings screen.
        mine.binding.panelSeven.performClick();
        SetUpActivity settings = screens.next(SetUpActivity.class);
        settings.binding.tvLogout.performClick();
        // dialog_tips' cancel button (tvCancel) says so; its confirm button (tvConfirm) logs out.
        assertEquals("取消", ((TextView) ShadowDialog.getLatestDialog().findViewById(2131230801)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(2131230802).performClick();
        // The logout runs asynchronously; the tab and the stored session are checked only after
        // AppState.userInfo is cleared.
        Backend.await(() -> AppState.userInfo == null);
        assertEquals("未登录", mine.binding.panelCaption.getText().toString());
        assertEquals("", AppUtils.getStringPref(app, "userInfo"));
    }

    // ---- the branches the jobs rest on

    @Test
    public void wrongSmsCodeShowsTheServerMessageAndAllowsARetry() {
        LoginSmsVerifyActivity verify = codeScreen(smsScreen(myTabWithoutSim()), "13800000110");
        String code = Backend.server().lastSmsCode("13800000110");
        // Picks a code guaranteed to differ from the issued one: if the server issued "000000" the
        // test types "111111", for any other code it types "000000".
        verify.binding.searchInput.setText(code.equals("000000") ? "111111" : "000000");
        verify.binding.titleText.performClick();
        Backend.await(() -> "验证码错误".equals(toastText()));
        // The wrong code must not sign anyone in.
        assertNull(AppState.userInfo);
        // The correct code typed on the same screen still signs in, so a failed attempt leaves the
        // screen usable.
        verify.binding.searchInput.setText(code);
        verify.binding.titleText.performClick();
        Backend.await(() -> AppState.userInfo != null);
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        Backend.withPassword(Backend.register("13800000111"), "secret111");
        LoginPasswordActivity password = passwordScreen(smsScreen(myTabWithoutSim()));
        password.binding.phoneInput.setText("13800000111");
        password.binding.passwordInput.setText("wrong111");
        password.binding.loginButton.performClick();
        Backend.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppState.userInfo);
        // The password screen stays open for another try.
        assertFalse(password.isFinishing());
    }

    @Test
    public void anEmptyOrShortPhoneGoesNowhere() {
        LoginSmsActivity sms = smsScreen(myTabWithoutSim());
        // The button stays disabled until the number has 11 digits: the 10-digit "1380000011"
        // leaves it off, "13800000112" turns it on.
        assertFalse(sms.binding.subtitleText.isEnabled());
        sms.binding.editText.setText("1380000011");
        assertFalse(sms.binding.subtitleText.isEnabled());
        sms.binding.editText.setText("13800000112");
        assertTrue(sms.binding.subtitleText.isEnabled());
        // The password screen's own phone field is still empty, so a password alone must not
        // enable its login button.
        LoginPasswordActivity password = passwordScreen(sms);
        password.binding.passwordInput.setText("secret112");
        assertFalse(password.binding.loginButton.isEnabled());
        // With no phone number the forgot-password link gives a toast and starts nothing.
        tapSpan(password.binding.forgotPasswordText, 0);
        assertEquals("哔~手机号不正确！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anExpiredTokenOnPullToRefreshIsRenewed() {
        signedIn(Backend.register("13800000113"));
        UserCenterFragment mine = myTab();
        String token = AppState.accessToken;
        // Every access token the server has issued is now refused, including the one the tab
        // holds.
        Backend.server().expireAccessTokens();
        // Calls the refresh listener directly in place of a pull gesture.
        mine.binding.panelScroll.refreshListener.onRefresh();
        // Passes once the app holds a new token; the old one is kept in token for the comparison.
        Backend.await(() -> !AppState.accessToken.equals(token));
        assertEquals(200, new UserService().userApi.getRefUser().blockingFirst().getCode());
        assertEquals(AppState.userInfo.getUsername(), mine.binding.panelCaption.getText().toString());
    }

    @Test
    public void aRevokedSessionSignsOutOnPullToRefresh() {
        signedIn(Backend.register("13800000114"));
        UserCenterFragment mine = myTab();
        // Logs out straight through the API, so the server drops the session while the tab still
        // shows the user; the next refresh must then sign the user out.
        new UserService().userApi.logout(null).blockingFirst();
        mine.binding.panelScroll.refreshListener.onRefresh();
        Backend.await(() -> AppState.userInfo == null);
        assertEquals("未登录", mine.binding.panelCaption.getText().toString());
        assertEquals(View.GONE, mine.binding.panelDivider.getVisibility());
    }

    // ---- the user's part

    /** A user who signed in on an earlier run: the session the app keeps in the "userInfo" pref. */
    private UserInfo signedIn(UserInfo user) {
        AppUtils.putObjectPref(app, "userInfo", user);
        return user;
    }

    /**
     * Starts a fresh MainActivity, switches to the fourth tab and returns its fragment once it is
     * visible and, for a restored session, has loaded its user.
     */
    private UserCenterFragment myTab() {
        main = screens.start(MainActivity.class, new Intent(app, MainActivity.class));
        ((View) main.binding.bottomNavigation.titleViews[3].getParent().getParent()).performClick();
        // Lets the tab switch posted to the main looper run before the fragment is checked.
        idle();
        // Index 3 is the 我的 tab, the same index as the clicked title view.
        UserCenterFragment mine = (UserCenterFragment) main.fragments.get(3);
        assertTrue(mine.isVisible());
        // Only a restored session triggers a user load, so waiting for mine.userInfo when signed
        // out would never finish.
        if (AppState.userInfo != null) {
            Backend.await(() -> mine.userInfo != null);
        }
        // Empties the started-activity queue so later checks see only screens the test itself
        // opened.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the main screen asked for on its own
        }
        return mine;
    }

    /** On a phone without a SIM the carrier's one-tap login is not ready: 登录 opens the SMS screen. */
    private UserCenterFragment myTabWithoutSim() {
        // Sets the SIM state on the shadow TelephonyManager before MainActivity starts.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        return myTab();
    }

    private LoginSmsActivity smsScreen(UserCenterFragment mine) {
        // panelSix is the login entry; with no SIM it opens LoginSmsActivity.
        mine.binding.panelSix.performClick();
        return screens.next(LoginSmsActivity.class);
    }

    private LoginSmsVerifyActivity codeScreen(LoginSmsActivity sms, String mobile) {
        sms.binding.editText.setText(mobile);
        // subtitleText is the button that requests the code; it is only enabled for an 11-digit
        // number.
        sms.binding.subtitleText.performClick();
        LoginSmsVerifyActivity verify = screens.next(LoginSmsVerifyActivity.class);
        Backend.smsCode(mobile);
        return verify;
    }

    private LoginPasswordActivity passwordScreen(LoginSmsActivity sms) {
        // centerLayout switches from SMS login to password login.
        sms.binding.centerLayout.performClick();
        return screens.next(LoginPasswordActivity.class);
    }

    /**
     * Collects every ClickableSpan over the whole text in span order and clicks the one at index;
     * a text that is not Spanned fails the cast, and an index past the last span throws.
     */
    private static void tapSpan(TextView text, int index) {
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        spans[index].onClick(text);
    }
}
