/*
 * Drives MainActivity through the teenager-mode screens under Robolectric, tapping and typing as a
 * user would, then checks the stored prefs and which views each tab shows. teenagerScreen starts
 * the main screen into the main field and reaches the teenager entry through the bottom tabs.
 * reconfirm and close then step on to each following screen through screens.next. assertRestricted
 * reads main.fragments, so a test must start main through teenagerScreen or directly, as i3 does,
 * before calling it. modeOnWithPin writes the prefs before any screen opens, so the app meets them
 * as if they had been set on an earlier run.
 */
package com.zendavik.comic.mvvm.view.activity;

import static com.zendavik.comic.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.melvitix.tool.widget.VerifyTextView;
import com.zendavik.comic.Backend;
import com.zendavik.comic.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.auth.sdk.util.AppUtils;
import app.ui.fragment.HomeFragment2;
import app.ui.fragment.ShelfFragment;
import app.ui.fragment.UserCenterFragment;

/**
 * Jobs I1-I3 (teenager mode), from the 我的 tab's teenager entry: turn the mode on with a 4-digit PIN,
 * turn it off with that PIN, and the home and shelf tabs it restricts; then the branches they rest on
 * (the two PINs differ, a wrong PIN, fewer than four digits). The mode and PIN are local prefs.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final Screens screens = new Screens();
    /**
     * Null until teenagerScreen or i3 starts the main screen; assertRestricted and tab dereference
     * it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.server();
        AppUtils.putIntPref(app, "sex", 1);
    }

    /** I1, and I3 on the live tabs: event 124 makes their content give way to the teenager panel. */
    @Test
    public void i1_turnOnWithAFourDigitPin() {
        TeenagerActivity teenager = teenagerScreen();
        assertEquals("开启青少年模式", teenager.binding.subtitleText.getText().toString());
        // Checked before any PIN step, so that the flip asserted at the end can only come from the
        // confirmation.
        assertRestricted(false);
        // The first screen takes 1234, and the reconfirm screen must be given the same four digits
        // to succeed.
        TeenagerPasswordReconfirmActivity reconfirm = reconfirm(teenager, "1234");
        type(reconfirm.binding.verifyView, "1234");
        tap(reconfirm.binding.nextButton);
        assertTrue(reconfirm.isFinishing());
        assertTrue(AppUtils.getTeenagerStatus(app));
        assertEquals("1234", AppUtils.getStringPref(app, "teenagerPassword"));
        assertEquals("青少年模式已开启", teenager.binding.actionText.getText().toString());
        assertEquals("关闭青少年模式", teenager.binding.subtitleText.getText().toString());
        assertRestricted(true);
    }

    @Test
    public void i2_turnOffWithThePin() {
        // Written before teenagerScreen starts the main screen, so the teenager screen opens in
        // its off-offering state, which close asserts.
        modeOnWithPin("2468");
        TeenagerActivity teenager = teenagerScreen();
        TeenagerCloseActivity close = close(teenager);
        type(close.binding.verifyText, "2468");
        tap(close.binding.label);
        assertTrue(close.isFinishing());
        assertFalse(AppUtils.getTeenagerStatus(app));
        // Turning the mode off clears the stored PIN to an empty string rather than leaving the
        // old one.
        assertEquals("", AppUtils.getStringPref(app, "teenagerPassword"));
        assertEquals("开启青少年模式", teenager.binding.subtitleText.getText().toString());
    }

    @Test
    public void i3_modeOnAtStartRestrictsTheTabs() {
        modeOnWithPin("1357");
        main = screens.start(MainActivity.class, new Intent(app, MainActivity.class));
        // Index 1 is the ShelfFragment in main.fragments, the tab selected before both tabs are
        // checked.
        tab(1);
        assertRestricted(true);
    }

    @Test
    public void i1_differentPinsDoNotTurnTheModeOn() {
        TeenagerPasswordReconfirmActivity reconfirm = reconfirm(teenagerScreen(), "1234");
        type(reconfirm.binding.verifyView, "4321");
        tap(reconfirm.binding.nextButton);
        // Mismatched PINs leave the reconfirm screen open, store no PIN and keep the mode off.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(reconfirm.isFinishing());
        assertFalse(AppUtils.getTeenagerStatus(app));
        assertEquals("", AppUtils.getStringPref(app, "teenagerPassword"));
    }

    @Test
    public void i2_wrongPinDoesNotTurnTheModeOff() {
        modeOnWithPin("2468");
        TeenagerCloseActivity close = close(teenagerScreen());
        type(close.binding.verifyText, "8642");
        tap(close.binding.label);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(close.isFinishing());
        assertTrue(AppUtils.getTeenagerStatus(app));
        assertEquals("2468", AppUtils.getStringPref(app, "teenagerPassword"));
    }

    @Test
    public void i1_fewerThanFourDigitsCannotGoOn() {
        tap(teenagerScreen().binding.subtitleText);
        TeenagerPasswordActivity password = screens.next(TeenagerPasswordActivity.class);
        assertFalse(password.binding.nextButton.isEnabled());
        // Three digits keep the button disabled; this is why the test reads isEnabled and never
        // taps it.
        type(password.binding.verifyView, "123");
        assertFalse(password.binding.nextButton.isEnabled());
        type(password.binding.verifyView, "45");
        // Typing 123 and then 45 offers five digits, but only 1234 is kept, so the view holds at
        // most four.
        assertEquals("1234", password.binding.verifyView.getContent());
        // The digits are drawn at the view's text size.
        assertEquals(password.binding.verifyView.textSize, password.binding.verifyView.paint.getTextSize(), 0f);
        assertTrue(password.binding.nextButton.isEnabled());
    }

    private void assertRestricted(boolean on) {
        // Index 0 is the home tab and index 1 the shelf tab. With on true, each pager must be
        // hidden and each teenager panel shown.
        HomeFragment2 home = (HomeFragment2) main.fragments.get(0);
        ShelfFragment shelf = (ShelfFragment) main.fragments.get(1);
        assertEquals(!on, shownIn(home, home.binding.viewPager));
        assertEquals(on, shownIn(home, home.binding.linearLayout));
        assertEquals(!on, shownIn(shelf, shelf.binding.viewPager));
        assertEquals(on, shownIn(shelf, shelf.binding.rightLayout));
    }

    /** Whether the view shows when its tab does. */
    private static boolean shownIn(Fragment tab, View view) {
        // Walks up the parents from the view and stops at the fragment's root, whose own
        // visibility is not checked. The view must lie inside that root.
        for (View v = view; v != tab.getView(); v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    // ---- the user's part

    /** The main screen, its 我的 tab, then the teenager-mode entry. */
    private TeenagerActivity teenagerScreen() {
        // Started once per test; later calls reuse the same main screen.
        if (main == null) {
            main = screens.start(MainActivity.class, new Intent(app, MainActivity.class));
        }
        tab(1);
        // Index 3 is the UserCenterFragment that holds the teenager entry.
        tab(3);
        // Empties Robolectric's record of started activities, so the next recorded start is the
        // one made by the panel click.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the main screen asked for on its own
        }
        ((UserCenterFragment) main.fragments.get(3)).binding.panelFour.performClick();
        return screens.next(TeenagerActivity.class);
    }

    private TeenagerPasswordReconfirmActivity reconfirm(TeenagerActivity teenager, String pin) {
        tap(teenager.binding.subtitleText);
        TeenagerPasswordActivity password = screens.next(TeenagerPasswordActivity.class);
        type(password.binding.verifyView, pin);
        tap(password.binding.nextButton);
        return screens.next(TeenagerPasswordReconfirmActivity.class);
    }

    private TeenagerCloseActivity close(TeenagerActivity teenager) {
        assertEquals("关闭青少年模式", teenager.binding.subtitleText.getText().toString());
        tap(teenager.binding.subtitleText);
        return screens.next(TeenagerCloseActivity.class);
    }

    /** A PIN set on an earlier run. */
    private void modeOnWithPin(String pin) {
        AppUtils.putStringPref(app, "teenagerPassword", pin);
        AppUtils.putBooleanPref(app, "teenagerStatus", true);
    }

    /** Digits typed on the keyboard, one key at a time. */
    private static void type(VerifyTextView view, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each digit is committed through a fresh input connection, as a soft keyboard sends
            // one key at a time.
            view.onCreateInputConnection(new EditorInfo()).commitText(String.valueOf(digit), 1);
        }
        idle();
    }

    /** A tap as the user makes it: only on a shown, enabled view. */
    private static void tap(View view) {
        // Robolectric's checkedPerformClick throws if the view is not shown or not enabled, so a
        // tap on a hidden or disabled control fails the test.
        shadowOf(view).checkedPerformClick();
        idle();
    }

    private void tab(int index) {
        ((View) main.binding.bottomNavigation.titleViews[index].getParent().getParent()).performClick();
        idle();
    }
}
