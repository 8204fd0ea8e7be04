/*
 * Exercises the welfare page against the replacement server and checks coins, sign-in state and
 * task statuses. Each test signs in with a new phone number and may record task progress through
 * TaskService first. It then opens WelfareActivity with openWelfare, which waits until sign-in
 * data and tasks have loaded, taps rows or dialog views, and waits for the server-side change.
 * Status 0 is untouched, 1 is progressed but unclaimed, and 2 is claimed. Every opened controller
 * is kept so that tearDown can destroy it, and tearDown also restores the ad fill for the next
 * test.
 */
package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.api.KsAdSDK;
import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import app.comic.main.databinding.TaskItemBinding;
import app.network.api.TaskService;
import app.network.api.ConfigService;
import app.network.api.UserService;
import app.ui.fragment.WelfareTaskFragment;
import app.ui.state.AppState;

/**
 * Jobs K1-K3 (daily sign-in, tasks and their rewards, sharing the app), on the welfare page that 我的
 * opens (panel_eight/panel_nine start WelfareActivity), against the replacement server, which keeps
 * the sign-in days, coins and task states. Reward videos play on the ad stand-in, which verifies them
 * unless a test takes its fill away; QQ share answers on its stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareJobsTest {
    /**
     * Static so the numbers keep rising across test instances: the first sign-in uses 138005000,
     * the next 138005001, so each test gets a new user.
     */
    private static int phone = 5000;
    /**
     * Filled by openWelfare and emptied of live pages in tearDown.
     */
    private final List<ActivityController<WelfareActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.server();
        AppState.userInfoResult = new MutableLiveData<>(new Bean<>());
        // The settings the app loads at start, so the share (4) and video (1) tasks are listed.
        AppState.appConfig = new ConfigService().api.getConfig().blockingFirst().getData();
    }

    @After
    public void tearDown() {
        Backend.settle();
        // Restores the default, so videos are verified again after a test that turned fill off.
        KsAdSDK.fill = true;
        // Closed pages leave the event bus, so a later test's events reach only its own page.
        for (ActivityController<WelfareActivity> screen : opened) {
            screen.destroy();
        }
    }

    /** Signs a new user in as the SMS login screen does. */
    private void signIn() {
        Backend.signIn("13800" + (phone++));
    }

    private static int coins() {
        // Reads the score of the signed-in user from the server, not from the page.
        return new UserService().userApi.getRefUser().blockingFirst().getData().getScore();
    }

    /** Progress on a task made elsewhere in the app (the reader, comments, favourites...). */
    private static void progress(String taskId) {
        // Records one step of progress; any code other than 200 fails the test at once.
        assertEquals(200, new TaskService().api.finish(taskId).blockingFirst().getCode());
    }

    /** The welfare page, opened with the Intent 我的 sends, once its sign-in data and tasks are in. */
    private WelfareTaskFragment openWelfare() {
        ActivityController<WelfareActivity> controller = Robolectric.buildActivity(WelfareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelfareActivity.class)).setup();
        opened.add(controller);
        WelfareActivity screen = controller.get();
        WelfareTaskFragment page = (WelfareTaskFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // Without this wait, task lookups and taps would meet an empty list.
        Backend.await(() -> page.signInInfo != null && page.normalTaskAdapter.getItemCount() > 0);
        return page;
    }

    private static Task.Item task(WelfareTaskFragment page, String taskId) {
        // Searches the normal list first, then the novice list, and returns the first item whose
        // id matches.
        List<Object> items = new ArrayList<>(page.normalTaskAdapter.items);
        items.addAll(page.noviceTaskAdapter.items);
        for (Object item : items) {
            if (((Task.Item) item).getTask_id().equals(taskId)) {
                return (Task.Item) item;
            }
        }
        throw new AssertionError("task " + taskId + " not listed");
    }

    private static int status(WelfareTaskFragment page, String taskId) {
        return task(page, taskId).getComplete_status();
    }

    /** The row at position, laying the list out first. */
    private static View row(RecyclerView list, int position) {
        // Measures an exact width of 1080 and an unspecified height, so the list can lay out more
        // rows than a screen holds. findViewByPosition only returns rows that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the action button of a task's row. */
    private static void tapTask(WelfareTaskFragment page, String taskId) {
        Task.Item item = task(page, taskId);
        int position = page.normalTaskAdapter.items.indexOf(item);
        // An indexOf of -1 means the item is not in the normal list, so the row is looked up in
        // the novice list instead.
        View row = position >= 0 ? row(page.binding.taskListRv, position) : row(page.binding.bottomListRv, page.noviceTaskAdapter.items.indexOf(item));
        DataBindingUtil.<TaskItemBinding>getBinding(row).actionView.performClick();
    }

    /** Taps a view of the coin dialog that a sign-in or a claim opened. */
    private static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if no coin dialog is showing, rather than clicking a dialog that has already
        // closed.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void k1_signInDoubledByRewardVideo() {
        signIn();
        WelfareTaskFragment page = openWelfare();
        assertEquals(View.VISIBLE, page.binding.signIn0View.getVisibility());
        assertEquals("立即签到", text(page.binding.signIn1Bt));
        page.binding.signIn1Bt.performClick();
        // linear_303 doubles the reward through a video: 10 coins for the day become the 20
        // asserted below.
        tapInDialog(R.id.linear_303);
        Backend.await(() -> page.signInInfo.getTodaySign() == 1);
        assertEquals("已签到", text(page.binding.signIn1Bt));
        assertEquals("您已连续签到1天", text(page.binding.signedDays));
        assertEquals(20, coins());
    }

    @Test
    public void k1_signingTwiceOnOneDayOpensNoDialogAndTheNextDayCounts() {
        signIn();
        WelfareTaskFragment page = openWelfare();
        page.binding.signIn1Bt.performClick();
        tapInDialog(R.id.iv_close);
        Backend.await(() -> page.signInInfo.getTodaySign() == 1);
        Dialog first = ShadowDialog.getLatestDialog();
        page.binding.signIn1Bt.performClick();
        // The second tap opens no new dialog; the latest dialog is still the first one, now
        // closed.
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertFalse(first.isShowing());
        assertEquals(10, coins());

        // The server's clock moves a day forward, so a freshly opened page offers sign-in again.
        Backend.server().passDays(1);
        WelfareTaskFragment nextDay = openWelfare();
        assertEquals("立即签到", text(nextDay.binding.signIn1Bt));
        nextDay.binding.signIn1Bt.performClick();
        tapInDialog(R.id.iv_close);
        Backend.await(() -> nextDay.signInInfo.getTodaySign() == 1);
        assertEquals("您已连续签到2天", text(nextDay.binding.signedDays));
        // Day one paid 10 with the dialog closed, and day two adds 15, giving 25.
        assertEquals(25, coins());
    }

    @Test
    public void k2_watchVideoTaskThenDoubleAClaimedReward() {
        signIn();
        progress("2");
        WelfareTaskFragment page = openWelfare();
        assertEquals(0, status(page, "5"));
        tapTask(page, "5");
        // The video task goes straight from 0 to 2 and pays 30.
        Backend.await(() -> status(page, "5") == 2);
        assertEquals(30, coins());

        assertEquals(1, status(page, "2"));
        tapTask(page, "2");
        tapInDialog(R.id.linear_303);
        Backend.await(() -> status(page, "2") == 2);
        // Task 2's reward of 10 is doubled to 20, giving 30 + 20 = 50.
        assertEquals(30 + 2 * 10, coins());
    }

    @Test
    public void k2_doublingRefusedWhenTheVideoIsNotVerified() {
        signIn();
        progress("2");
        progress("3");
        WelfareTaskFragment page = openWelfare();
        tapTask(page, "2");
        tapInDialog(R.id.linear_303);
        Backend.await(() -> status(page, "2") == 2);
        // Only task 2's doubled reward has been paid so far, so the total is 20.
        assertEquals(20, coins());
        // A video that fails after a verified one claims the plain reward.
        KsAdSDK.fill = false;
        tapTask(page, "3");
        tapInDialog(R.id.linear_303);
        Backend.await(() -> status(page, "3") == 2);
        // Task 3 pays its plain 10 because the unfilled video is not verified, giving 20 + 10 =
        // 30.
        assertEquals(20 + 10, coins());
    }

    @Test
    public void k2_allTasksDoneFinishesTask11() {
        signIn();
        // Task 1 is progressed three times and every other listed task once; none is claimed, so
        // the 50 coins below come from task 11 alone, claimed by closing the dialog.
        for (String taskId : new String[]{"1", "1", "1", "2", "3", "4", "5", "6", "7", "10"}) {
            progress(taskId);
        }
        WelfareTaskFragment page = openWelfare();
        Backend.await(() -> status(page, "11") == 1);
        tapTask(page, "11");
        tapInDialog(R.id.iv_close);
        Backend.await(() -> status(page, "11") == 2);
        assertEquals(50, coins());
    }

    @Test
    public void k2_rateAppNoviceTaskOpensTheStoreAndIsReported() throws Exception {
        // A store activity with a market VIEW filter is registered, so the rating intent resolves
        // to it.
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        packages.addIntentFilterForActivity(store, market);
        signIn();
        WelfareTaskFragment page = openWelfare();
        Backend.await(() -> page.noviceTaskAdapter.getItemCount() > 0);
        tapTask(page, "8");
        // Tapping the rate task opens a picker dialog, and its first row is the registered store.
        Dialog picker = page.videoAdHelper.dialogHelper.dialog;
        assertTrue(picker.isShowing());
        row(picker.findViewById(R.id.recycler_view), 0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), opened.getDataString());
        assertEquals("com.example.store", opened.getPackage());
        // Opening the store only reports the task, so it reaches 1 and stays unclaimed.
        Backend.await(() -> status(page, "8") == 1);
    }

    @Test
    public void k3_shareAppToQQFulfilsTask4() {
        signIn();
        WelfareTaskFragment page = openWelfare();
        assertEquals(0, status(page, "4"));
        tapTask(page, "4");
        assertTrue(page.rewardHelper.dialog.isShowing());
        // Picking the row at position 2 closes the share dialog, and the share answer moves task 4
        // to 1.
        row(page.rewardHelper.binding.recyclerView, 2).performClick();
        assertFalse(page.rewardHelper.dialog.isShowing());
        Backend.await(() -> status(page, "4") == 1);
    }
}
