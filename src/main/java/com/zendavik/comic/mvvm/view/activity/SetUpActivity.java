/*
 * Drives the settings page from the shared AppState.userInfoResult LiveData. Each emitted Bean
 * either fills or resets the profile header, and its user is kept in userInfo, which gates the
 * auto-buy switch and the account-only entries. initView creates the three presenters, starts
 * observing and fills the cache label, and initData wires the click and switch listeners. Among
 * the presenter callbacks, onLogout clears stored and shared session state and closes the screen.
 * The clear-cache and logout confirmations are bottom dialogs whose buttons are handled by
 * listener classes given this activity and the dialog.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import androidx.lifecycle.Observer;
import com.tencent.tauth.Tencent;
import lib.comic.core.databinding.ActivitySetUpBinding;
import lib.comic.core.databinding.DialogTipBinding;
import app.comic.contract.TripleStringListener;
import lib.comic.core.mvp.contract.ISettingView;
import app.comic.contract.UserCallback;
import app.comic.presenter.AccountPresenter;
import lib.comic.core.mvp.presenter.SettingPresenter;
import app.comic.presenter.LoginPresenter;
import app.comic.mvvm.listener.SetUpDialogCloseListener;
import app.comic.mvvm.listener.ClearSearchHistoryListener;
import app.comic.mvvm.listener.SetUpDialogDismissListener;
import app.comic.mvvm.listener.LogoutClickListener;
import app.ui.state.AppState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.core.util.text.TextBuilder;
import app.auth.sdk.util.AppUtils;
import app.ui.base.BaseActivity;
import app.ui.dialog.BottomDialog;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;

/**
 * Settings screen. It follows AppState.userInfoResult and switches between logged-in and logged-out
 * layouts; the auto-buy switch, logout, cache clearing and the login-gated entries are handled
 * here.
 */
public class SetUpActivity extends BaseActivity<ActivitySetUpBinding> implements ISettingView, UserCallback {
    /**
     * Held through the TripleStringListener type although it is built from AccountPresenter.class
     * in initView.
     */
    public TripleStringListener accountPresenter;
    public SettingPresenter settingPresenter;
    public LoginPresenter userPresenter;
    /**
     * Latest user from AppState.userInfoResult, null while logged out; it gates the auto-buy
     * request and the account-only entries in onClick.
     */
    public UserInfo userInfo;

    /**
     * Static accessor that returns a given instance's inherited activity reference, for code
     * outside this class.
     */
    public static Activity activityOf(SetUpActivity setUpActivity) {
        return setUpActivity.activity;
    }

