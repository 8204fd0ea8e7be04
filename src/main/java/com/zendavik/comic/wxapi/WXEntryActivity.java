package com.zendavik.comic.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zendavik.comic.app.App;

import app.auth.sdk.util.AppUtils;
import app.util.holder.ResultHolder;

/**
 * The screen WeChat answers to (it must sit in &lt;package&gt;.wxapi): a granted sign-in is posted as
 * event 106 with its code, which MainActivity turns into a login and SafeActivity into a binding.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Asks WeChat for a sign-in code; a toast tells when WeChat can't be reached. */
    public static void login(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        if (!App.getWxApi(context).sendReq(req)) {
            AppUtils.showShortToastWithAppContext("请先安装微信");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getWxApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        App.getWxApi(this).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AppUtils.postEvent(new ResultHolder(106, ((SendAuth.Resp) resp).code));
        }
    }
}
