/*
 * Shows whether WeChat, QQ and a phone number are bound and whether a password is set, and starts
 * the matching bind, unbind or password flow. initView hides the info rows and calls
 * presenter.onTrigger. onSafeInfo then stores safeInfo, fills the rows and reveals them. The
 * WeChat, QQ, phone and password click branches read safeInfo, so they depend on that first
 * successful answer. A successful onSaved or onVerified, and events 116 and 117, call onTrigger
 * again so the rows show the new state.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.zendavik.comic.R;
import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.model.bean.SafeInfo;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.comic.contract.SafeCallback;
import app.comic.contract.TextActionCallback;
import app.comic.mvvm.listener.ChangeBindMobileClickListener;
import app.comic.mvvm.listener.SafeDismissListener;
import app.comic.mvvm.listener.SafeDismissListener2;
import app.comic.mvvm.listener.ThirdPartyBindClickListener;
import app.comic.presenter.SafeInfoPresenter;
import com.tencent.tauth.Tencent;
import com.zendavik.comic.wxapi.WXEntryActivity;
import app.ui.base.BaseBindingActivity;
import app.ui.databinding.ButtonBarBase;
import app.ui.databinding.PanelLayoutBinding;
import app.ui.dialog.BottomDialog;
import app.auth.sdk.util.AppUtils;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;

/**
 * 账号安全
 */
public class SafeActivity extends BaseBindingActivity<PanelLayoutBinding> implements SafeCallback {