    /**
     * Presenter errors are dropped, and the screen shows nothing for them.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initView() {
        AppUtils.setStatusBarView(this.activity, ((ActivitySetUpBinding) this.binding).statusBar);
        setImmersive(true);
        // The presenters must exist before the observer and listeners fire: the switch calls
        // settingPresenter and onAutoBuySet calls userPresenter.
        this.accountPresenter = AppUtils.createPresenter(this, AccountPresenter.class);
        this.settingPresenter = AppUtils.createPresenter(this, SettingPresenter.class);
        this.userPresenter = AppUtils.createPresenter(this, LoginPresenter.class);
        // Fires with the current value when the activity becomes active and on every later
        // setValue, including the one in onLogout; the value is cast and read with no null check,
        // so it has to be a Bean.
        AppState.userInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Bean bean = (Bean) obj;
                // userInfo is assigned before the switch is updated, so in the logged-out branch
                // the switch listener sees null and sends no request for setChecked(false).
                SetUpActivity.this.userInfo = (UserInfo) bean.getData();
                SetUpActivity activity = SetUpActivity.this;
                if (activity.userInfo != null) {
                    DrawableTypeRequest request = Glide.with(activity.activity).load(activity.userInfo.getThumb());
                    request.placeholder(R.mipmap.ic_default_avatar);
                    request.into(((ActivitySetUpBinding) activity.binding).ivHead);
                    ((ActivitySetUpBinding) activity.binding).tvName.setText(activity.userInfo.getUsername());
                    String str = "UID:" + activity.userInfo.getIdnumber();
                    ((ActivitySetUpBinding) activity.binding).tvUid.setText(str);
                    ((ActivitySetUpBinding) activity.binding).tvUid.setVisibility(View.VISIBLE);
                    ((ActivitySetUpBinding) activity.binding).switchAutoBuy.setChecked(activity.userInfo.getAuto_buy() == 1);
                    ((ActivitySetUpBinding) activity.binding).tvLogin.setVisibility(View.GONE);
                    ((ActivitySetUpBinding) activity.binding).tvLogout.setVisibility(View.VISIBLE);
                } else {
                    ((ActivitySetUpBinding) activity.binding).ivHead.setImageResource(R.mipmap.ic_default_avatar);
                    ((ActivitySetUpBinding) activity.binding).tvName.setText("未登录");
                    ((ActivitySetUpBinding) activity.binding).tvUid.setText("");
                    ((ActivitySetUpBinding) activity.binding).tvUid.setVisibility(View.GONE);
                    ((ActivitySetUpBinding) activity.binding).switchAutoBuy.setChecked(false);
                    ((ActivitySetUpBinding) activity.binding).tvLogin.setVisibility(View.VISIBLE);
                    ((ActivitySetUpBinding) activity.binding).tvLogout.setVisibility(View.GONE);
                }
            }
        });
        // Fills tvCache once at start; the clear dialog later quotes this label.
        showCacheSize();
    }

    public final void showCacheSize() {
        // Cache size: database beyond its base size plus the saved search history
        File databasePath = getDatabasePath("qhmh.db");
        // File.length() is 0 for a missing file, and a database of 28672 bytes or less counts as 0
        // instead of going negative; for example, 40960 bytes gives 40960 − 28672 = 12288.
        long length = databasePath.length() >= 28672L ? databasePath.length() - 28672L : 0L;
        String history = AppUtils.getStringPref(this.activity, "search_history");
        TextView textView = ((ActivitySetUpBinding) this.binding).tvCache;
        // History is counted in bytes of the platform default charset, not in characters; with
        // 12288 database bytes and 1024 history bytes, d = 13312 / 1024 = 13.0 KB.
        double d = (length + history.getBytes().length) * 1.0 / 1024.0;
        // Below 1024 KB the value stays in KB, otherwise it is divided again into MB, so d = 2048
        // gives 2.0 with MB; both go through formatDecimal with 2.
        textView.setText(d < 1024.0 ? AppUtils.formatDecimal(d, 2) + "KB" : AppUtils.formatDecimal(d / 1024.0, 2) + "MB");
    }

    @Override
    public void onStringResult(Bean<String> bean) {
    }

    @Override
    public void onUserLoaded2(Bean<UserInfo> bean) {
    }

    @Override
    public void onLogout(Bean bean) {
        // A null response or any code other than 200 leaves the session and the screen untouched.
        if (bean == null || bean.getCode() != 200) {
            return;
        }
        // The stored profile and the session fields are cleared before userData is set, so
        // observers that read AppState see the logged-out state.
        AppUtils.clearPrefs(this.activity, "userInfo");
        AppState.accessToken = "";
        AppState.userId = "";
        AppState.userInfo = null;
        // A fresh Bean rather than null, since the observers cast the value and call getData on it
        // without checking.
        AppState.userInfoResult.setValue(new Bean());
        // Broadcasts a ResultHolder with code 107 and no payload to event subscribers.
        AppUtils.postEvent(new ResultHolder(107, null));
        // Ends the signed-in user profile in Umeng analytics.
        MobclickAgent.onProfileSignOff();
        // The settings screen closes only after a successful logout.
        finish();
    }

    @Override
    public void onAutoBuySet(Bean bean) {
        // Any response, failed ones included, is handed to LoginPresenter.onDone; the bean is not
        // inspected.
        this.userPresenter.onDone();
    }

    @Override
    public void initData() {
        ((ActivitySetUpBinding) this.binding).ivLeft.setOnClickListener(this);
        ((ActivitySetUpBinding) this.binding).llInfo.setOnClickListener(this);
        ((ActivitySetUpBinding) this.binding).switchAutoBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Toggles while logged out send nothing, including the setChecked(false) made by
                // the observer.
                if (SetUpActivity.this.userInfo != null) {
                    // Sent as the string 1 or 0, matching the auto_buy == 1 check in the observer.
                    SetUpActivity.this.settingPresenter.setAutoBuy(z ? "1" : "0");
                }
            }
        });
        ((ActivitySetUpBinding) this.binding).tvLogin.setOnClickListener(this);
        ((ActivitySetUpBinding) this.binding).llSafe.setOnClickListener(this);
        ((ActivitySetUpBinding) this.binding).llClear.setOnClickListener(this);
        ((ActivitySetUpBinding) this.binding).llFeedback.setOnClickListener(this);
        ((ActivitySetUpBinding) this.binding).llAbout.setOnClickListener(this);
        ((ActivitySetUpBinding) this.binding).tvLogout.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only these three request codes go to the Tencent SDK with the app-wide App.authListener;
        // every result, these included, still reaches super.
        if (i == 11101 || i == 10103 || i == 10104) {
            Tencent.onActivityResultData(i, i2, intent, App.authListener);
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onClick(View view) {
        // Login-gated entries break only inside their userInfo check; without a user they drop
        // through to showLoginDialog instead of opening the screen.
        switch (view.getId()) {
            case R.id.ll_about:
                ActivityJumper.start(AboutActivity.class);
                break;
            case R.id.ll_safe:
                if (this.userInfo != null) {
                    ActivityJumper.start(SafeActivity.class);
                    break;
                }
                AppUtils.showLoginDialog(this.activity);
                break;
            case R.id.ll_clear: {
                DialogTipBinding tipBinding = DialogTipBinding.inflate(getLayoutInflater());
                // The prompt quotes the current tvCache label, so it shows the size last computed
                // by showCacheSize.
                String sb = TextBuilder.start("发现").append(((ActivitySetUpBinding) this.binding).tvCache.getText().toString()).append("缓存，清理后搜索记录和浏览历史都木有了哦，确认要清除吗？ ").toString();
                tipBinding.tvContent.setText(sb);
                tipBinding.tvContent.setGravity(16);
                tipBinding.tvConfirm.setText("确认，删除！");
                // build() runs before the buttons are wired and show() runs last; each button
                // listener receives this activity and this dialog instance.
                BottomDialog clearDialog = new BottomDialog(this.activity, tipBinding.getRoot(), 17);
                clearDialog.build();
                tipBinding.tvConfirm.setOnClickListener(new ClearSearchHistoryListener(this, clearDialog));
                tipBinding.tvCancel.setOnClickListener(new SetUpDialogCloseListener(this, clearDialog));
                clearDialog.dialog.show();
                break;
            }
            case R.id.ll_feedback:
                if (this.userInfo != null) {
                    ActivityJumper.start(FeedbackActivity.class);
                    break;
                }
                AppUtils.showLoginDialog(this.activity);
                break;
            case R.id.ll_info:
                if (this.userInfo != null) {
                    ActivityJumper.start(SetUpEditActivity.class);
                    break;
                }
                AppUtils.showLoginDialog(this.activity);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.tv_logout: {
                // Logging out happens only through LogoutClickListener on confirm; cancel goes to
                // SetUpDialogDismissListener.
                DialogTipBinding tipBinding = DialogTipBinding.inflate(getLayoutInflater());
                tipBinding.tvContent.setText("确认要退出吗？（>﹏<。）~");
                BottomDialog logoutDialog = new BottomDialog(this.activity, tipBinding.getRoot(), 17);
                logoutDialog.build();
                tipBinding.tvConfirm.setOnClickListener(new LogoutClickListener(this, logoutDialog));
                tipBinding.tvCancel.setOnClickListener(new SetUpDialogDismissListener(this, logoutDialog));
                logoutDialog.dialog.show();
                break;
            }
            case R.id.tv_login:
                // Opens the same login dialog that the gated entries fall back to.
                AppUtils.showLoginDialog(this.activity);
                break;
            default:
                break;
        }
    }
}
