/*
 * Covers the message centre and the support screens under Robolectric, against the Backend server.
 * There is no Screens rule here: screens are built with Robolectric.buildActivity, and when a
 * click starts one, assertStarted takes its intent from the started-activity queue and the next
 * screen is built from that intent. A session is just AppState.accessToken: a test registers user
 * A, posts a comment, registers B so likes and replies come from someone else, then restores A's
 * token so the messages appear for A. The pref is written only where MainActivity must start
 * signed in, and tearDown settles the backend and clears ActivityJumper.activities.
 */
package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.auth.sdk.util.AppUtils;
import app.comic.integration.JsBridge;
import app.comic.presenter.MessagePresenter;
import app.network.api.CommentApi;
import app.network.api.CommentDetailService;
import app.network.api.MessageService;
import app.ui.fragment.InteractFragment;
import app.ui.fragment.UserCenterFragment;
import app.ui.state.AppState;
import app.util.helper.ActivityJumper;

/**
 * Jobs L1-L3 (the message centre) and M1-M4 (customer service, feedback, about, the in-app web
 * page), each from 我的, the settings hub or the Intent they send, against the replacement server;
 * then the branches they rest on (no messages, paging).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    /**
     * Static counter so every registered user gets a new number: the first is "13900" + 7000 =
     * "139007000", the next "139007001".
     */
    private static int phone = 7000;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Comment API used to post, like and reply, always under whichever token AppState holds.
     */
    private final CommentApi comments = new CommentDetailService().api;
    /**
     * Kept so the test that marks everything read can pause and resume MainActivity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        Backend.server();
        AppUtils.putIntPref(app, "sex", 1);
        AppUtils.clearPrefs(app, "userInfo");
    }

    @After
    public void tearDown() {
        // Lets pending backend work finish before the next test starts.
        Backend.settle();
        ActivityJumper.activities.clear();
    }

    @Test
    public void l1_systemMessageOpensItsDetailAndIsMarkedRead() {
        // Written to the pref so MainActivity starts with this user signed in.
        AppUtils.putObjectPref(app, "userInfo", signIn());
        myTab(true).binding.panelFive.performClick();
        // Built from the intent the click started, not from a new one.
        MessageActivity messages = openMessages(assertStarted(MessageActivity.class));
        // The server seeds two unread system messages for a new user.
        Backend.await(() -> messages.systemFragment.unreadCount == 2);
        assertEquals(2, messages.systemFragment.messageAdapter.getItemCount());
        assertEquals(View.VISIBLE, messages.tabViews[0].dividerView.getVisibility());
        assertEquals(View.VISIBLE, messages.binding.markAllButton.getVisibility());
        SystemMessage first = messages.systemFragment.messageAdapter.getItem(0);
        // row lays out the list so the first row exists before it is clicked.
        row(messages.systemFragment.binding.recyclerView, 0).performClick();
        Intent detail = assertStarted(MessageDetailsActivity.class);
        // One message read leaves one unread, in the list and on the server.
        Backend.await(() -> messages.systemFragment.unreadCount == 1);
        assertEquals(1, first.getIsRead());
        assertEquals(1, new MessageService().api.getSystemMessages(1, 20).blockingFirst().getData().getUnread());
        // The detail screen is built from the started intent and must show the first message's
        // title and content.
        MessageDetailsActivity page = Robolectric.buildActivity(MessageDetailsActivity.class, detail).setup().get();
        assertEquals(first.getTitle(), page.binding.titleView.getText().toString());
        assertEquals(first.getContent(), page.binding.contentView.getText().toString());
    }

    @Test
    public void l2_interactionMessagesOfALikeAndAReplyAreMarkedReadOnTap() {
        // Keeps the first user's token; the like and reply below come from a second user.
        String mine = signIn().getAccess_token();
        String commentId = post("我的评论");
        signIn();
        comments.praise(commentId, true).blockingFirst();
        // Adds the text "说得好" to the comment; the message for it must carry type 4 with that text
        // as fromContent and the comment as content.
        comments.report(commentId, null, null, "说得好").blockingFirst();
        // Switches back to the comment's author before the messages are opened.
        AppState.accessToken = mine;
        MessageActivity messages = openMessages(new Intent(app, MessageActivity.class));
        // Page 1 is the interaction tab.
        messages.binding.viewPager.setCurrentItem(1);
        // Two unread interactions: the like and the reply.
        Backend.await(() -> messages.interactFragment.unreadCount == 2);
        assertEquals(View.VISIBLE, messages.tabViews[1].dividerView.getVisibility());
        InteractMessage reply = (InteractMessage) messages.interactFragment.adapter.getItem(0);
        assertEquals(4, reply.getType());
        assertEquals("说得好", reply.getFromContent());
        assertEquals("我的评论", reply.getContent());
        row(messages.interactFragment.binding.recyclerView, 0).performClick();
        Backend.await(() -> messages.interactFragment.unreadCount == 1);
        assertEquals(1, reply.getIsRead());
        assertEquals(1, new MessageService().api.getInteractMessages(1, 20).blockingFirst().getData().getUnread());
    }

    @Test
    public void l3_markAllReadClearsBothTabsAndTheDotOnMyTab() {
        UserInfo user = signIn();
        String commentId = post("求点赞");
        signIn();
        comments.praise(commentId, true).blockingFirst();
        // Restores the first user both in AppState and in the pref, so MainActivity starts as that
        // user.
        AppState.accessToken = user.getAccess_token();
        AppUtils.putObjectPref(app, "userInfo", user);
        UserCenterFragment mine = myTab(true);
        // The unread dot on the 我的 tab shows before the message centre is opened.
        Backend.await(() -> mine.binding.panelDivider.getVisibility() == View.VISIBLE);
        mine.binding.panelFive.performClick();
        MessageActivity messages = openMessages(assertStarted(MessageActivity.class));
        // Two seeded system messages plus the one like.
        Backend.await(() -> messages.systemFragment.unreadCount == 2 && messages.interactFragment.unreadCount == 1);
        messages.binding.markAllButton.performClick();
        Backend.await(() -> messages.binding.markAllButton.getVisibility() == View.GONE);
        assertEquals(0, messages.systemFragment.unreadCount);
        assertEquals(0, messages.interactFragment.unreadCount);
        // The second system item is read too, so every item was marked, not just the first.
        assertEquals(1, messages.systemFragment.messageAdapter.getItem(1).getIsRead());
        assertEquals(View.GONE, messages.tabViews[0].dividerView.getVisibility());
        // Pausing and resuming MainActivity makes the tab look again; the dot must then be gone.
        main.pause().resume();
        Backend.await(() -> mine.binding.panelDivider.getVisibility() == View.GONE);
    }

    @Test
    public void l2_noInteractionMessagesShowsTheEmptyState() {
        signIn();
        MessageActivity messages = openMessages(new Intent(app, MessageActivity.class));
        // The visible content layout is the empty state for a user with no interactions.
        Backend.await(() -> messages.interactFragment.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, messages.interactFragment.adapter.getItemCount());
        assertEquals(View.GONE, messages.tabViews[1].dividerView.getVisibility());
    }

    @Test
    public void l2_interactionPagesAppendAnEmptyPageKeepsTheListAndRefreshStartsAgain() {
        String mine = signIn().getAccess_token();
        String commentId = post("盖楼");
        signIn();
        // 21 replies from a second user make one more than the first page of 20.
        for (int i = 0; i < 21; i++) {
            comments.report(commentId, null, null, "回复" + i).blockingFirst();
        }
        AppState.accessToken = mine;
        InteractFragment list = openMessages(new Intent(app, MessageActivity.class)).interactFragment;
        MessagePresenter presenter = (MessagePresenter) list.presenter;
        Backend.await(() -> list.adapter.getItemCount() == 20);
        list.binding.springLayout.refreshListener.onLoadMore();
        // Loading more appends the 21st.
        Backend.await(() -> list.adapter.getItemCount() == 21);
        list.binding.springLayout.refreshListener.onLoadMore();
        // The third page comes back empty, yet the list keeps its 21 items.
        Backend.await(() -> presenter.interactMessages.getValue().getData().getList().isEmpty());
        assertEquals(21, list.adapter.getItemCount());
        assertEquals(21, list.unreadCount);
        // Refresh starts again from the first page, 20 items with "回复20" on top.
        list.binding.springLayout.refreshListener.onRefresh();
        Backend.await(() -> list.adapter.getItemCount() == 20);
        assertEquals("回复20", ((InteractMessage) list.adapter.getItem(0)).getFromContent());
    }

    @Test
    public void m1_customerServiceShowsAndCopiesQqAndWechat() {
        // Set in the server config before MainActivity loads it.
        Backend.server().config().addProperty("serviceQQ", "20002000");
        Backend.server().config().addProperty("serviceWechat", "comic_help");
        UserCenterFragment mine = myTab(false);
        // The copy buttons read the loaded config, so the test waits until the QQ value has
        // arrived.
        Backend.await(() -> "20002000".equals(AppState.appConfig.getServiceQQ()));
        mine.binding.panelList.performClick();
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, assertStarted(ServiceActivity.class)).setup().get();
        assertEquals("20002000", service.binding.textView01.getText().toString());
        assertEquals("comic_help", service.binding.textView02.getText().toString());
        // The top row copies the QQ value, the bottom row the WeChat value.
        service.findViewById(R.id.top_relative).performClick();
        assertEquals("20002000", clipboard());
        service.findViewById(R.id.bottom_relative).performClick();
        assertEquals("comic_help", clipboard());
    }

    @Test
    public void m2_feedbackIsCheckedThenReachesTheServer() {
        AppUtils.putObjectPref(app, "userInfo", signIn());
        myTab(true).binding.panelThree.performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, assertStarted(FeedbackActivity.class)).setup().get();
        // "太短了" is three characters, below the 10-character minimum, so nothing is sent.
        feedback.binding.contentEdit.setText("太短了");
        feedback.binding.leftText.performClick();
        assertEquals("亲亲的意见反馈内容不得少于10个字哦～", toastText());
        feedback.binding.contentEdit.setText("希望多更新一些热血漫画，谢谢");
        // "123" is refused as a contact.
        feedback.binding.titleEdit.setText("123");
        feedback.binding.leftText.performClick();
        assertEquals("主人，请留下你的正确联系方式，放心我们会保密哒~", toastText());
        // Neither refused attempt reached the server.
        assertTrue(Backend.server().feedback().isEmpty());
        // An 11-digit number is accepted; the server stores the content and contact joined by " |
        // ".
        feedback.binding.titleEdit.setText("13800138000");
        feedback.binding.leftText.performClick();
        Backend.await(feedback::isFinishing);
        assertEquals("谢谢你的反馈mua~我们会认真处理哒~", toastText());
        assertEquals("希望多更新一些热血漫画，谢谢 | 13800138000", Backend.server().feedback().get(0));
    }

    @Test
    public void m3_aboutShowsTheVersionAndOpensTheThreeAgreements() {
        // Built directly, as the settings hub, with no signed-in user.
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class, new Intent(app, SetUpActivity.class)).setup().get();
        settings.binding.llAbout.performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, assertStarted(AboutActivity.class)).setup().get();
        assertEquals("V6.3.0", about.binding.versionText.getText().toString());
        String base = app.getString(R.string.api_base_url);
        about.binding.userAgreement.performClick();
        assertEquals(base + "user_agreement.html", assertStarted(WebViewActivity.class).getStringExtra("url"));
        about.binding.privacyPolicy.performClick();
        assertEquals(base + "privacy_agreement.html", assertStarted(WebViewActivity.class).getStringExtra("url"));
        about.binding.rechargeAgreement.performClick();
        Intent recharge = assertStarted(WebViewActivity.class);
        assertEquals(base + "recharge_agreement.html", recharge.getStringExtra("url"));
        assertEquals("充值协议", recharge.getStringExtra("title"));
    }

    @Test
    public void m4_webPageLoadsAndItsJsBridgeOpensTheScreensItNames() {
        String url = app.getString(R.string.api_base_url) + "html/share";
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("title", "分享").putExtra("url", url);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(web.binding.webView).getLastLoadedUrl());
        // The page's JS interface is registered under the name "android".
        JsBridge bridge = (JsBridge) shadowOf(web.binding.webView).getJavascriptInterface("android");
        // Type 1 opens comic details with the id, type 2 the reader with comic and chapter, type 3
        // the wallet and type 4 the VIP screen.
        bridge.skipActivity(1, "7", null);
        assertEquals("7", assertStarted(ComicDetailsActivity.class).getStringExtra("id"));
        bridge.skipActivity(2, "7", "70");
        Intent read = assertStarted(ComicReadActivityV2.class);
        assertEquals("7", read.getStringExtra("comicId"));
        assertEquals("70", read.getStringExtra("chapterId"));
        bridge.skipActivity(3, null, null);
        assertStarted(WalletActivity.class);
        bridge.skipActivity(4, null, null);
        assertStarted(VipActivityV3.class);
        bridge.skipCustomerService();
        assertStarted(ServiceActivity.class);
        assertFalse(web.isFinishing());
        // finish from the page closes the web screen.
        bridge.finish();
        assertTrue(web.isFinishing());
    }

    /**
     * Builds a fresh MainActivity, switches to the fourth tab and, when signedIn, also waits until
     * the fragment has loaded its user.
     */
    private UserCenterFragment myTab(boolean signedIn) {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        ((View) main.get().binding.bottomNavigation.titleViews[3].getParent().getParent()).performClick();
        UserCenterFragment mine = (UserCenterFragment) main.get().fragments.get(3);
        Backend.await(() -> mine.isVisible() && (!signedIn || mine.userInfo != null));
        // Empties the started-activity queue so assertStarted sees only screens the test opened.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the main screen asked for on its own
        }
        return mine;
    }

    /** A new user, signed in; the session is AppState.accessToken. */
    private UserInfo signIn() {
        // Sets only AppState.accessToken; tests that need MainActivity to start signed in write
        // the pref themselves.
        UserInfo user = Backend.register("13900" + (phone++));
        AppState.accessToken = user.getAccess_token();
        return user;
    }

    private String post(String text) {
        // The created comment comes back as a map whose "id" is read as a String; comments are
        // posted on comic "1".
        return (String) ((Map<?, ?>) comments.postComment("1", null, text).blockingFirst().getData()).get("id");
    }

    private MessageActivity openMessages(Intent intent) {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        // Waits until both adapters exist, since the message tests read them at once.
        Backend.await(() -> messages.systemFragment.messageAdapter != null && messages.interactFragment.adapter != null);
        return messages;
    }

    private Intent assertStarted(Class<?> type) {
        // Takes the next queued start, so these checks must follow the order the screens were
        // started in.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private View row(RecyclerView recycler, int position) {
        // Rows have no view holders until the list is measured and laid out: 1080 px wide exactly,
        // at most 1920 px high. A position outside the laid-out rows gives a null holder and
        // fails.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String toastText() {
        // Waits for a toast, then reads the last child of its view, which holds the message text.
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        ViewGroup card = (ViewGroup) ShadowToast.getLatestToast().getView();
        return ((TextView) card.getChildAt(card.getChildCount() - 1)).getText().toString();
    }

    private String clipboard() {
        // Text of the first item in the clipboard's primary clip.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