    /**
     * Holds the SafeInfoPresenter from initView; onTrigger is the call that loads this screen and
     * is repeated to refresh it.
     */
    public TextActionCallback presenter;
    /**
     * Null until the first onSafeInfo with data; every later answer with data replaces it.
     */
    public SafeInfo safeInfo;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same forwarding as QQEntryActivity, but this screen stays open afterwards.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread. Codes 105 and 106 cast event.data to String, so a non-String
     * payload throws ClassCastException. 105 passes it as the second argument, 106 as the first,
     * and 116 and 117 only re-fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder event) {
        switch (event.code) {
            case 105:
                String code = (String) event.data;
                presenter.onPair(null,code);
                break;
            case 106:
                String userInfoHolder = (String) event.data;
                presenter.onPair(userInfoHolder, null);
                break;
            // SafeBindMobileActivity posts 117 after a phone number is bound, so the phone row is
            // refreshed when that screen closes.
            case 116:
            case 117:
                presenter.onTrigger();
                break;
        }
    }

    @Override
    public void initData() {
        // All six views share this activity as their click listener; onClick tells them apart by
        // view id.
        binding.iconView.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.sideLayout.setOnClickListener(this);
        binding.bodyLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.headerLayout:
                // isPwd 0 opens the set-password screen and 1 opens the change-password screen
                // with the current mobile number; any other value does nothing.
                switch (safeInfo.getIsPwd()) {
                    case 0:
                        ActivityJumper.start(SafeSetPasswordActivity.class);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", safeInfo.getMobile());
                        ActivityJumper.start(SafeChangePasswordActivity.class, bundle);
                        break;
                }
                break;
            case R.id.content_layout_07c://微信
                // For bindWechat, 0 asks WeChat for a sign-in code (its answer comes back as event
                // 106) and 1 asks for confirmation before unbinding, as the QQ row does.
                switch (safeInfo.getBindWechat()) {
                    case 0:
                        WXEntryActivity.login(this);
                        break;
                    case 1:
                        ButtonBarBase dialogBinding = ButtonBarBase.inflate(getLayoutInflater());
                        BottomDialog bottomDialog = new BottomDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
                        bottomDialog.build();
                        dialogBinding.titleText.setText("确认要解除绑定微信吗？（>﹏<。）~");
                        dialogBinding.confirmButton.setText("是的，解绑~");
                        // The confirm listener differs from the QQ row's only in the platform
                        // label passed to it.
                        dialogBinding.confirmButton.setOnClickListener(new ThirdPartyBindClickListener(this, "微信", bottomDialog));
                        dialogBinding.cancelButton.setText("我再想想~");
                        dialogBinding.cancelButton.setOnClickListener(new SafeDismissListener2(this, bottomDialog));
                        bottomDialog.dialog.show();
                        break;
                }
                break;
            case R.id.bodyLayout://QQ
                // bindQQ 0 opens QQEntryActivity, which runs the QQ sign-in and closes itself; 1
                // asks for confirmation before unbinding, using the same listener with "QQ".
                switch (safeInfo.getBindQQ()) {
                    case 0:
                        ActivityJumper.start(QQEntryActivity.class);
                        break;
                    case 1:
                        ButtonBarBase dialogBinding = ButtonBarBase.inflate(getLayoutInflater());
                        BottomDialog bottomDialog = new BottomDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
                        bottomDialog.build();
                        String message = "确认要解除绑定"+ "QQ"
                                +"吗？（>﹏<。）~";
                        dialogBinding.titleText.setText(message);
                        dialogBinding.confirmButton.setText("是的，解绑~");
                        dialogBinding.confirmButton.setOnClickListener(new ThirdPartyBindClickListener(this,"QQ", bottomDialog));
                        dialogBinding.cancelButton.setText("我再想想~");
                        dialogBinding.cancelButton.setOnClickListener(new SafeDismissListener2(this, bottomDialog));
                        bottomDialog.dialog.show();
                        break;
                }
                break;
            case R.id.sideLayout://手机
                // For a bound number, the dialog shows that number and offers a change rather than
                // an unbind; its cancel uses SafeDismissListener, not the SafeDismissListener2 of
                // the other two rows.
                switch (safeInfo.getBindMobile()) {
                    case 0:
                        ActivityJumper.start(SafeBindMobileActivity.class);
                        break;
                    case 1:
                        ButtonBarBase dialogBinding = ButtonBarBase.inflate(getLayoutInflater());
                        BottomDialog bottomDialog = new BottomDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
                        bottomDialog.build();
                        String message = "请确认更换绑定号码是\n" + safeInfo.getMobile() + "咩？ ";
                        dialogBinding.titleText.setText(message);
                        dialogBinding.confirmButton.setText("是的，更换~");
                        dialogBinding.confirmButton.setOnClickListener(new ChangeBindMobileClickListener(this, bottomDialog));
                        dialogBinding.cancelButton.setText("我再想想~");
                        dialogBinding.cancelButton.setOnClickListener(new SafeDismissListener(this, bottomDialog));
                        bottomDialog.dialog.show();
                        break;
                }
                break;
            case R.id.footerLayout:
                // footerLayout is visible only while a phone number is bound, as onSafeInfo sets
                // it.
                ActivityJumper.start(SafeCancelActivity.class);
                break;
        }
    }

    @Override
    public void onSaved(Bean bean) {
        // A null bean is ignored; code 200 reloads the rows; any other code shows the server
        // message as a toast.
        if (bean != null) {
            if (bean.getCode() == 200) {
                presenter.onTrigger();

            } else {
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    public void onVerified(Bean bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                presenter.onTrigger();
            } else {
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }

    }

    /**
     * Failures are ignored, so if the first load fails, the info rows stay hidden.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void initView() {

        AppUtils.setTopPadding(activity, binding.coverFrame);
        setImmersive(true);
        // The info rows stay hidden until onSafeInfo has real data and reveals them.
        binding.infoLayout.setVisibility(View.GONE);
        presenter = AppUtils.getViewModel(this, SafeInfoPresenter.class);
        presenter.onTrigger();
    }

    @Override
    public void onSafeInfo(Bean<SafeInfo> bean) {
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null) {
                safeInfo = bean.getData();
                String content = safeInfo.getBindWechat() == 1 ? "解除绑定" : "未绑定";
                binding.countView.setText(content);
                String qq = safeInfo.getBindQQ()==1?"解除绑定":"未绑定";
                binding.authorView.setText(qq);
                String mobile = safeInfo.getBindMobile() == 1 ? safeInfo.getMobile() : "未绑定";
                binding.subtitleView.setText(mobile);
                String pwd = safeInfo.getIsPwd() == 1 ? "修改密码" : "设置密码";
                binding.titleView.setText(pwd);
                // Example: bindMobile 1 shows the stored number and reveals footerLayout;
                // bindMobile 0 shows "未绑定" and hides it.
                binding.footerLayout.setVisibility(safeInfo.getBindMobile() == 1 ? View.VISIBLE : View.GONE);
                binding.infoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.panel_layout;
    }
}
