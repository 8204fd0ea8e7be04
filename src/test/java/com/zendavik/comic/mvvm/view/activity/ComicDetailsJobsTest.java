/*
 * Drives the comic details screen through its user jobs under Robolectric, with Backend supplying
 * the server and signed-in users. Each test starts the screen through open(), which takes the
 * intent that ActivityJumper recorded, builds the activity from it and waits until the chapters
 * and recommendations have loaded. The test then clicks views or fires listeners, idles the main
 * looper, and checks either labels on the screen or the next started intent. Server state is
 * checked separately by calling the service APIs directly, through comic() and done().
 * Backend.await polls a condition, so checks that depend on a request finishing wait on it instead
 * of asserting at once.
 */
package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Task;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.comment.Comment;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.auth.sdk.util.AppUtils;
import app.network.api.TaskService;
import app.network.api.FollowService;
import app.network.api.ComicInfoService;
import app.network.api.CommentDetailService;
import app.ui.state.AppState;
import app.util.helper.ActivityJumper;
import app.util.helper.JsonHelper;
import app.util.holder.ResultHolder;

/**
 * Jobs C1-C12 (the comic details screen), opened as a home item opens it, against the replacement
 * server. The tests stop where the screen opens another one (reader, comments, login, VIP).
 */
@RunWith(RobolectricTestRunner.class)
public class ComicDetailsJobsTest {
    /**
     * Counter for sign-in phone numbers: each signIn() uses the current value and then increments
     * it, so the first call signs in "137002000", the next "137002001", and numbers within a run
     * do not repeat.
     */
    private static int phone = 2000;
    private ActivityController<ComicDetailsActivity> controller;
    private ComicDetailsActivity details;

    @Before
    public void setUp() {
        Backend.server();
        // Replaces the shared user-info holder with a fresh one holding an empty Bean before each
        // test, so a sign-in from an earlier test is not what the screen reads.
        AppState.userInfoResult = new MutableLiveData<>(new Bean<>());
    }

    @After
    public void tearDown() {
        Backend.settle();
    }

    /** Signs a new user in as the login screens do. */
    private UserInfo signIn() {
        // Prefixes the counter, so the value 2000 gives "137002000".
        return Backend.signIn("13700" + (phone++));
    }

