/*
 * Lets the user choose between two gender options and then opens MainActivity. Tapping either
 * image stores 1 or 2 in gender and restyles the screen through updateGenderView, which also
 * pulses the matching marker with playPulseAnimation. Tapping subtitleView saves the choice as the
 * int preference "sex", starts MainActivity and closes this screen. If nothing has been chosen
 * yet, it only shows a toast.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.animation.Animator;
import android.view.View;

import com.zendavik.comic.R;

import app.ui.base.BaseBindingActivity;
import app.util.helper.ActivityJumper;
import app.ui.databinding.ImageTextBinding2;
import app.auth.sdk.util.AppUtils;
import androidx.core.content.ContextCompat;

public class InitSexSettingActivity extends BaseBindingActivity<ImageTextBinding2> {
    /**
     * Selection state: 0 means nothing chosen yet, 1 is set by first_image and 2 by third_image.
     * The confirm step checks for 0 to block continuing without a choice.
     */
    public int gender = 0;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Only the two choice images and the confirm text get this activity as their click
        // listener, so onClick handles exactly these three ids.
        binding.firstImage.setOnClickListener(this);
        binding.thirdImage.setOnClickListener(this);

        binding.subtitleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.first_image:
                // Tapping the option that is already selected does nothing, so the restyle and the
                // pulse animation do not replay.
                if (gender != 1) {
                    gender = 1;
                    updateGenderView();
                }
                break;
            case R.id.third_image:
                if (gender != 2) {
                    gender = 2;
                    updateGenderView();
                }
                break;
            // subtitleView works as the confirm button; updateGenderView also changes its
            // background and text once a choice is made.
            case R.id.subtitle_view:
                if (gender == 0) {
                    AppUtils.showShortToast(activity, "雌雄难辨？？");
                } else {
                    // The raw gender value (1 or 2) is stored under "sex" before leaving, then
                    // finish() removes this screen so back does not return to it.
                    AppUtils.putIntPref(activity, "sex", gender);
                    ActivityJumper.start(MainActivity.class);
                    finish();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_sex_set;
    }

    /**
     * Runs a two-step pulse, 600 ms in total: the view shrinks to 80% over 300 ms, and when that
     * ends it grows back to full size over another 300 ms.
     */
    public final void playPulseAnimation(View view) {
        view.animate().setDuration(300).scaleX(0.8f).scaleY(0.8f).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // A view's ViewPropertyAnimator keeps its listener between animate()
                        // calls. Clearing it here stops the scale-back from firing onAnimationEnd
                        // again, which would start an endless shrink and grow loop.
                        view.animate().setDuration(300).scaleY(1f).scaleX(1f).setListener(null).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * Applies the visual state for gender 1 or 2. For gender 0 it only sets the subtitle
     * background and changes nothing else.
     */
    public final void updateGenderView() {
        binding.subtitleView.setBackgroundResource(R.drawable.bg_gender_tip);
        if (gender == 1) {
            binding.thirdImage.setImageResource(R.mipmap.ic_girl_normal);
            binding.firstImage.setImageResource(R.mipmap.ic_boy_selected);
            // Only the marker of the chosen side is visible. INVISIBLE, not GONE, keeps the layout
            // from shifting when the choice flips.
            binding.secondImage.setVisibility(View.VISIBLE);
            binding.fourthImage.setVisibility(View.INVISIBLE);

            binding.titleView.setTextColor(ContextCompat.getColor(activity, R.color.gender_male));
            binding.countView.setTextColor(ContextCompat.getColor(activity, R.color.text_disabled));

            binding.subtitleView.setText("原来是帅气的小哥哥！");
            playPulseAnimation(binding.secondImage);
        } else if (gender == 2) {
            binding.thirdImage.setImageResource(R.mipmap.ic_girl_selected);
            binding.firstImage.setImageResource(R.mipmap.ic_boy_normal);
            binding.secondImage.setVisibility(View.INVISIBLE);
            binding.fourthImage.setVisibility(View.VISIBLE);

            binding.titleView.setTextColor(ContextCompat.getColor(activity, R.color.text_disabled));
            binding.countView.setTextColor(ContextCompat.getColor(activity, R.color.gender_female));

            binding.subtitleView.setText("原来是漂亮的小姐姐！");
            playPulseAnimation(binding.fourthImage);
        }
    }
}
