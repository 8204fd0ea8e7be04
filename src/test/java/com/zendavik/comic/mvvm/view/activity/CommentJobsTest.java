/*
 * Drives the comic comment list and comment details screens through their user jobs under
 * Robolectric, with Backend supplying the server and users. openList starts the list from the
 * intent ActivityJumper records, with the comic as JSON; openDetails then clicks a comment's row
 * in that list and starts the details screen from the intent that click produced. The list screen
 * stays alive, so tests can check that a change made in the details, such as a like, also shows in
 * the list. Comments and replies are created directly through the shared CommentApi, and offline()
 * takes the network away for a single step to test failure paths.
 */
package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.Screens;
import com.zendavik.comic.mvvm.model.bean.comment.Comment;
import com.zendavik.comic.mvvm.model.bean.comment.Reply;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.comic.main.mvvm.view.adapter.holder.EmptyHolder;
import app.comic.main.mvvm.view.adapter.holder.ReplyHolder;
import app.network.api.CommentApi;
import app.network.api.ComicInfoService;
import app.network.api.CommentDetailService;
import app.ui.state.AppState;
import app.util.helper.ActivityJumper;
import app.util.helper.JsonHelper;

/**
 * Jobs E1-E6 (the comment list and the comment details), opened as the comic details screen opens
 * them, against the replacement server. The tests stop where the screens open login.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {
    /**
     * Phone counter for signIn(): 5000 gives "138005000" first, and each call moves to the next
     * number.
     */
    private static int phone = 5000;
    /**
     * One API client for the test, used both to seed comments and replies and to read server state
     * back.
     */
    private final CommentApi api = new CommentDetailService().api;
    private ComicCommentListActivity list;
    private ComicCommentDetailsActivity details;
    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.server();
        // Gives each test a fresh user-info holder with an empty Bean, so it starts signed out
        // until signIn() runs.
        AppState.userInfoResult = new MutableLiveData<>(new Bean<>());
    }

    @Test
    public void e1_emptyListThenTwoTabsWithPagingUnderTheComicHeader() {
        signIn();
        openList("2");
        // The comic has no comments yet, so the list shows its empty view.
        Backend.await(() -> list.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("樱花便利店", text(list.binding.titleText));
        // Unlike the details screen, the list shows the heat of the comic it was handed,
        // unchanged.
        assertEquals("热度：" + list.comic.getHeat(), text(list.binding.heatText));
        assertEquals(1, list.binding.tagLayout.getCount());
        String liked = null;
        for (int i = 0; i < 21; i++) {
            String id = post("2", "评论" + i);
            // Keeps the id of the fourth comment (i == 3) to like it, so its rank can be checked.
            liked = i == 3 ? id : liked;
        }
        api.praise(liked, true).blockingFirst();
        list.binding.springLayout.refreshListener.onRefresh();
        // 21 comments fill a first page of 20, and the liked one is expected at the top.
        Backend.await(() -> list.adapter.getItemCount() == 20);
        assertEquals(liked, list.adapter.getItem(0).getComment().getId());
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());
        // A load-more that fails offline gives its page back, so the next one still brings page 2.
        offline(() -> list.binding.springLayout.refreshListener.onLoadMore());
        // If the failed attempt had kept the page it asked for, this call would ask for page 3 and
        // the count would not reach 21.
        list.binding.springLayout.refreshListener.onLoadMore();
        Backend.await(() -> list.adapter.getItemCount() == 21);
        // writeButton switches to the other ordering: 20 rows again, with the last one posted,
        // "评论20" (i = 20), first, and tab one's indicator shown.
        click(list.binding.writeButton);
        Backend.await(() -> list.adapter.getItemCount() == 20 && "评论20".equals(list.adapter.getItem(0).getComment().getContent()));
        assertEquals(View.VISIBLE, list.binding.tabOneIndicator.getVisibility());
        assertEquals(View.GONE, list.binding.tabTwoIndicator.getVisibility());
    }

    @Test
    public void e2_postsACommentSignedInAndAsksToLogInSignedOut() {
        openList("1");
        list.binding.commentEdit.setText("好看");
        click(list.binding.sendButton);
        // Signed out, sending opens login and keeps the text in the box for the retry below.
        assertLoginOpened();
        signIn();
        click(list.binding.sendButton);
        Backend.await(() -> "评论发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(list.binding.commentEdit));
        // A send that fails offline puts the text back in the box.
        list.binding.commentEdit.setText("断网了");
        offline(() -> click(list.binding.sendButton));
        assertEquals("断网了", text(list.binding.commentEdit));
        click(list.binding.writeButton);
        // The sent comment appears first after writeButton reloads the list.
        Backend.await(() -> list.adapter.getItemCount() > 0 && "好看".equals(list.adapter.getItem(0).getComment().getContent()));
    }

    @Test
    public void e3_likesAndUnlikesTheCommentAndTheListFollows() {
        signIn();
        String id = post("3", "点赞我");
        openDetails("3", id);
        // The Comment object behind the list row, held while the details screen is open, to see
        // whether the details screen updates it.
        Comment inList = list.adapter.getItem(list.adapter.indexOfComment(id)).getComment();
        click(details.findViewById(R.id.cLlPraise));
        Backend.await(() -> "1".equals(text(details.binding.tvLikeCount)));
        assertEquals(1, inList.getIsLike());
        assertEquals(1, inList.getLikeCount());
        click(details.findViewById(R.id.cLlPraise));
        Backend.await(() -> "0".equals(text(details.binding.tvLikeCount)));
        assertEquals(0, inList.getLikeCount());
        // Confirms on the server that the unlike was stored, not only shown.
        assertEquals(0, api.details(id).blockingFirst().getData().getComment().getLikeCount());
    }

    @Test
    public void e3_e5_signedOutLikeOrReplyAsksToLogIn() {
        signIn();
        String id = post("3", "先登录");
        // Adds one reply so the details list has a reply row at position 1 to click.
        api.report(id, null, null, "第一条回复").blockingFirst();
        AppState.userInfoResult.setValue(new Bean<>());
        // Replaces user info and the token after seeding, so the details screen opens signed out.
        AppState.accessToken = "";
        openDetails("3", id);
        click(details.findViewById(R.id.cLlPraise));
        assertLoginOpened();
        click(details.findViewById(R.id.llReply));
        assertLoginOpened();
        click(row(details.binding.recyclerView, 1));
        assertLoginOpened();
        // Clicking a reply while signed out must not select it as the reply target.
        assertNull(details.targetReply);
    }

    @Test
    public void e4_readsACommentAndItsRepliesPageByPageOrFromOneReply() {
        signIn();
        String id = post("4", "长评论");
        for (int i = 0; i < 22; i++) {
            api.report(id, null, null, "回复" + i).blockingFirst();
        }
        openDetails("4", id);
        // 22 replies load as 20 per page: the comment header plus 20 replies gives 21 items, and
        // one load-more gives 23.
        Backend.await(() -> details.adapter.getItemCount() == 21);
        assertEquals("长评论", text(row(details.binding.recyclerView, 0).findViewById(R.id.comment_content)));
        assertEquals("22", text(details.binding.tvReplyCount));
        details.binding.springLayout.refreshListener.onLoadMore();
        Backend.await(() -> details.adapter.getItemCount() == 23);
        // The comment's row in the list shows a nested list of reply lines, limited here to 2.
        RecyclerView lines = row(list.binding.recyclerView, list.adapter.indexOfComment(id)).findViewById(R.id.recycler_view_397);
        assertEquals(2, lines.getAdapter().getItemCount());
        click(lines.getChildAt(1));
        Intent intent = nextStarted();
        // The second reply line opens the details at that reply; holder 2 is the second reply,
        // since holder 0 is the comment.
        Reply second = ((ReplyHolder) details.adapter.holders.get(2)).getData();
        assertEquals(second.getId(), intent.getStringExtra("replyId"));
        ComicCommentDetailsActivity atReply = screens.start(ComicCommentDetailsActivity.class, intent);
        // The screen started at a reply clears replyId once it has handled it and records the
        // reply at adapter position 2.
        Backend.await(() -> atReply.adapter.getItemCount() == 21 && atReply.replyId == null);
        assertEquals(2, atReply.replyPosition);
    }

    @Test
    public void e5_repliesToTheCommentThenToAReplyNamingItsUser() {
        signIn();
        String id = post("3", "求回复");
        openDetails("3", id);
        // With no replies, position 1 holds an EmptyHolder placeholder.
        assertTrue(details.adapter.holders.get(1) instanceof EmptyHolder);
        click(details.findViewById(R.id.llReply));
        assertEquals("我也来说两句~", details.binding.etReply.getHint().toString());
        details.binding.etReply.setText("沙发");
        // subtitle_text is the send button for the reply box.
        click(details.findViewById(R.id.subtitle_text));
        Backend.await(() -> details.adapter.holders.get(1) instanceof ReplyHolder);
        assertEquals("1", text(details.binding.tvReplyCount));
        Reply first = ((ReplyHolder) details.adapter.holders.get(1)).getData();
        click(row(details.binding.recyclerView, 1));
        // Clicking a reply targets it, and the hint names its author.
        assertEquals("@" + first.getFromName(), details.binding.etReply.getHint().toString());
        details.binding.etReply.setText("同意");
        click(details.findViewById(R.id.subtitle_text));
        Backend.await(() -> details.adapter.getItemCount() == 3);
        assertEquals(first.getFromName(), ((ReplyHolder) details.adapter.holders.get(2)).getData().getToName());
        // The reply to a reply records the target's name as toName and shows it in tv_date as "回复
        // @name：" before the text.
        assertEquals("回复 @" + first.getFromName() + "：同意", text(row(details.binding.recyclerView, 2).findViewById(R.id.tv_date)));
    }

    @Test
    public void e6_favouritesTheComicFromTheCommentHeader() {
        signIn();
        String id = post("4", "收藏这部");
        openDetails("4", id);
        click(row(details.binding.recyclerView, 0).findViewById(R.id.ivCollect));
        // The header's collect button toggles the book's isLike on the loaded details and follows
        // the comic on the server.
        Backend.await(() -> details.commentDetails.getBook().getIsLike() == 1);
        assertEquals(1, new ComicInfoService().api.comic("4").blockingFirst().getData().getIsFollow());
        click(row(details.binding.recyclerView, 0).findViewById(R.id.ivCollect));
        Backend.await(() -> details.commentDetails.getBook().getIsLike() == 0);
        assertEquals(0, new ComicInfoService().api.comic("4").blockingFirst().getData().getIsFollow());
    }

    private void signIn() {
        Backend.signIn("13800" + (phone++));
    }

    private String post(String comicId, String text) {
        // The post response data is a map, and the new comment's id is read from its "id" entry.
        return (String) ((Map<?, ?>) api.postComment(comicId, null, text).blockingFirst().getData()).get("id");
    }

    /** Opens the list as the details screen does: the comic as JSON under "comic". */
    private void openList(String comicId) {
        Bundle bundle = new Bundle();
        // Fetches the comic fresh so the JSON holds its current server state.
        bundle.putString("comic", JsonHelper.toJson(new ComicInfoService().api.comic(comicId).blockingFirst().getData()));
        ActivityJumper.start(ComicCommentListActivity.class, bundle);
        // ActivityJumper only records the launch; the recorded intent is popped and started
        // through the Screens rule.
        list = screens.start(ComicCommentListActivity.class, nextStarted());
    }

    /** Opens the details as the list's comment row does (CommentDetailsClickListener). */
    private void openDetails(String comicId, String commentId) {
        openList(comicId);
        // Waits until the comment is listed, since its row must exist before it can be clicked.
        Backend.await(() -> list.adapter.indexOfComment(commentId) >= 0);
        click(row(list.binding.recyclerView, list.adapter.indexOfComment(commentId)));
        Intent intent = nextStarted();
        assertEquals(commentId, intent.getStringExtra("commentId"));
        details = screens.start(ComicCommentDetailsActivity.class, intent);
        // Ready once the comment details have loaded and the list has a second item, either a
        // reply or the empty placeholder.
        Backend.await(() -> details.commentDetails != null && details.adapter.getItemCount() > 1);
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private View row(RecyclerView recycler, int position) {
        // Scrolls the row into view, then measures and lays out the detached list so the holder
        // exists; an off-screen position would give a null holder.
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view) {
        view.performClick();
        // Idles the main looper so work posted by the click has run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs step with the phone offline, as the app's network check sees it. */
    private static void offline(Runnable step) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network info, the app's network check sees the phone as offline; the
        // original info is put back after the step.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        step.run();
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void assertLoginOpened() {
        // Pops one started intent and requires it to be the login screen, so each expected login
        // prompt is checked exactly once.
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
