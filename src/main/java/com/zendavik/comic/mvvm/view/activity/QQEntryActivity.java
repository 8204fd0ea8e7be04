/*
 * Starts a QQ sign-in as soon as its view is set up, passes any result with request code 11101 to
 * the shared App.loginListener, then closes itself.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Intent;

import com.zendavik.comic.app.App;

import com.tencent.tauth.Tencent;
import app.ui.base.BaseActivity;
import app.auth.sdk.util.AppUtils;

/**
 * 中介QQ登录
 */
public class QQEntryActivity extends BaseActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // finish runs for every result, whatever its request code.
        finish();
    }

    @Override
    public void initView() {
        AppUtils.setStatusBarDark(this, true);
        App.qqLogin.login(getActivity(), "all", App.loginListener);
    }

}
