/*
 * Robolectric tests that build MainActivity, tap a tab of its bottom bar, and drive the shelf's
 * favourites and history pages and the video tab. State is prepared before the activity is built:
 * signIn writes a token to AppState and the user to the "userInfo" pref, read inserts history rows
 * straight into the DAO, and server calls follow comics or pay orders. tab builds and shows the
 * screen, and layout forces a 1080x1920 measure and layout so RecyclerViews create their rows. row
 * returns a row's data binding. Checks cover visibility, texts, started Intents, stored history
 * and server lists.
 */
package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.Backend;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.zendavik.comic.mvvm.view.widget.player.MPVV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.auth.sdk.util.AppUtils;
import app.network.api.FollowService;
import app.network.api.PayService;
import app.network.api.UserService;
import app.ui.databinding.ButtonBarBase;
import app.ui.databinding.HistoryViewModel;
import app.ui.databinding.NavItemBaseBinding;
import app.ui.databinding.PlayerControlBinding;
import app.ui.fragment.ChapterPageHandler;
import app.ui.fragment.HistoryFragment;
import app.ui.fragment.PlayerFragment;
import app.ui.fragment.ShelfFragment;
import app.ui.state.AppState;

/**
 * Jobs F1-F5: the shelf tab (favourites and reading history) and the 有料 video tab, reached from
 * the main screen's bottom bar against the replacement server; then the branches they rest on
 * (signed-out shelf, select-all then delete, non-VIP users).
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.server();
        // Reset before each test so no earlier value carries over into MainActivity.
        AppState.pageCount = 0;
        AppUtils.putIntPref(app, "sex", 1);
    }

    @After
    public void tearDown() {
        Backend.settle();
    }

    // ---- the host's and the user's part

    /** A user who signed in on an earlier run (the session the app keeps in the "userInfo" pref). */
    private UserInfo signIn(String device) {
        UserInfo user = new UserService().userApi.loginFast(device).blockingFirst().getData();
        // Both the token and the pref are written before tab() builds MainActivity, so the screen
        // starts from this session.
        AppState.accessToken = user.getAccess_token();
        AppUtils.putObjectPref(app, "userInfo", user);
        return user;
    }

    /** Opens the main screen and taps a tab of its bottom bar; the screen is laid out as shown. */
    private <T> T tab(int index) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.binding.bottomNavigation.titleViews[index].getParent().getParent()).performClick();
        layout();
        // Unchecked cast: the caller picks the type, so the index must match the fragment stored
        // there, 1 for ShelfFragment and 2 for PlayerFragment as used here.
        return (T) main.fragments.get(index);
    }

    private void layout() {
        View root = main.getWindow().getDecorView();
        // Idling first runs pending work such as fragment transactions, and the second idle runs
        // what measure and layout posted. Without layout, findViewHolderForAdapterPosition finds
        // no rows.
        idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    private <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        layout();
        // Laid out again first, since data may have arrived after the last layout; the binding is
        // null when the row view has none.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted(Class<?> screen) {
        // Takes the next started Intent off Robolectric's queue and fails with the expected
        // screen's name when there is none.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void assertNullStarted() {
        // Null means no activity was started since nextStarted last emptied the queue.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Taps the confirm button of the delete dialog on screen. */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's buttons come from a binding inside its decor view, found by searching the
        // tree rather than by id.
        ButtonBarBase buttons = find(dialog.getWindow().getDecorView(), ButtonBarBase.class);
        buttons.confirmButton.performClick();
        // Confirming must also dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth-first search: the view's own binding is checked before its children, in child
        // order, and the first match wins. It returns null when nothing in the tree matches.
        Object binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            return type.cast(binding);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Reading history as the reader stores it, newest last. */
    private static void read(String... comicIds) {
        for (int i = 0; i < comicIds.length; i++) {
            String id = comicIds[i];
            // Each row gets the chapter id + "02" and a last value of 1000 + i that grows with
            // argument position, so the last id is the newest. For example, read("2", "4") stores
            // 1000 for comic 2 and 1001 for comic 4, and the history page then lists comic 4
            // first.
            AppUtils.daoSession.getDtoComicHistoryDao().insert(new DtoComicHistory(null, id, "", "漫画" + id, "", id + "02", "第2话", 0, 3, 1000L + i));
        }
    }

    private static List<String> storedHistory() {
        List<String> ids = new ArrayList<>();
        // Keeps the order getComicHistory returns, newest first as f3 expects: "5", "1" after "2"
        // is deleted.
        for (DtoComicHistory history : AppUtils.getComicHistory()) {
            ids.add(history.getId());
        }
        return ids;
    }

    private static List<String> titles(List<Comic> comics) {
        List<String> titles = new ArrayList<>();
        for (Comic comic : comics) {
            titles.add(comic.getTitle());
        }
        return titles;
    }

    // ---- F1-F4: the shelf tab

    /** F1: the favourites page lists the followed comics, opens one, and removes several at once. */
    @Test
    public void f1_favouritesOpenAComicAndBatchDelete() {
        signIn("f1");
        // Comic 3 is followed last and shows up as row 0, the row whose tap opens details with id
        // "3".
        new FollowService().api.follow("1").blockingFirst();
        new FollowService().api.follow("3").blockingFirst();
        ShelfFragment shelf = tab(1);
        // Signed in, the shelf opens on the favourites page (0).
        assertEquals(0, shelf.binding.viewPager.getCurrentItem());
        ChapterPageHandler favourites = shelf.favoriteFragment;
        Backend.await(() -> favourites.selector.getItemCount() == 2);
        assertEquals(List.of("今天也很好笑", "星海少年"), titles(favourites.selector.items));
        assertEquals(View.VISIBLE, shelf.binding.titleText.getVisibility());

        ((NavItemBaseBinding) row(favourites.binding.spaceRecyclerView, 0)).actionContainer.performClick();
        assertEquals("3", nextStarted(ComicDetailsActivity.class).getStringExtra("id"));

        // titleText toggles edit mode and its own text; in edit mode row taps select instead of
        // opening, so nothing is started.
        shelf.binding.titleText.performClick();
        assertEquals("完成", shelf.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, favourites.binding.layoutFooter.getVisibility());
        ((NavItemBaseBinding) row(favourites.binding.spaceRecyclerView, 0)).actionContainer.performClick();
        ((NavItemBaseBinding) row(favourites.binding.spaceRecyclerView, 1)).actionContainer.performClick();
        assertNullStarted();
        // The footer deletes the selection after confirmation, and the server's followed list must
        // then be empty.
        favourites.binding.layoutFooter.performClick();
        confirmDialog();
        Backend.await(() -> favourites.selector.getItemCount() == 0);
        assertTrue(new FollowService().api.followedPage(1, 20).blockingFirst().getData().getList().isEmpty());
        // With nothing left, the empty view shows and the edit toggle is hidden.
        assertEquals(View.VISIBLE, favourites.binding.scrollView.getVisibility());
        assertEquals(View.GONE, shelf.binding.titleText.getVisibility());
    }

    /** F2 (signed out): the shelf opens on the history page; a row opens the reader at its chapter. */
    @Test
    public void f2_historyRowContinuesReadingSignedOut() {
        read("2", "4");
        ShelfFragment shelf = tab(1);
        // Signed out, the shelf opens on the history page (1) and favourites stay empty.
        assertEquals(1, shelf.binding.viewPager.getCurrentItem());
        assertEquals(0, shelf.favoriteFragment.getHistoryCount());
        HistoryFragment history = shelf.historyFragment;
        assertEquals(2, history.getHistoryCount());
        HistoryViewModel first = row(history.binding.spaceRecyclerView, 0);
        assertEquals("漫画4", first.titleText.getText().toString());
        assertEquals("读到 第2话", first.progressText.getText().toString());
        first.rootLayout.performClick();
        Intent reader = nextStarted(ComicReadActivityV2.class);
        assertEquals("4", reader.getStringExtra("comicId"));
        // The row's chapter id comes from read(): "4" + "02" = "402".
        assertEquals("402", reader.getStringExtra("chapterId"));
    }

    /** F3: in edit mode one selected row is deleted from the list and from the stored history. */
    @Test
    public void f3_deleteOneSelectedHistoryRow() {
        read("1", "2", "5");
        ShelfFragment shelf = tab(1);
        HistoryFragment history = shelf.historyFragment;
        shelf.binding.titleText.performClick();
        assertEquals(View.VISIBLE, history.binding.linearLayoutThird.getVisibility());
        // Stored as 1, 2, 5 and listed newest first (5, 2, 1), so position 1 is comic 2; in edit
        // mode its tap selects it.
        HistoryViewModel second = row(history.binding.spaceRecyclerView, 1);
        second.rootLayout.performClick();
        assertNullStarted();
        assertTrue(history.hasHistory);
        history.binding.linearLayoutSecond.performClick();
        confirmDialog();
        // Only comic 2 leaves storage, and the edit bar stays because rows remain.
        assertEquals(List.of("5", "1"), storedHistory());
        assertEquals(2, history.getHistoryCount());
        assertEquals(View.VISIBLE, history.binding.linearLayoutThird.getVisibility());
    }

    /** F3 branch: select-all then delete empties the history, ends edit mode and hides the button. */
    @Test
    public void f3_selectAllThenDeleteEmptiesTheHistory() {
        read("1", "2");
        ShelfFragment shelf = tab(1);
        HistoryFragment history = shelf.historyFragment;
        Dialog before = ShadowDialog.getLatestDialog();
        // Outside edit mode, delete opens no dialog, so the latest dialog is still the one from
        // before.
        history.binding.linearLayoutSecond.performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        shelf.binding.titleText.performClick();
        // linearLayoutFirst selects every row, and its label switches to 取消全选.
        history.binding.linearLayoutFirst.performClick();
        assertEquals("取消全选", history.binding.textView.getText().toString());
        history.binding.linearLayoutSecond.performClick();
        confirmDialog();
        assertTrue(storedHistory().isEmpty());
        // Emptying the history hides the edit bar and the toggle and brings back the
        // recommendations view.
        assertEquals(View.GONE, history.binding.linearLayoutThird.getVisibility());
        assertEquals(View.GONE, shelf.binding.titleText.getVisibility());
        assertEquals(View.VISIBLE, history.binding.springScrollView.getVisibility());
    }

    /** F4: with no history the page recommends comics; a tap opens the comic's details. */
    @Test
    public void f4_emptyHistoryRecommendsComics() {
        ShelfFragment shelf = tab(1);
        HistoryFragment history = shelf.historyFragment;
        assertEquals(View.VISIBLE, history.binding.springScrollView.getVisibility());
        assertEquals(View.GONE, shelf.binding.titleText.getVisibility());
        // The recommendations load asynchronously, so the test waits for the adapter before
        // checking the section.
        Backend.await(() -> history.comicAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, history.binding.linearLayoutFourth.getVisibility());
        Comic first = (Comic) history.comicAdapter.items.get(0);
        row(history.binding.recyclerView, 0).getRoot().performClick();
        assertEquals(first.getId(), nextStarted(ComicDetailsActivity.class).getStringExtra("id"));
    }

    // ---- F5: the 有料 tab

    /** F5: a VIP user gets the video list in order; the first video plays once its surface is up. */
    @Test
    public void f5_vipWatchesTheVideos() {
        signIn("f5-vip");
        new PayService().payApi.payOrder(2, "", 2, "VIP_30").blockingFirst();
        Backend.server().markOrderPaid(Backend.server().lastOrderId());
        // The pref is refreshed from the server after payment and before tab() builds
        // MainActivity, so the screen sees the VIP user.
        AppUtils.putObjectPref(app, "userInfo", new UserService().userApi.getRefUser().blockingFirst().getData());
        PlayerFragment player = tab(2);
        Backend.await(() -> player.adapter.getItemCount() == 3);
        assertTrue(player.isVip);
        assertEquals(View.GONE, player.binding.imageView.getVisibility());
        assertTrue(player.adapter.items.get(0).endsWith("video/1.mp4"));
        assertTrue(player.adapter.items.get(2).endsWith("video/3.mp4"));
        String url = player.adapter.items.get(0);
        // ShadowMediaPlayer needs media info for each data source it plays; this registers the
        // first URL with a 5000 ms duration so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));

        PlayerControlBinding first = row(player.binding.recyclerView, 0);
        // The first row's player must be the fragment's current videoPlayer, already set to that
        // URL.
        assertEquals(first.player, player.videoPlayer);
        assertEquals(url, player.videoPlayer.url);
        MPVV video = player.videoPlayer;
        // Calling the surface listener directly stands in for the TextureView receiving a surface,
        // which should start playback.
        video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        idle();
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, first.loadingView.getVisibility());
        // Tapping bottomBar pauses the video and shows the play button.
        first.bottomBar.performClick();
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, first.playPauseButton.getVisibility());

        // pull to refresh merges page 1 again: no duplicates, and the rows keep their places
        List<String> shown = new ArrayList<>(player.adapter.items);
        // Cleared first so the await below only ends once the refresh has delivered a new result.
        player.viewModel.result.setValue(null);
        player.binding.springLayout.refreshListener.onRefresh();
        Backend.await(() -> player.viewModel.result.getValue() != null);
        // The same list in the same order.
        assertEquals(shown, player.adapter.items);
    }

    /** F5 branch: a non-VIP user sees the overlay and is sent to the VIP page. */
    @Test
    public void f5_nonVipIsSentToTheVipPage() {
        signIn("f5-free");
        PlayerFragment player = tab(2);
        assertFalse(player.isVip);
        // A non-VIP user gets no videos, the overlay image, and the VIP dialog on opening.
        assertEquals(0, player.adapter.getItemCount());
        assertEquals(View.VISIBLE, player.binding.imageView.getVisibility());
        assertTrue(player.vipDialog.isShowing());
        // Dismissed first, so the overlay tap can be seen to open it again.
        player.vipDialog.dialog.dismiss();
        player.binding.imageView.performClick();
        assertTrue(player.vipDialog.isShowing());
        View buy = player.vipDialog.dialog.getWindow().getDecorView().findViewById(com.zendavik.comic.R.id.text_view56);
        // The buy button starts VipActivityV3 and closes the dialog.
        buy.performClick();
        nextStarted(VipActivityV3.class);
        assertFalse(player.vipDialog.isShowing());
    }
}
