/*
 * Holds a TagView, three TextViews, a RatioImageView and a root ConstraintLayout as public final
 * fields filled by the constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TagCardBinding3 extends ViewDataBinding {
    public final com.melvitix.tool.widget.tag.TagView tagView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView authorView;
    public final android.widget.TextView countView;
    public final com.melvitix.tool.widget.RatioImageView coverView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The second argument is a CardView. Subclasses must still supply it in that position so that
     * the later arguments line up with coverView, tagView and the text views.
     */
    public TagCardBinding3(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , com.melvitix.tool.widget.RatioImageView coverView
        , com.melvitix.tool.widget.tag.TagView tagView
        , android.widget.TextView titleView
        , android.widget.TextView authorView
        , android.widget.TextView countView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned after super returns, each from the parameter of the same name.
        this.rootLayout = rootLayout;
        this.coverView = coverView;
        this.tagView = tagView;
        this.titleView = titleView;
        this.authorView = authorView;
        this.countView = countView;
    }
}
