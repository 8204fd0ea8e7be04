/*
 * Abstract binding that exposes thirteen views of a page footer layout as public final fields: a
 * root FrameLayout, two ImageViews, two LinearLayouts, a round image, a RecyclerView, a stretch
 * text view and five TextViews. The constructor stores each argument once after the
 * ViewDataBinding super call.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tool.widget.RoundImageView;

public abstract class PageFooterBinding extends ViewDataBinding{
    public final FrameLayout rootFrame;
    public final ImageView ivCover;
    public final ImageView ivAuthor;
    public final LinearLayout layout;
    public final LinearLayout bottomLayout;
    public final RoundImageView ivImage;
    public final RecyclerView recyclerView;
    public final StretchTextView tvStretch;
    public final TextView tvName;
    public final TextView tvDate;
    public final TextView tvNumber;
    public final TextView tvHint;
    public final TextView tvDeleteComment;
    /**
     * Several parameter names differ from their fields: cover goes to ivCover, image to ivImage,
     * rv to recyclerView and stretch to tvStretch. Arguments must follow this list exactly, since
     * many share a type and a swap would still compile.
     */
    public PageFooterBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, FrameLayout root, ImageView cover, ImageView ivAuthor, LinearLayout layout, LinearLayout bottomLayout, RoundImageView image, RecyclerView rv, StretchTextView stretch, TextView tvName, TextView tvDate, TextView tvNumber, TextView tvHint, TextView tvDeleteComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = root;
        this.ivCover = cover;
        this.ivAuthor = ivAuthor;
        this.layout = layout;
        this.bottomLayout = bottomLayout;
        this.ivImage = image;
        this.recyclerView = rv;
        this.tvStretch = stretch;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.tvNumber = tvNumber;
        this.tvHint = tvHint;
        this.tvDeleteComment = tvDeleteComment;
    }
}
