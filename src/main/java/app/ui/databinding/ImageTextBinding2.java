/*
 * Holds four ImageViews and three TextViews as public final fields that the constructor fills from
 * its view arguments.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView fourthImage;
    public final android.widget.TextView countView;
    public final android.widget.ImageView thirdImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView firstImage;
    /**
     * The parameter named textView is stored as fourthImage, and titleView, subtitleView and
     * countView are taken from the seventh to ninth positions, so subclasses must keep this
     * argument order.
     */
    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.ImageView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView countView
        , android.widget.TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = textView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
