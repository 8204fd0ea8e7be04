/*
 * Base binding for a tagged card: a container, a cover image, a tag view and title, author and
 * time texts. Subclasses pass the views, some of them layout containers, to the constructor, which
 * keeps the card's content views in public final fields.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaggedCardBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.melvitix.tool.widget.RatioImageView coverImage;
    public final android.widget.TextView titleView;
    public final com.melvitix.tool.widget.tag.TagView tagView;
    public final android.widget.TextView authorView;
    public final android.widget.TextView timeView;
    /**
     * A subclass must pass views in exactly this parameter order. The three TextViews (title,
     * author, time) are told apart only by position, so swapping two of them would compile and
     * mislabel the fields.
     */
    public TaggedCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.cardview.widget.CardView descView
        , com.melvitix.tool.widget.RatioImageView coverImage
        , android.widget.TextView titleView
        , android.widget.LinearLayout topLayout
        , com.melvitix.tool.widget.tag.TagView tagView
        , android.widget.TextView authorView
        , android.widget.TextView timeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.tagView = tagView;
        this.authorView = authorView;
        this.timeView = timeView;
    }
}
