/*
 * Loads and plays a reward video in the reader. Once the SDK verifies the reward, it calls back
 * into the activity with the stored type to unlock content. The load callback attaches an
 * interaction listener before showing the ad, and only reward verification acts; other playback
 * events, errors and request results are ignored.
 */
package app.comic.mvvm.listener;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.List;

/**
 * Reward video loader for the reader. type is passed to onUnlockTypeSelected once the reward is
 * verified.
 */
public class ComicRewardVideoAdListener implements KsLoadManager.RewardVideoAdListener {
    public final ComicReadActivityV2 activity;
    public final int type;

    public ComicRewardVideoAdListener(ComicReadActivityV2 activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        // Only the first ad of a non-empty list is used; a null or empty list does nothing.
        if (list != null && list.size() > 0) {
            KsRewardVideoAd rewardVideoAd = list.get(0);
            // The listener is set before showRewardVideoAd, so no playback event arrives without
            // it.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onPageDismiss() {
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onRewardVerify() {
                    // Unlocking happens only on verification, not on play end or skip-to-end, so
                    // the type reaches onUnlockTypeSelected only when the SDK confirms the reward.
                    activity.onUnlockTypeSelected(type);
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                }
            });
            // The ad is shown with the activity field as host and a null play config.
            rewardVideoAd.showRewardVideoAd(activity.activity, null);
        }
    }
}
