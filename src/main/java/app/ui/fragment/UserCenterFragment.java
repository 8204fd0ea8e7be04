/*
 * Drives the user center panel: entry views that open other screens, a pulsing title button, and a
 * header showing avatar, name, ID, VIP state, signature, score and check-in label. The user comes
 * from the shared AppState.userInfoResult live data, observed in initData. Each new data object is
 * stored in userInfo and drawn by bindUserInfo, which falls back to logged-out texts when it is
 * null. Pull-to-refresh calls the LoginPresenter view model. Resume and unhiding call the
 * MinePresenter view model, but only while a user is loaded. onInfoLoaded shows or hides
 * panelDivider from the message count.
 */
package app.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.message.MyInfo;
import com.zendavik.comic.mvvm.view.activity.FeedbackActivity;
import com.zendavik.comic.mvvm.view.activity.MessageActivity;
import com.zendavik.comic.mvvm.view.activity.ServiceActivity;
import com.zendavik.comic.mvvm.view.activity.SetUpActivity;
import com.zendavik.comic.mvvm.view.activity.SetUpEditActivity;
import com.zendavik.comic.mvvm.view.activity.TeenagerActivity;
import com.zendavik.comic.mvvm.view.activity.VipActivityV3;
import com.zendavik.comic.mvvm.view.activity.WalletActivity;
import com.zendavik.comic.mvvm.view.activity.WelfareActivity;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import app.ui.databinding.MainPanelBinding;
import app.comic.contract.MyInfoCallback;
import app.comic.contract.TextVoidCallback;
import app.comic.contract.UserCallback;
import app.comic.contract.VoidListener;
import app.comic.presenter.LoginPresenter;
import app.comic.presenter.MinePresenter;
import app.comic.banner.ShareDialog;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.base.BaseFragment;
import app.util.helper.ActivityJumper;

public class UserCenterFragment extends BaseFragment<MainPanelBinding> implements UserCallback, MyInfoCallback {
    /**
     * LoginPresenter view model set in initData. Its onDone is what the pull-to-refresh gesture
     * calls.
     */
    public TextVoidCallback presenter;
    /**
     * MinePresenter view model set in initData. Its onDone runs from onResume and onHiddenChanged
     * whenever userInfo is not null.
     */
    public VoidListener refresher;

    /**
     * A new set is built on every onResume. onPause and onDestroy act on the one started last.
     */
    public AnimatorSet vipAnimator;
    /**
     * Share dialog created in initData and shown by the panel_one entry.
     */
    public ShareDialog helper;


    @Override
    public void onClick(View v) {
        // panel_six, panel_three and panel_five need a loaded user and show the login dialog when
        // userInfo is null. The other entries open their screen directly. panel_eight and
        // panel_nine both open WelfareActivity.
        switch (v.getId()) {
            case R.id.panel_list:
                ActivityJumper.start(ServiceActivity.class);
                break;
            case R.id.panel_two:
                ActivityJumper.start(WalletActivity.class);
                break;
            case R.id.panel_eight:
                ActivityJumper.start(WelfareActivity.class);
                break;
            case R.id.panel_nine:
                ActivityJumper.start(WelfareActivity.class);
                break;
            case R.id.panel_four:
                ActivityJumper.start(TeenagerActivity.class);
                break;
            case R.id.panel_seven:
                ActivityJumper.start(SetUpActivity.class);
                break;
            case R.id.panel_six:
                if (userInfo != null)
                    ActivityJumper.start(SetUpEditActivity.class);
                else
                    AppUtils.showLoginDialog(activity);
                break;
            case R.id.panel_three:
                if (userInfo != null)
                    ActivityJumper.start(FeedbackActivity.class);
                else
                    AppUtils.showLoginDialog(activity);
                break;
            case R.id.panel_five:
                if (userInfo != null)
                    ActivityJumper.start(MessageActivity.class);
                else
                    AppUtils.showLoginDialog(activity);
                break;
            case R.id.panel_title:
                ActivityJumper.start(VipActivityV3.class);
                break;
            case R.id.panel_one:
                helper.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before any onResume created the set.
        if (vipAnimator != null)
            vipAnimator.cancel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment is shown again and a user is loaded, the same rule
        // onResume applies.
        if (!hidden && userInfo != null)
            refresher.onDone();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vipAnimator != null)
            vipAnimator.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TextView title = binding.panelTitle;
        // Each axis scales 1.0 to 0.8 and back over 3000 ms with an infinite repeat count. Both
        // axes play together, so the title shrinks evenly to 80% and returns once every three
        // seconds.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(title, "scaleX", 1.0f, 0.8f, 1.0f).setDuration(3000);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setRepeatMode(ValueAnimator.INFINITE);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(title, "scaleY", 1.0f, 0.8f, 1.0f).setDuration(3000);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatMode(ValueAnimator.INFINITE);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.playTogether(animator1, animator2);
        vipAnimator = animatorSet1;
        vipAnimator.start();
        if (userInfo != null)
            refresher.onDone();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_panel;
    }

