/*
 * Screen where a signed-in user submits a written reason to close their account. It shows the
 * current username by observing AppState.userInfoResult. Input shorter than 8 characters after
 * trimming gets a toast; longer input opens a centered confirmation BottomDialog whose buttons are
 * handled by CancelClickListener and SafeCancelCloseListener. The request's outcome comes back
 * through onResult.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;

import app.ui.base.BaseActivity;
import app.ui.dialog.BottomDialog;
import app.ui.state.AppState;
import app.comic.common.databinding.ActivitySafeCancelBinding;
import app.comic.common.databinding.DialogConfirmBinding;
import app.comic.common.mvvm.contract.CancelAccountPresenter;
import app.comic.contract.RawBeanCallback;
import app.comic.mvvm.listener.CancelClickListener;
import app.comic.mvvm.listener.SafeCancelCloseListener;
import app.comic.common.mvvm.viewmodel.CancelAccountViewModel;
import app.auth.sdk.util.AppUtils;

import androidx.lifecycle.Observer;

public class SafeCancelActivity extends BaseActivity<ActivitySafeCancelBinding> implements RawBeanCallback {

    /**
     * Public and filled in initView from a CancelAccountViewModel, so code outside the activity
     * can reach it.
     */
    public CancelAccountPresenter presenter;

    // Accessor for the binding, used by helper classes outside this activity
    public static ViewDataBinding getBinding(SafeCancelActivity activity) {
        return activity.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_cancel;
    }

    @Override
    public void initData() {
        // Both views route to onClick below, which dispatches on the clicked view's id.
        binding.iconImage.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.container);
        setImmersive(true);
        // The observer is tied to this activity's lifecycle, so the title tracks later user-info
        // updates while the screen is active.
        AppState.userInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observed value is treated as a Bean; only a non-null payload, cast to
                // UserInfo, replaces the title with the username.
                Bean bean = (Bean) o;
                if (bean.getData() != null) {
                    binding.titleText.setText(((UserInfo) bean.getData()).getUsername());
                }
            }
        });
        presenter = AppUtils.getViewModel(this, CancelAccountViewModel.class);
    }

    @Override
    public void onResult(Bean bean) {
        // Code 200 shows a success toast and closes the screen; any other code shows the server's
        // message; null does nothing.
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showShortToastWithAppContext("提交成功，我们会在7个工作日内处理。");
                finish();
            } else {
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit_text) {
            String tmp = binding.inputText.getText().toString().trim();
            // Length is checked after trim, so "  abcdefg " (7 characters once trimmed) is
            // rejected and nothing is sent.
            if (tmp.length() < 8) {
                AppUtils.showCustomToast(activity, "最少不能低于8个字");
            } else {
                // A new dialog binding and BottomDialog are made on each accepted tap; build()
                // runs before the title and listeners are set, and show() comes last.
                DialogConfirmBinding tc = DialogConfirmBinding.inflate(getLayoutInflater());
                final BottomDialog bottomDialog = new BottomDialog(activity, tc.rootView, Gravity.CENTER);
                bottomDialog.build();
                tc.title.setText("主人，真的要注销账号吗？");
                // The confirm listener gets the trimmed text rather than the raw field, plus the
                // dialog.
                tc.confirm.setOnClickListener(new CancelClickListener(this, tmp, bottomDialog));
                tc.cancel.setOnClickListener(new SafeCancelCloseListener(this, bottomDialog));
                bottomDialog.dialog.show();
            }
        } else if (id == R.id.back_button) {
            finish();
        }
    }

    /**
     * Errors are ignored: no toast and no state to reset.
     */
    @Override
    public void onError(Throwable t) {

    }
}
