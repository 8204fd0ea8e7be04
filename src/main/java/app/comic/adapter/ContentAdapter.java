/*
 * Binds the rows of a chapter reader. Type 1 rows are feed ad slots loaded through the KsAdSDK
 * load manager, and other rows are page images sized from their stored width and height before
 * Glide loads them. Page heights scale AppState.chapterIndex by the image's height-to-width ratio,
 * once before the load and again from the decoded bitmap. Each ad bind advances a counter in
 * shared preferences that picks the scene value for the next ad request.
 */
package app.comic.adapter;

import android.view.View;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.ChapterDetails;

import app.ui.state.AppState;
import app.comic.core.databinding.ChapterContentBinding;
import app.auth.sdk.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import app.ui.base.BaseBindingAdapter;

public class ContentAdapter extends BaseBindingAdapter {
    /**
     * Kept as the Activity for ad loading and preferences; the superclass receives the same object
     * as its context.
     */
    public Activity activity;

    public ContentAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public final void loadImage(final ImageView imageView, final String str) {
        Glide.with(this.context).load(str).asBitmap().into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> resourceTransition) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                float height = bitmap.getHeight();
                // Recomputed from the decoded bitmap, so the row follows the real image size when
                // it differs from the stored metadata used in bindItem.
                layoutParams.height = (int) (AppState.chapterIndex * 1.0f / bitmap.getWidth() * height);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(Exception exc, Drawable drawable) {
                // Retry until the image loads
                ContentAdapter.this.loadImage(imageView, str);
            }
        });
    }

    public void release() {
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        ChapterContentBinding chapterContentBinding = (ChapterContentBinding) viewDataBinding;
        ChapterDetails.Content content = (ChapterDetails.Content) obj;
        if (content.getType() == 1) {
            // When ads are off globally or this slot's flag is not 1, both views are hidden and
            // the row shows nothing.
            if (AppState.appConfig.getAdStatus() != 1 || AppState.appConfig.getAdDisplay().getAd945684964() != 1) {
                chapterContentBinding.contentImage.setVisibility(View.GONE);
                chapterContentBinding.adContainer.setVisibility(View.GONE);
                return;
            }
            chapterContentBinding.contentImage.setVisibility(View.GONE);
            chapterContentBinding.adContainer.setVisibility(View.VISIBLE);
            Context context = this.activity;
            ContentFeedAdListener adListener = new ContentFeedAdListener(this, chapterContentBinding);
            int screenWidth = AppUtils.getScreenWidth(context);
            // Each stored value from 0 to 3 picks its own scene value, and any other value picks
            // the same one as 0.
            int i2 = context.getSharedPreferences("readChapterEndFull", 0).getInt("readChapterEndFull", 0);
            long j = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? 7411000139L : 7411000136L : 7411000137L : 7411000138L : 7411000139L;
            KsScene build = new KsScene.Builder(j).width(screenWidth).build();
            // The load manager is created once and kept on AppUtils, so later binds reuse it.
            if (AppUtils.adLoadManager == null) {
                AppUtils.adLoadManager = KsAdSDK.getLoadManager();
            }
            AppUtils.adLoadManager.loadConfigFeedAd(build, adListener);
            // Stored 3 wraps to 0 here, so four ad binds in a row use the four values in turn.
            int i3 = i2 + 1;
            if (i3 > 3) {
                i3 = 0;
            }
            AppUtils.putIntPref(context, "readChapterEndFull", i3);
            // On an ad row, the VIP button opens the VIP screen.
            chapterContentBinding.vipButton.setOnClickListener(new VipClickListener(this));
            return;
        }
        chapterContentBinding.contentImage.setVisibility(View.VISIBLE);
        chapterContentBinding.adContainer.setVisibility(View.GONE);
        float height = content.getHeight();
        // Height is set from metadata before loading, so the row already has its size while the
        // image loads. With chapterIndex 1080, width 720 and height 1440, it is 2160.
        int i4 = (int) (AppState.chapterIndex * 1.0f / content.getWidth() * height);
        chapterContentBinding.contentImage.getLayoutParams().height = i4;
        loadImage(chapterContentBinding.contentImage, content.getUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.comic_chapter_content;
    }
}
