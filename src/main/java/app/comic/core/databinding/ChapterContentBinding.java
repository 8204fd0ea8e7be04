package app.comic.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_comic_image, one page of a chapter: the image, the ad container and the
 * membership button.
 */
public abstract class ChapterContentBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView contentImage;
    public final TextView vipButton;

    public ChapterContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView contentImage, TextView vipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.contentImage = contentImage;
        this.vipButton = vipButton;
    }
}
