package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

/**
 * Views of layout dialog_main_ad, an image with a close button.
 */
public abstract class CloseFrameBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView closeButton;

    public CloseFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.closeButton = closeButton;
    }

    /** Inflates layout dialog_main_ad on its own, with no parent. */
    public static CloseFrameBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_ad, null, false, DataBindingUtil.getDefaultComponent());
    }
}
