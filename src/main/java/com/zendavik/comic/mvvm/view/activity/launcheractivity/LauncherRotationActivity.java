/*
 * Startup screen that trims the stored comic reading history and then either loads a splash ad or
 * moves on to SplashRotationActivity. The int under "ksAdSplash" in the private preference file of
 * the same name decides: 0 loads an ad with a SplashAdListener bound to this activity, and any
 * other value calls goToSplash at once. The first back press is swallowed while this screen is
 * shown.
 */
package com.zendavik.comic.mvvm.view.activity.launcheractivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.zendavik.comic.mvvm.view.activity.splashactivity.SplashRotationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.comic.contract.NoopContract3;
import app.splash.SplashAdListener;
import app.ui.base.BaseActivity;
import app.util.helper.ActivityJumper;
import app.auth.sdk.util.AppUtils;

public class LauncherRotationActivity extends BaseActivity implements NoopContract3 {

    @Override
    public void initView() {
        List<DtoComicHistory> dtoComicHistoryList = AppUtils.getComicHistory();
        if (dtoComicHistoryList != null){
            // 只保留前 200 条阅读历史
            if (dtoComicHistoryList.size() > 200){
                int limit = 200;
                List<Long> pidList = new ArrayList<>();
                int len = dtoComicHistoryList.size();
                // Walks from the last index down to 0 and keeps the pids of entries at index 200
                // or above; for example 250 entries yield indices 249 to 200, so 50 pids.
                while (--len >= 0){
                    if (len >= limit){
                        pidList.add(dtoComicHistoryList.get(len).getPid());
                    }
                }
                if (pidList.size() > 0){
                    AbstractDao mDtoComicHistoryDao = AppUtils.daoSession.getDtoComicHistoryDao();
                    try {
                        // All surplus rows are deleted in one transaction; a failure is only
                        // printed, and startup goes on.
                        mDtoComicHistoryDao.deleteByKeyInTx(pidList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        SharedPreferences spLater = getSharedPreferences("ksAdSplash",Context.MODE_PRIVATE);
        int popLater = spLater.getInt("ksAdSplash",0);
        if (popLater == 0) {
            AppUtils.loadSplashAd(LauncherRotationActivity.this, new SplashAdListener(LauncherRotationActivity.this));
        } else {
            goToSplash();
        }
    }

    /**
     * Static hook that lets other classes move this launcher on to the splash screen.
     */
    public static void jumpToSplash(LauncherRotationActivity activity) {
        activity.goToSplash();
    }
    // 屏蔽返回键
    private boolean onKeyDown(final KeyEvent event) {
        // Only the first key-down of a back press is consumed; repeat events and other keys go to
        // the default handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return true;
        }
        return false;
    }
    public final void goToSplash() {
        ActivityJumper.start(SplashRotationActivity.class);
        // Finishing after the start keeps this launcher out of the back stack.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return onKeyDown(event) || super.onKeyDown(keyCode, event);
    }
}
