/*
 * Holds the views of one bound layout, two image views, two linear panels, a rounded thumbnail and
 * four text views, so that code binding this row can reach each one by field instead of looking it
 * up by id.
 */
package app.comic.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance comes only from a subclass that supplies these views to the
 * constructor.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {

    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView coverView;
    public final android.widget.LinearLayout leftPanel;
    public final android.widget.LinearLayout rightPanel;
    public final com.melvitix.tool.widget.RoundImageView thumbnailView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView tagText;

    public ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView, android.widget.ImageView coverView
        , android.widget.LinearLayout leftPanel, android.widget.LinearLayout rightPanel
        , com.melvitix.tool.widget.RoundImageView thumbnailView, android.widget.TextView titleText
        , android.widget.TextView subtitleText, android.widget.TextView priceText
        , android.widget.TextView tagText) {
        // The root view and local field count go to ViewDataBinding; every field below is final,
        // so each view is set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.thumbnailView = thumbnailView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
    }

}
