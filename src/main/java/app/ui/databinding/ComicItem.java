/*
 * Stores five views of a comic list row (cover, tag, root row, subtitle and title) as final fields
 * that a subclass sets once, so callers can reach each one by name.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

/**
 * Views of layout item_comic_list_3, a comic with its cover, title and two labels.
 */
public abstract class ComicItem extends ViewDataBinding {
    public final RatioImageView coverImage;
    public final TextView tagText;
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Three of the parameters are TextViews, so passing tagText, subtitleText or titleText in the
     * wrong place still compiles but shows text in the wrong view.
     */
    public ComicItem(Object _bindingComponent, View _root, int _localFieldCount,
            RatioImageView coverImage, TextView tagText, LinearLayout rootLayout,
            TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.tagText = tagText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
