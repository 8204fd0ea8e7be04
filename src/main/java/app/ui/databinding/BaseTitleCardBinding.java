/*
 * Keeps nine views of the purchase card (the cover, the section row and its texts) in final
 * fields. A subclass fills them once through the constructor, and screens reach each view by name
 * without a lookup.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_buy_chapter, the chapter purchase card.
 */
public abstract class BaseTitleCardBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final ImageView lastSectionImage;
    public final LinearLayout sectionLayout;
    public final TextView sectionText;
    public final TextView sectionTagText;
    public final TextView readText;
    public final TextView titleText;
    public final TextView titleCountText;
    public final TextView tagText;

    /**
     * Parameter order decides which view lands in which field. A subclass that swaps two views of
     * the same type, such as titleText and tagText, still compiles but fills the wrong fields.
     */
    public BaseTitleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, ImageView lastSectionImage, LinearLayout sectionLayout,
            TextView sectionText, TextView sectionTagText, TextView readText,
            TextView titleText, TextView titleCountText, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.lastSectionImage = lastSectionImage;
        this.sectionLayout = sectionLayout;
        this.sectionText = sectionText;
        this.sectionTagText = sectionTagText;
        this.readText = readText;
        this.titleText = titleText;
        this.titleCountText = titleCountText;
        this.tagText = tagText;
    }
}