    @Override
    public void initView() {
        // Only refresh is enabled on the scroll container, and its load-more handler does nothing.
        binding.panelScroll.setRefreshEnabled(true);
        binding.panelScroll.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {presenter.onDone();}
            @Override
            public void onLoadMore() {}
        });
        // Every entry routes to this fragment's onClick, which dispatches on the view id.
        binding.panelSeven.setOnClickListener(this);
        binding.panelList.setOnClickListener(this);
        binding.panelTitle.setOnClickListener(this);
        binding.panelTwo.setOnClickListener(this);
        binding.panelEight.setOnClickListener(this);
        binding.panelNine.setOnClickListener(this);
        binding.panelFour.setOnClickListener(this);
        binding.panelOne.setOnClickListener(this);
        binding.panelSix.setOnClickListener(this);
        binding.panelFive.setOnClickListener(this);
        binding.panelThree.setOnClickListener(this);
    }

    /**
     * Current user taken from userInfoResult. Null selects the logged-out header and the login
     * prompts in onClick.
     */
    public UserInfo userInfo;
    /**
     * Draws userInfo into the header, or resets it to logged-out defaults when null. In the
     * logged-in branch, panelTitle is set only when an expiry time is present, and for members so
     * is panelNote. Without an expiry time, those views keep their earlier text.
     */
    public final void bindUserInfo() {
        if (userInfo != null) {
            DrawableTypeRequest request = Glide.with(activity).load(userInfo.getThumb());
            request.placeholder(R.mipmap.ic_default_avatar);
            request.into(binding.panelAvatar);
            binding.panelCaption.setText(userInfo.getUsername());
            binding.panelBadge.setText("ID:" + userInfo.getIdnumber());
            binding.panelBadge.setVisibility(View.VISIBLE);
            String vipetime = userInfo.getVipetime();
            // An isvip of 1 or below, or exactly 9, counts as not a current member, so the badge
            // image is hidden. A non-empty expiry time then shows the expired note and the renew
            // label. For example, isvip 9 with vipetime set shows the expired note, while isvip 0
            // with no vipetime shows the default promotion text.
            if (userInfo.getIsvip() <= 1 || userInfo.getIsvip() == 9) {
                binding.panelImage.setVisibility(View.GONE);
                if (vipetime != null && !vipetime.equals("")) {
                    binding.panelNote.setText("会员已到期");
                    binding.panelTitle.setText("立即续费");
                } else {
                    binding.panelNote.setText("全场漫画,视频抢先免费看");
                }
            } else {
                // Every other isvip value shows the expiry date when one is known. Levels 5 and 7
                // get the yearly badge and the rest get the standard badge.
                if (vipetime != null && !vipetime.equals("")) {
                    binding.panelNote.setText("会员至：" + vipetime);
                    binding.panelTitle.setText("立即续费");
                }
                if (userInfo.getIsvip() == 5 || userInfo.getIsvip() == 7)
                    binding.panelImage.setImageResource(R.mipmap.ic_vip_badge_year);
                else
                    binding.panelImage.setImageResource(R.mipmap.ic_vip_badge);
                binding.panelImage.setVisibility(View.VISIBLE);
            }
            String mdetail = userInfo.getSign();
            // An empty signature is replaced by placeholder text.
            if (mdetail.equals(""))
                mdetail = "这个人很神秘，什么都没有写~";
            binding.panelDetail.setText(mdetail);
            binding.panelSubtitle.setText(String.valueOf(userInfo.getScore()));
            // A todaySign of exactly 1 shows the checked-in label, and any other value shows the
            // check-in prompt.
            binding.panelFooter.setText(userInfo.getTodaySign() == 1 ? "已签到" : "签到");
        } else {
            // Logged-out defaults: default avatar, badge text cleared and hidden, VIP image
            // hidden, score shown as 0.
            binding.panelAvatar.setImageResource(R.mipmap.ic_default_avatar);
            binding.panelCaption.setText("未登录");
            binding.panelBadge.setText("");
            binding.panelTitle.setText("立即前往");
            binding.panelBadge.setVisibility(View.GONE);
            binding.panelImage.setVisibility(View.GONE);
            binding.panelDetail.setText("登录后才能编辑哦~");
            binding.panelSubtitle.setText("0");
            binding.panelFooter.setText("签到");
            binding.panelNote.setText("全场漫画,视频抢先免费看");
        }
    }

    @Override
    public void initData() {
        presenter = AppUtils.getViewModel(this, LoginPresenter.class);
        refresher = AppUtils.getViewModel(this, MinePresenter.class);
        AppState.userInfoResult.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object data) {
                Bean bean = (Bean) data;
                // This is a reference comparison. A new Bean holding the same UserInfo object
                // skips rebinding, while an equal but distinct object rebinds.
                if (userInfo != bean.getData()) {
                    userInfo = (UserInfo) bean.getData();
                    bindUserInfo();
                }
                // With no user the divider is hidden on every emission, even when userInfo did not
                // change.
                if (userInfo == null)
                    binding.panelDivider.setVisibility(View.GONE);
            }
        });
        helper = new ShareDialog(activity);
        // Draws the header from whatever userInfo holds at this point, so the panel is filled
        // before or without any emission.
        bindUserInfo();
    }

    @Override
    public void onError(Throwable error) {}
    @Override
    public void onStringResult(Bean<String> result) {}
    @Override
    public void onUserLoaded2(Bean<UserInfo> userInfo) {}

    @Override
    public void onInfoLoaded(Bean<MyInfo> result) {
        // A null, non-200 or dataless result leaves the divider as it was. Otherwise the divider
        // is visible exactly when the message count is above zero, for example hidden at 0 and
        // shown at 3.
        if (result != null && result.getCode() == 200 && result.getData()!= null) {
            if (result.getData().getMessageCount() > 0)
                binding.panelDivider.setVisibility(View.VISIBLE);
            else
                binding.panelDivider.setVisibility(View.GONE);
        }
    }
}
