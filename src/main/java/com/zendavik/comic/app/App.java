/*
 * onCreate runs its steps in a fixed order. It sets the shared context first, then opens the
 * database session, builds the page addresses and starts tracking screens. Last come the QQ
 * instance and the login manager. The static fields hand one QQ instance and one listener to the
 * screens under several names, and getWxApi builds its API object on first use.
 */
package com.zendavik.comic.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.sdk.android.oss.OSSClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.dto.DaoMaster;

import app.auth.sdk.util.AppUtils;
import app.comic.integration.ResultCodeListener;
import app.ui.state.AppState;
import app.ui.state.LoginCallback;
import app.util.helper.ActivityJumper;
import kit.common.base.LoginManager;

/**
 * The application: sets the app context, opens the reading-history database, derives the web
 * pages from the backend setting, keeps the list of live screens and starts the SDKs the screens
 * use (QQ, one-tap login).
 */
public class App extends Application {
    /**
     * QQ SDK instance, for login and share.
     */
    public static Tencent tencent;
    /**
     * Holds the same object as tencent, assigned at the end of onCreate.
     */
    public static Tencent qqLogin;
    /**
     * Listener of every QQ answer (login and share), under the names the screens use; it posts
     * the login token (105) or the share result (118).
     */
    public static final IUiListener loginListener = new LoginCallback();
    /**
     * Whichever alias a screen passes, the one LoginCallback instance handles the answer.
     */
    public static final IUiListener authListener = loginListener;
    public static final IUiListener qqUiListener = loginListener;
    public static final IUiListener qqListener = loginListener;
    public static final IUiListener uiListener = loginListener;
    public static final IUiListener client = loginListener;
    public static final IUiListener shareApi = loginListener;
    public static OSSClient ossClient;
    private static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so AppUtils.appContext is ready; ActivityJumper falls back to
        // it when no screen is alive.
        AppUtils.appContext = this;
        // Opens the database on the main thread, so startup waits for it.
        AppUtils.daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "qhmh.db").getWritableDb()).newSession();

        // Plain concatenation, so the resource's own ending decides whether a slash separates the
        // base from the page name.
        String base = getString(R.string.api_base_url);
        AppState.userAgreementUrl = base + "user_agreement.html";
        AppState.privacyAgreementUrl = base + "privacy_agreement.html";
        AppState.rechargeAgreementUrl = base + "recharge_agreement.html";
        AppState.feedbackUrl = base + "feedback.html";

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Screens are added when created and removed when destroyed, so the list keeps
                // creation order and ActivityJumper treats its last entry as the top screen.
                ActivityJumper.activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityJumper.activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });

        tencent = Tencent.createInstance(getPackageName(), this);
        qqLogin = tencent;
        LoginManager.getInstance().init(this, new ResultCodeListener());
    }

    public static IWXAPI getWxApi(Context context) {
        if (wxApi == null) {
            // Uses the application context, so the cached object does not hold on to the screen
            // that first asked; later calls return the same object whatever context they pass.
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        }
        return wxApi;
    }
}