    /** Opens the details as a home item does: ActivityJumper with the comic id under "id". */
    private void open(String comicId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", comicId);
        ActivityJumper.start(ComicDetailsActivity.class, bundle);
        // ActivityJumper.start only records the launch in the shadow application, so the recorded
        // intent is taken back with nextStarted() and used to build the activity; setup() takes it
        // through create, start and resume.
        controller = Robolectric.buildActivity(ComicDetailsActivity.class, nextStarted()).setup();
        details = controller.get();
        // The screen is usable only once chapterSelector exists and the recommendation list has
        // rows; tests that click chapters or recommendations rely on both.
        Backend.await(() -> details.chapterSelector != null && details.recommendAdapter.getItemCount() > 0);
        // Drops whatever activity the screen started while loading, if any (null otherwise), so
        // assertOpened later reads only launches caused by the test's own clicks.
        nextStarted();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void click(int id) {
        details.findViewById(id).performClick();
        // Runs the work the click posted to the main looper before the caller asserts on its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(RecyclerView list, int position) {
        // Scrolling first brings the row into the window laid out below; without it
        // findViewHolderForAdapterPosition returns null for an off-screen row and .itemView
        // throws.
        list.scrollToPosition(position);
        // A detached RecyclerView creates no holders until it is measured and laid out; 1080 wide
        // exactly and up to 1920 high gives it a phone-sized window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertOpened(Class<?> screen, String key, String value) {
        Intent intent = nextStarted();
        // Pops the next started intent, so each call consumes one launch; if nothing was started,
        // intent is null and this line throws.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null key checks only which screen opened, as for the login and VIP screens that take
        // no extras here.
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
    }

    private Comic comic(String comicId) {
        // Reads the comic directly from the API, apart from the screen, so the test can compare
        // what the server holds with what is shown.
        return new ComicInfoService().api.comic(comicId).blockingFirst().getData();
    }

    private String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void c1_showsTheComicAndPullToRefreshReloadsIt() {
        signIn();
        open("1");
        assertEquals("星海少年", text(details.binding.titleLabel));
        assertEquals("林一", text(details.binding.authorText));
        // The shown heat is expected to be one less than the value returned by this fresh read.
        assertEquals("热度：" + (comic("1").getHeat() - 1), text(details.binding.heatText));
        assertEquals("连载中", text(details.binding.countText));
        assertEquals("更新至3话", text(details.binding.statusText));
        assertEquals(1, details.binding.tagView.getCount());
        assertEquals("收藏", text(details.binding.titleText));
        // Follows the comic behind the screen's back, so the label can only change if the refresh
        // below reloads the comic from the server.
        new FollowService().api.follow("1").blockingFirst();
        // Calls the pull-to-refresh listener directly instead of simulating a drag gesture.
        details.binding.springLayout.refreshListener.onRefresh();
        Backend.await(() -> "已收藏".equals(text(details.binding.titleText)));
    }

    @Test
    public void c1_nonVipGetsOneInterstitialPerVisit() {
        open("2");
        // Opened signed out, the screen has raised the stored interstitial count to 1 for this
        // visit.
        int shown = AppUtils.getIntPref(details, "numByComicDetail");
        assertEquals(1, shown);
        signIn();
        Backend.await(() -> details.userInfo != null);
        // Signing in during the same visit reloads user info but must not raise the count again.
        assertEquals(shown, AppUtils.getIntPref(details, "numByComicDetail"));
    }

    @Test
    public void c2_startsAFreeComicThenContinuesFromHistory() {
        open("1");
        click(R.id.marqueeButton);
        // With no reading history the button starts the first chapter, 101, and the screen
        // publishes its three chapters in AppState.chapterList for the reader.
        assertOpened(ComicReadActivityV2.class, "chapterId", "101");
        assertEquals(3, AppState.chapterList.size());
        DtoComicHistory history = new DtoComicHistory();
        history.setId("1");
        history.setChapterId("103");
        // Writes a history row for chapter 103 straight into the local database, as the reader
        // would.
        AppUtils.daoSession.getDtoComicHistoryDao().insertOrReplace(history);
        // Pausing and resuming makes the screen read the history again and relabel the button to
        // continue at chapter 3.
        controller.pause().resume();
        assertEquals("继续阅读第3话 灯塔", text(details.binding.marqueeButton));
        click(R.id.marqueeButton);
        assertOpened(ComicReadActivityV2.class, "chapterId", "103");
    }

    @Test
    public void c2_paidComicPlaysARewardVideoFirst() {
        open("2");
        click(R.id.marqueeButton);
        // The paid-comic notice is a toast with a custom view, so its text is read from the view's
        // first child.
        android.view.ViewGroup card = (android.view.ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals("温馨小提示：观看完视频可解锁全部章节内容", text(card.getChildAt(0)));
        // After the notice the reader still opens, identified here by comicId rather than
        // chapterId.
        assertOpened(ComicReadActivityV2.class, "comicId", "2");
    }

    @Test
    public void c3_picksChaptersFromTheStripAndThePanel() {
        open("3");
        // The click handler sits on the row's inner linear_layout, so the click goes there; strip
        // position 1 is the second chapter, 302.
        row(details.binding.chapterList, 1).findViewById(R.id.linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(ComicReadActivityV2.class, "chapterId", "302");
        // emptyFrame opens the full chapter panel.
        click(R.id.emptyFrame);
        assertTrue(details.chapterSelector.dialogHelper.isShowing());
        row(details.chapterSelector.binding.rvList, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(ComicReadActivityV2.class, "chapterId", "303");
        // Choosing a chapter in the panel both opens the reader at 303 and closes the panel.
        assertFalse(details.chapterSelector.dialogHelper.isShowing());
        // Strip position 3 opens the panel rather than a chapter.
        row(details.binding.chapterList, 3).performClick();
        assertTrue(details.chapterSelector.dialogHelper.isShowing());
    }

    @Test
    public void c3_paidChapterSignedOutAsksToLogIn() {
        open("2");
        row(details.binding.chapterList, 1).findViewById(R.id.linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Signed out, a paid chapter in the strip sends the user to login instead of the reader.
        assertOpened(LoginSmsActivity.class, null, null);
        click(R.id.emptyFrame);
        row(details.chapterSelector.binding.rvList, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same chapter picked from the panel shows the unlock dialog instead, and nothing is
        // started.
        assertTrue(details.unlockDialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void c4_signedOutFavouriteAsksToLogIn() {
        open("1");
        click(R.id.favoriteImage);
        // Signed out, the favourite button opens login and sends no follow request.
        assertOpened(LoginSmsActivity.class, null, null);
    }

    @Test
    public void c4_favouritesAndUnfavouritesTheComic() {
        signIn();
        open("4");
        click(R.id.favoriteImage);
        Backend.await(() -> "已收藏".equals(text(details.binding.titleText)));
        // The label change alone does not prove the follow reached the server, so the comic is
        // read again.
        assertEquals(1, comic("4").getIsFollow());
        click(R.id.favoriteImage);
        // Unfavouriting goes through a confirmation dialog; button_052 is the confirming button.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_052).performClick();
        Backend.await(() -> "收藏".equals(text(details.binding.titleText)));
        assertEquals(0, comic("4").getIsFollow());
    }

    @Test
    public void c5_postsAComment() {
        signIn();
        open("4");
        // searchImage has to be clicked before the input is used.
        click(R.id.searchImage);
        details.binding.searchInput.setText("雾城好看");
        click(R.id.postButton);
        Backend.await(() -> "评论发送成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> details.commentAdapter.getItemCount() > 0
                && "雾城好看".equals(details.commentAdapter.getItem(0).getComment().getContent()));
        // A successful post empties the input, and the new comment comes first in the adapter.
        assertEquals("", text(details.binding.searchInput));
    }

    @Test
    public void c5_failedPostRestoresTheText() {
        open("4");
        details.binding.searchInput.setText("没登录也想说");
        click(R.id.postButton);
        // Without a sign-in the post fails with a login toast and the typed text is put back in
        // the input.
        Backend.await(() -> "没登录也想说".equals(text(details.binding.searchInput)));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c6_topThreeCommentsAndTheFullList() {
        signIn();
        for (int i = 0; i < 4; i++) {
            // Posts four comments through the API so the screen has more than it shows.
            new CommentDetailService().api.postComment("5", null, "评论" + i).blockingFirst();
        }
        open("5");
        // The screen shows at most three comments, and filterLayout is visible when there are
        // comments.
        Backend.await(() -> details.commentAdapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, details.binding.filterLayout.getVisibility());
        click(R.id.infoLayout);
        Intent intent = nextStarted();
        assertEquals(ComicCommentListActivity.class.getName(), intent.getComponent().getClassName());
        // The comment list receives the whole comic as JSON under "comic", not just its id.
        assertEquals("5", JsonHelper.gson.fromJson(intent.getStringExtra("comic"), Comic.class).getId());
    }

    @Test
    public void c7_commentRowOpensItsDetailsAndLikesUpdateIt() {
        signIn();
        new CommentDetailService().api.postComment("3", null, "第一").blockingFirst();
        open("3");
        Backend.await(() -> details.commentAdapter.getItemCount() > 0);
        Comment comment = details.commentAdapter.getItem(0).getComment();
        int likes = comment.getLikeCount();
        // The row click opens the comment details with the comment's id.
        row(details.binding.commentList, 0).performClick();
        assertOpened(ComicCommentDetailsActivity.class, "commentId", comment.getId());
        // Events posted through AppUtils stand in for the details screen's like result; the screen
        // updates the same Comment object the test holds, so its fields are checked directly.
        AppUtils.postEvent(new ResultHolder(126, comment.getId()));
        shadowOf(Looper.getMainLooper()).idle();
        // The event with 126 adds one like and marks it liked; the event with 127 below takes the
        // like back.
        assertEquals(likes + 1, comment.getLikeCount());
        assertEquals(1, comment.getIsLike());
        AppUtils.postEvent(new ResultHolder(127, comment.getId()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(likes, comment.getLikeCount());
    }

    @Test
    public void c8_recommendedComicOpensItsDetails() {
        open("1");
        // The recommendation's id is taken before the click, to compare with the launched intent.
        Comic first = (Comic) details.recommendAdapter.getItem(0);
        row(details.binding.recommendList, 0).performClick();
        // A recommendation opens another instance of this same details screen, keyed by "id" as a
        // home item does.
        assertOpened(ComicDetailsActivity.class, "id", first.getId());
    }

    @Test
    public void c9_sharesTheAppLink() {
        open("1");
        click(R.id.playImage);
        // playImage opens the share sheet held by rewardHelper.
        assertTrue(details.rewardHelper.dialog.isShowing());
        // Share-sheet item 4 copies the app link: the api_base_url string followed by
        // "html/share".
        row(details.rewardHelper.binding.recyclerView, 4).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(details.getString(R.string.api_base_url) + "html/share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also closes the sheet.
        assertFalse(details.rewardHelper.dialog.isShowing());
    }

    @Test
    public void c10_tipsAndUrgesByWatchingAVideo() {
        open("1");
        click(R.id.videoAccessButton1);
        assertTrue(ShadowToast.showedToast("感谢小主的打赏，本广告收益归作者所有~"));
        // Resets AppUtils.lastClickTime so the second button, clicked right after the first, is
        // handled rather than dropped.
        AppUtils.lastClickTime = 0;
        click(R.id.videoAccessButton2);
        assertEquals("作者已经收到您的催更啦，将会尽快为你更新！", ShadowToast.getTextOfLatestToast());
        // Neither video button starts another screen here.
        assertNull(nextStarted());
    }

    @Test
    public void c11_opensTheVipPage() {
        open("1");
        click(R.id.timeText);
        // timeText opens the VIP page.
        assertOpened(VipActivityV3.class, null, null);
    }

    @Test
    public void c12_opensAndFollowsFinishTheirTasks() {
        signIn();
        // Stores the user's task list under "taskList" before opening, since the screen reports
        // task progress only for tasks found there.
        AppUtils.putObjectPref(RuntimeEnvironment.getApplication(), "taskList", new TaskService().api.loadTasks().blockingFirst().getData().getNormal());
        open("5");
        // Opening the comic is expected to complete task "1" and favouriting it task "2"; each is
        // checked on the server through done().
        Backend.await(() -> done("1") == 1);
        click(R.id.favoriteImage);
        Backend.await(() -> done("2") == 1);
    }

    /**
     * Returns the server's completion count for taskId, or -1 when the task is missing; a missing
     * task therefore leaves the awaited "== 1" condition false.
     */
    private int done(String taskId) {
        List<Task.Item> items = new TaskService().api.loadTasks().blockingFirst().getData().getNormal();
        for (Task.Item item : items) {
            if (item.getTask_id().equals(taskId)) {
                return item.getComplete_num();
            }
        }
        return -1;
    }
}
