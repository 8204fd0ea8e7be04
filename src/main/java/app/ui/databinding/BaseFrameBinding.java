/*
 * Abstract data-binding base that exposes a frame layout and an image view of one layout as final
 * public fields. The constructor fills these fields once ViewDataBinding is set up.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, FrameLayout imageView, ImageView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = tvTag;
    }
}
