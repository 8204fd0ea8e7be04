/*
 * Shows one system message that arrives as JSON text in the "data" extra and is parsed into
 * SystemMessage. It loads the avatar and icon with Glide and formats the time with DateUtils. Each
 * highlight string is coloured in the content with highlightColor.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;

import app.ui.base.BaseBindingActivity;
import app.ui.databinding.RoundAvatarBaseBinding;

import app.util.DateUtils;
import app.util.helper.JsonHelper;
import app.auth.sdk.util.AppUtils;

public class MessageDetailsActivity extends BaseBindingActivity<RoundAvatarBaseBinding> {
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.topBar);
        setImmersive(true);//是否启用沉浸式
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String data = extras.getString("data");
            if (data != null) {
                SystemMessage bean = JsonHelper.fromJson(data, SystemMessage.class);
                // The default user image is shown until the avatar loads, and also if it fails to
                // load.
                Glide.with(activity).load(bean.getAvatar()).placeholder(R.mipmap.user_info_default).into(binding.avatarView);
                binding.titleView.setText(bean.getTitle());
                Glide.with(activity).load(bean.getIcon()).into(binding.iconView);
                binding.timeView.setText(DateUtils.formatTime(bean.getTime()));
                SpannableString spannableString = new SpannableString(bean.getContent());
                if (bean.getHighlights() != null && bean.getHighlights().size() > 0) {
                    for (String highlight : bean.getHighlights()) {
                        // indexOf finds only the first occurrence. For example, in "ab ab" the
                        // highlight "ab" colours 0..2, and the second match stays plain.
                        int start = bean.getContent().indexOf(highlight);
                        // A highlight that does not appear in the content is skipped, so no span
                        // is given a negative index.
                        if (start < 0) {
                            continue;
                        }
                        int end = start + highlight.length();
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.highlightColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                binding.contentView.setText(spannableString);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }
}
