/*
 * Collects a phone number for SMS login and opens LoginSmsVerifyActivity with it in the "mobile"
 * extra. The send button is enabled only while the typed text matches phonePattern. The screen
 * also opens password login, QQ and WeChat login. QQ results come back through onActivityResult
 * and are handed to the Tencent SDK with the shared App.loginListener. A ResultHolder event with
 * code 103 closes the screen. initView builds the agreement line, which has two separately
 * clickable, link-coloured phrases.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zendavik.comic.R;
import com.zendavik.comic.app.App;
import com.tencent.tauth.Tencent;
import com.zendavik.comic.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.comic.mvvm.listener.SmsLoginSecondWebLinkSpan;
import app.comic.mvvm.listener.SmsLoginWebLinkSpan;
import app.ui.base.BaseBindingActivity;
import app.ui.databinding.BaseEditBinding;
import app.util.holder.ResultHolder;

import app.util.helper.ActivityJumper;
import app.auth.sdk.util.AppUtils;

public class LoginSmsActivity extends BaseBindingActivity<BaseEditBinding>{
    /**
     * The pattern needs a leading "1" and then exactly ten more digits, 11 characters in all. For
     * example, "13800000000" matches, while a 10-digit or 12-digit string fails, because
     * String.matches tests the whole input.
     */
    public String phonePattern = "^1[0-9]{10}$";//手机号正则

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //QQ登录返回
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.secondary_image:
                binding.editText.setText("");
                break;
            case R.id.subtitle_text:
                Bundle bundle = new Bundle();
                // The button is disabled unless the text matches phonePattern, so the number
                // passed on here is a full 11-digit value. LoginSmsVerifyActivity reads it back
                // under the same "mobile" key.
                bundle.putString("mobile", binding.editText.getText().toString());
                ActivityJumper.start(LoginSmsVerifyActivity.class, bundle);
                break;
            case R.id.center_layout:
                ActivityJumper.start(LoginPasswordActivity.class);
                break;
            case R.id.right_layout:
                ActivityJumper.start(QQEntryActivity.class);
                break;
            case R.id.left_layout:
                WXEntryActivity.login(this);
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder resultHolder) {
        switch (resultHolder.code) {
            // Code 103 closes this screen, as LoginSmsVerifyActivity does for the same event;
            // every other code is ignored.
            case 103:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        binding.primaryImage.setOnClickListener(this);
        binding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String value = s.toString();
                    // Restyling runs after every edit, so the button state always follows the
                    // current text, including text that is pasted or cleared.
                    if (value.matches(phonePattern)) {
                        binding.subtitleText.setBackgroundResource(R.drawable.shape_red_4);
                        binding.subtitleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.contentColor));
                        binding.subtitleText.setEnabled(true);
                    } else {
                        binding.subtitleText.setBackgroundResource(R.drawable.shape_gray_4);
                        binding.subtitleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.content2Color));
                        binding.subtitleText.setEnabled(false);
                    }
                    // The clear icon is shown only when there is text to clear; clicking it
                    // empties the field, which runs this watcher again and hides the icon.
                    if (value.length() > 0) {
                        binding.secondaryImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondaryImage.setVisibility(View.GONE);
                    }
                }
            });
        binding.secondaryImage.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.centerLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setImmersive(true);
        AppUtils.setTopPadding(this, binding.frameLayout);
        //设置高亮颜色
        binding.titleText.setHighlightColor(ContextCompat.getColor(this, R.color.contentColorTransparent));
        //设置超级链接
        String url1 = "注册登录即表示同意用户协议和隐私政策";
        SpannableString spanableInfo = new SpannableString(url1);
        // The offsets are character positions in url1 and the ends are exclusive: 9..13 covers the
        // four characters at indices 9 to 12, and 14..18 covers the last four (the text is 18
        // characters long). If the sentence changes, these offsets and those of the colour spans
        // must change with it.
        spanableInfo.setSpan(new SmsLoginWebLinkSpan(this), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new SmsLoginSecondWebLinkSpan(this), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour spans repeat the link ranges so that each clickable phrase is also drawn in
        // linkColor.
        spanableInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.linkColor)), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.linkColor)), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a LinkMovementMethod, the TextView does not pass taps to the spans above.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());//添加链接跳转
        binding.titleText.setText(spanableInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_edit;
    }
}
