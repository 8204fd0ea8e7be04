package com.zendavik.comic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.mvvm.model.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.auth.sdk.util.AppUtils;
import app.network.api.UserApi;
import app.network.api.UserService;
import app.ui.state.AppState;
import app.util.helper.ActivityJumper;
import comicserver.ComicServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Test support: the replacement server on the port of the app's one backend setting (api_base_url),
 * started once per test JVM and set back to its data file at the start of every test (TestStarts
 * names the running test), its users made as the login screens make them, and a wait that keeps the
 * main looper running while requests go over the io threads, which are counted so that a test can
 * end only when none of its requests is still to answer.
 */
public final class Backend {

    private static ComicServer server;
    private static String test;
    private static final AtomicInteger running = new AtomicInteger();

    private Backend() {
    }

    public static synchronized ComicServer server() {
        if (server == null) {
            String base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
            server = ComicServer.start(Uri.parse(base).getPort());
            ExecutorService io = Executors.newCachedThreadPool();
            Scheduler counted = Schedulers.from(task -> {
                running.incrementAndGet();
                io.execute(() -> {
                    try {
                        task.run();
                    } finally {
                        running.decrementAndGet();
                    }
                });
            });
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> counted);
            test = System.getProperty(TestStarts.PROPERTY);
            newProcess();
        } else if (!Objects.equals(test, System.getProperty(TestStarts.PROPERTY))) {
            test = System.getProperty(TestStarts.PROPERTY);
            server.reset();
            newProcess();
        }
        return server;
    }

    /**
     * The app's static state outlives a test: every test starts with what a new process has, signed
     * out. That includes a new default EventBus: the old one keeps the subscribers of its screens and a
     * main-thread poster that stays busy when the test ends before it delivers.
     */
    private static void newProcess() {
        AppState.userInfo = null;
        AppState.accessToken = "";
        AppState.userId = "";
        AppState.userInfoResult = new MutableLiveData<>();
        AppUtils.loginEnabled = false;
        AppUtils.lastClickTime = 0;
        ActivityJumper.activities.clear();
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The code the server sent to this number, once the app has also shown that it was sent, so
     * that the send's reply cannot arrive after the step that uses the code.
     */
    public static String smsCode(String mobile) {
        await(() -> server().lastSmsCode(mobile) != null
                && "叮咚！验证码已发送，注意查收哦！".equals(Screens.toastText()));
        return server().lastSmsCode(mobile);
    }

    /** A number that signed up by SMS code as the SMS login screen does; the app is left signed out. */
    public static UserInfo register(String mobile) {
        UserApi api = new UserService().userApi;
        api.sendSmsCode(mobile, 1).blockingFirst();
        return api.loginSms(mobile, server().lastSmsCode(mobile)).blockingFirst().getData();
    }

    /** A number that signs up and in by SMS code, its profile loaded as the app loads it. */
    public static UserInfo signIn(String mobile) {
        AppState.accessToken = register(mobile).getAccess_token();
        return loadUser();
    }

    /** Loads the signed-in user's profile into AppState, as the app does after a login. */
    public static UserInfo loadUser() {
        Bean<UserInfo> bean = new UserService().userApi.getRefUser().blockingFirst();
        AppState.userInfo = bean.getData();
        AppState.userInfoResult.setValue(bean);
        return bean.getData();
    }

    /** Gives the account a password; the app is left signed out. */
    public static UserInfo withPassword(UserInfo user, String password) {
        AppState.accessToken = user.getAccess_token();
        assertEquals(200, new UserService().userApi.setPassword(password).blockingFirst().getCode());
        AppState.accessToken = "";
        return user;
    }

    /**
     * Waits until no request is on the io threads and the main looper has run their replies, so that
     * no reply of one test reaches the screens or the state of the next.
     */
    public static void settle() {
        do {
            await(() -> running.get() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (running.get() != 0);
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
