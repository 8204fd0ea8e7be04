/*
 * Drives the wallet, VIP and weekly-offer screens under Robolectric against the Backend server,
 * signing in a fresh phone number where a test needs an account and registering pay apps in the
 * package manager shadow. A test picks a price row, then a channel row in the pay dialog,
 * confirms, and checks the toast, the loading dialog or the web page that opens. Balance and
 * membership are read only after the test marks the server's last order paid. Started activities
 * are read back one at a time from the application shadow's queue.
 */
package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Config;
import com.zendavik.comic.mvvm.model.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.comic.banner.PayDialog;
import app.network.api.UserService;
import app.ui.state.AppState;

/**
 * Jobs J1-J3 (wallet recharge, VIP purchase, weekly special offer), opened with the Intents that 我的
 * and the reader send, against the replacement server. The pay stand-ins answer unpaid unless a test
 * says otherwise; coins and VIP come only from an order the server has marked paid.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * Static, so the count survives the new instance JUnit makes per test; each signIn takes the
     * next number, e.g. "137003000" then "137003001", so no two tests share an account.
     */
    private static int phone = 3000;
    /**
     * The last WebViewActivity Intent that nextStartedWebPage saw; it stays set when later polls
     * find another screen or none.
     */
    private Intent webPage;

    @Before
    public void setUp() {
        Backend.server();
        // The state MainActivity leaves for a signed-out user.
        AppState.userInfoResult = new MutableLiveData<>(new Bean<>());
        // Set before any screen opens, so a screen that reads the config at startup finds it.
        AppState.appConfig = new Config(1, "10000000", "service_account");
    }

    @After
    public void tearDown() {
        Backend.settle();
    }

    /** Signs a new user in as the SMS login screen does. */
    private void signIn() {
        // Post-increment: the number is used first and then raised for the next call.
        Backend.signIn("13700" + (phone++));
    }

    private UserInfo me() {
        // Reads the user from the server by blocking on the first emission, so score and VIP
        // checks do not depend on what the screen has refreshed.
        return new UserService().userApi.getRefUser().blockingFirst().getData();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // With no package registered, the wallet shows "微信未安装" or "支付宝未安装" and creates no order,
        // as j1_noPayChannelInstalledCreatesNoOrder expects.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The row at position, laying the list out first (dialogs are not drawn here). */
    private static View row(RecyclerView list, int position) {
        // Width exactly 1080 and height at most 1920; only rows that fit in that height get views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // findViewByPosition returns null for a row that was not laid out, so tapRow on such a row
        // throws a NullPointerException.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Picks the pay channel of row position in the pay dialog and confirms. */
    private static void pay(PayDialog dialog, int position) {
        // Fails here if the dialog never opened, rather than on a null row below.
        assertTrue(dialog.dialogHelper.isShowing());
        // In these tests row 0 is Alipay and row 1 is WeChat, as the two "未安装" toasts show.
        tapRow(dialog.binding.recyclerView, position);
        dialog.binding.titleView.performClick();
    }

    /** Taps the middle of view as a finger does, once it is scrolled into sight. */
    private static void tap(Activity screen, View view) {
        // Scrolls any scrolling parent so the view is in sight; the 100 ms idle lets that scroll
        // finish before the position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates, e.g. a 200×80 view at (40, 600) is tapped at (140, 640).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        // Sent through the decor view, so the touch reaches whatever is drawn at that point,
        // unlike performClick on a chosen view.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers the UP event posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The cashier page the app opened last, or null. */
    private Intent nextStartedWebPage() {
        // Each poll takes one Intent off the queue; non-web screens are dropped and the remembered
        // page is returned instead.
        Intent intent = nextStarted();
        if (intent != null && intent.getComponent().getClassName().equals(WebViewActivity.class.getName())) {
            webPage = intent;
        }
        return webPage;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    private WalletActivity openWallet() {
        WalletActivity wallet = open(WalletActivity.class);
        // Both the two price rows and the two pay channels load from the server, so tapping sooner
        // would find empty lists.
        Backend.await(() -> wallet.adapter.getItemCount() == 2 && wallet.payDialog.adapter.getItemCount() == 2);
        return wallet;
    }

    @Test
    public void j1_rechargeCoinsByWeChatPaidOrderRaisesBalance() {
        signIn();
        install("com.tencent.mm");
        WalletActivity wallet = openWallet();
        assertEquals("0", text(wallet.binding.close));
        tapRow(wallet.binding.recyclerView, 0);
        // The first row grants 600 coins plus a 300 first-recharge bonus; the final balance of 900
        // is 600 + 300.
        assertEquals("600金币+首充加赠300金币", text(wallet.payDialog.binding.subtitleView));
        assertEquals("6", text(wallet.payDialog.binding.moreView));
        // Replaces the default unpaid answer for the next payment only.
        UnifyPayPlugin.answerNextPayment("0000");
        pay(wallet.payDialog, 1);
        // The success dialog shows before the server counts the order, so the balance still reads
        // 0 here.
        Backend.await(() -> wallet.loadingDialog != null && wallet.loadingDialog.dialog.isShowing());
        assertEquals("恭喜您充值成功，快去您的钱包查看吧！", text(wallet.loadingDialog.binding.secondText));
        Backend.server().markOrderPaid(Backend.server().lastOrderId());
        // Closing the dialog after markOrderPaid makes the wallet reload the balance from the
        // server.
        wallet.loadingDialog.binding.firstText.performClick();
        Backend.await(() -> text(wallet.binding.close).equals("900"));
    }

    @Test
    public void j1_cancelledPaymentLeavesBalance() {
        signIn();
        install("com.tencent.mm");
        WalletActivity wallet = openWallet();
        tapRow(wallet.binding.recyclerView, 1);
        pay(wallet.payDialog, 1);
        // With no answer set, the payment plugin reports a cancel; the toast is the only sign and
        // no loading dialog opens.
        Backend.await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wallet.loadingDialog == null);
        // The order exists on the server even though it was never paid, and the score stays 0.
        assertNotNull(Backend.server().lastOrderId());
        assertEquals(0, me().getScore());
    }

    @Test
    public void j1_noPayChannelInstalledCreatesNoOrder() {
        signIn();
        WalletActivity wallet = openWallet();
        // May be null if no order exists yet; equality after both attempts shows that neither
        // attempt created an order.
        String before = Backend.server().lastOrderId();
        tapRow(wallet.binding.recyclerView, 0);
        pay(wallet.payDialog, 1);
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        tapRow(wallet.binding.recyclerView, 0);
        pay(wallet.payDialog, 0);
        assertEquals("支付宝未安装", ShadowToast.getTextOfLatestToast());
        assertFalse(wallet.payDialog.dialogHelper.isShowing());
        assertEquals(before, Backend.server().lastOrderId());
    }

    @Test
    public void j2_buyVipByWeChatPaidOrderShowsMembership() {
        signIn();
        install("com.tencent.mm");
        VipActivityV3 vip = open(VipActivityV3.class);
        Backend.await(() -> vip.selectedItem != null && vip.payDialog.adapter.getItemCount() == 2);
        // The VIP page lists one price row, with the year card already shown as selected in
        // statusText.
        assertEquals(1, vip.priceAdapter.getItemCount());
        assertEquals("年卡会员", text(vip.binding.statusText));
        // imageThird is hidden for a user without membership and shown after a paid order.
        assertEquals(View.GONE, vip.binding.imageThird.getVisibility());
        // The ticker's two alternating texts share one colour.
        assertEquals(((TextView) vip.binding.switchView.getChildAt(0)).getCurrentTextColor(),
                ((TextView) vip.binding.switchView.getChildAt(1)).getCurrentTextColor());
        // Row 0 is the month card; selecting it sets the adapter's selected flag and is what the
        // pay dialog then offers.
        row(vip.binding.chapterList, 0).findViewById(R.id.selectView).performClick();
        assertTrue(vip.priceAdapter.selected.get(0));
        // ratingText opens the pay dialog for the selected card.
        vip.binding.ratingText.performClick();
        assertEquals("月卡会员", text(vip.payDialog.binding.subtitleView));
        assertEquals("18", text(vip.payDialog.binding.moreView));
        UnifyPayPlugin.answerNextPayment("0000");
        pay(vip.payDialog, 1);
        Backend.await(() -> vip.loadingDialog != null && vip.loadingDialog.dialog.isShowing());
        Backend.server().markOrderPaid(Backend.server().lastOrderId());
        vip.loadingDialog.binding.firstText.performClick();
        Backend.await(() -> vip.binding.imageThird.getVisibility() == View.VISIBLE);
        assertEquals("尊贵会员，全场漫画免费看", text(vip.binding.ratingText));
    }

    @Test
    public void j2_unpaidH5OrderLeavesVip() {
        signIn();
        install("com.eg.android.AlipayGphone");
        VipActivityV3 vip = open(VipActivityV3.class);
        Backend.await(() -> vip.selectedItem != null && vip.payDialog.adapter.getItemCount() == 2);
        // The month card is picked, then the year card again where its title is drawn.
        tap(vip, vip.binding.chapterList.getLayoutManager().findViewByPosition(0));
        assertEquals("月卡会员", vip.selectedItem.getTitle());
        // Tapping where the year card's title is drawn selects the year card again.
        tap(vip, vip.binding.statusText);
        vip.binding.ratingText.performClick();
        assertEquals("年卡会员", text(vip.payDialog.binding.subtitleView));
        pay(vip.payDialog, 0);
        // Alipay on this page opens a cashier web page rather than answering through the payment
        // plugin.
        Backend.await(() -> nextStartedWebPage() != null);
        assertEquals(1, me().getIsvip());
        assertEquals(View.GONE, vip.binding.imageThird.getVisibility());
    }

    @Test
    public void j2_signedOutPayAsksForLogin() {
        VipActivityV3 vip = open(VipActivityV3.class);
        Backend.await(() -> vip.selectedItem != null);
        // Signed out, each pay entry starts the SMS login screen and leaves the pay dialog closed.
        tap(vip, vip.binding.countText);
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        vip.binding.ratingText.performClick();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(vip.payDialog.dialogHelper.isShowing());
        WalletActivity wallet = openWallet();
        // The wallet follows the same rule: a price tap goes to login first.
        tapRow(wallet.binding.recyclerView, 0);
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(wallet.payDialog.dialogHelper.isShowing());
    }

    @Test
    public void j3_weeklyOfferByAlipayOpensCashierPage() {
        signIn();
        install("com.eg.android.AlipayGphone");
        SpecialEventActivity offer = open(SpecialEventActivity.class);
        Backend.await(() -> offer.selectedPayItem != null && offer.payDialog.adapter.getItemCount() == 2);
        // With Alipay installed the dialog confirms on its default channel, so titleView is tapped
        // without choosing a row.
        offer.binding.payButton.performClick();
        assertEquals("周卡特惠", text(offer.payDialog.binding.subtitleView));
        assertEquals("3", text(offer.payDialog.binding.moreView));
        offer.payDialog.binding.titleView.performClick();
        Backend.await(() -> nextStartedWebPage() != null);
        String order = Backend.server().lastOrderId();
        // The cashier URL carries the id of the order just created.
        assertTrue(webPage.getStringExtra("url").endsWith("pay/mock?order=" + order));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, webPage).setup().get();
        // Checks that the web screen loads the exact URL from the Intent.
        assertEquals(webPage.getStringExtra("url"), shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void j3_payOptionsReloadOnAccountChange() {
        signIn();
        SpecialEventActivity offer = open(SpecialEventActivity.class);
        Backend.await(() -> offer.payDialog.adapter.getItemCount() == 2);
        tapRow(offer.payDialog.binding.recyclerView, 1);
        // Row 1 sets selectedType to 2.
        assertEquals(2, offer.payDialog.selectedType);
        // A second signIn switches the account; the pay options reload and selectedType returns to
        // 6 without any tap.
        signIn();
        Backend.await(() -> offer.payDialog.selectedType == 6);
    }
}
