/*
 * Robolectric tests that pin down what AppUtils must do for its callers: object and int
 * preferences, comic history stored through greenDAO, and the callbacks and events of
 * requestWithNetworkCheck. Each test calls AppUtils directly and checks results by value. The
 * request test listens on the default EventBus through Events and waits on Recorder, which runs
 * the main looper until a callback arrives.
 */
package app.auth.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.mvvm.model.bean.dto.DaoMaster;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.base.ResultCallback;
import app.util.holder.ResultHolder;
import io.reactivex.Observable;

/** The rules of AppUtils that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * A5 restores the signed-in user from "userInfo" and logs out by clearing it; the launcher reads
     * counters straight from the preference file named like the key.
     */
    @Test
    public void objectPrefsRoundTripAndClear_A5() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, List<Integer>> stored = new HashMap<>();
        stored.put("shelf", Arrays.asList(3, 1));
        AppUtils.putObjectPref(context, "userInfo", stored);
        // The TypeToken carries the full generic type, so the map can come back with Integer
        // elements and compare equal by content.
        assertEquals(stored, AppUtils.getObjectPref(context, "userInfo", new TypeToken<Map<String, List<Integer>>>() {}));

        AppUtils.clearPrefs(context, "userInfo");
        assertNull(AppUtils.getObjectPref(context, "userInfo", new TypeToken<Map<String, List<Integer>>>() {}));

        // Mode 0 is MODE_PRIVATE. The key also serves as the name of the preference file.
        AppUtils.putIntPref(context, "ksAdSplash", 1);
        assertEquals(1, context.getSharedPreferences("ksAdSplash", 0).getInt("ksAdSplash", 0));
    }

    /**
     * F2 lists the history newest first and C2 continues from a comic's row; the reader keeps one
     * row per comic.
     */
    @Test
    public void historyNewestFirstOneRowPerComic_F2_C2() {
        // A DevOpenHelper with a null name opens an in-memory database, so the history starts
        // empty. Swapping the static daoSession makes AppUtils read from it.
        AppUtils.daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null).getWritableDb()).newSession();
        save(history("1", "11", 1000));
        save(history("2", "21", 3000));
        save(history("3", "31", 2000));
        // The times 1000, 3000 and 2000, sorted newest first, give comics 2, 3, 1.
        assertEquals(Arrays.asList("2", "3", "1"), ids(AppUtils.getComicHistory()));

        DtoComicHistory row = AppUtils.getComicHistoryById("1");
        row.setChapterId("12");
        row.setUpdateTime(4000);
        // Row 1 now has time 4000, which makes it the newest.
        save(row);
        // Three ids are expected afterwards, so saving comic 3 again must replace its row rather
        // than add one. Its time of 500 makes it the oldest, giving the order 1, 2, 3.
        save(history("3", "32", 500));
        assertEquals(Arrays.asList("1", "2", "3"), ids(AppUtils.getComicHistory()));
        assertEquals("12", AppUtils.getComicHistoryById("1").getChapterId());
        assertEquals("32", AppUtils.getComicHistoryById("3").getChapterId());
        // An unknown id gives null.
        assertNull(AppUtils.getComicHistoryById("9"));
    }

    private static DtoComicHistory history(String comicId, String chapterId, long time) {
        DtoComicHistory history = new DtoComicHistory();
        history.setId(comicId);
        history.setChapterId(chapterId);
        history.setUpdateTime(time);
        return history;
    }

    private static void save(DtoComicHistory history) {
        AppUtils.daoSession.getDtoComicHistoryDao().insertOrReplace(history);
    }

    private static List<String> ids(List<DtoComicHistory> rows) {
        List<String> ids = new ArrayList<>();
        for (DtoComicHistory row : rows) ids.add(row.getId());
        return ids;
    }

    /**
     * Every request (A5, H2 and the rest): the body reaches onSuccess on the main thread, a 401 body
     * also asks MainActivity to refresh the token, a failure reaches onError, and offline the
     * request is not made and event 99 tells the user.
     */
    @Test
    public void requestDeliversOnMainAndPosts401_A5() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Events subscriber = new Events();
        // The default bus is shared, so the subscriber is removed in finally even when an
        // assertion fails.
        EventBus.getDefault().register(subscriber);
        try {
            Bean<String> expired = new Bean<>();
            expired.setCode(401);
            Recorder recorder = new Recorder();
            // A 401 body still reaches onSuccess unchanged, and it adds exactly one event with
            // code 401.
            AppUtils.requestWithNetworkCheck(context, Observable.just(expired), recorder);
            recorder.await();
            assertSame(expired, recorder.body);
            assertTrue(recorder.onMainThread);
            assertEquals(Arrays.asList(401), subscriber.codes);

            Recorder failing = new Recorder();
            IOException failure = new IOException("reset");
            // An error Observable must reach onError with the very same exception and leave body
            // unset.
            AppUtils.requestWithNetworkCheck(context, Observable.<Bean<String>>error(failure), failing);
            failing.await();
            assertSame(failure, failing.error);
            assertNull(failing.body);

            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Removing the active network makes the device look offline.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            Recorder offline = new Recorder();
            AppUtils.requestWithNetworkCheck(context, Observable.just(expired), offline);
            // await still needs some callback while offline, yet body must stay null.
            offline.await();
            assertNull(offline.body);
            // Only 99 is added and no second 401 appears, so the expired body was not delivered
            // while offline.
            assertEquals(Arrays.asList(401, 99), subscriber.codes);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static class Events {
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(ResultHolder event) {
            codes.add(event.code);
        }
    }

    /**
     * Typed on Object so that one recorder accepts any body. Whichever callback runs sets the
     * fields and done.
     */
    static class Recorder implements ResultCallback<Object> {
        Object body;
        Throwable error;
        boolean onMainThread;
        boolean done;

        @Override
        public void onSuccess(Object result) {
            body = result;
            // Compares the looper of the calling thread with the main looper.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        /**
         * Polls for up to 5000 ms in 10 ms steps, running the main looper's queued tasks on each
         * pass so that posted callbacks can fire. It fails with "no callback" if none arrives.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no callback", done);
        }
    }
}
