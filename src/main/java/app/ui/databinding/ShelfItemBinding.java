/*
 * Abstract data-binding base for a shelf item that keeps two images, a container LinearLayout and
 * four text views as final public fields. It also offers a static inflate that builds a detached
 * instance from a layout resource.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

public abstract class ShelfItemBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ShelfItemBinding(Object _bindingComponent, View root, int imageLocalFieldCount, ImageView cover,
        ImageView firstImage, ImageView secondImage, ImageView image, LinearLayout linearLayout,
        TextView progress, ImageView time, ImageView last, ImageView center, TextView firstText, TextView secondText, TextView tagTextView, TextView quality) {
        super(_bindingComponent, root, imageLocalFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = tagTextView;
        this.fourthText = quality;
    }

    // inflates the layout without a parent, using the default binding component
    public static ShelfItemBinding inflate(LayoutInflater inflater) {
        // inflateInternal returns the binding that data binding creates for
        // R.layout.dialog_buy_chapter_v4. The cast succeeds only if that binding is a
        // ShelfItemBinding, and throws ClassCastException otherwise. Because attachToParent is
        // false, the caller must add the binding's root to a hierarchy itself.
        return (ShelfItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_chapter_v4,
            (ViewGroup) null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
