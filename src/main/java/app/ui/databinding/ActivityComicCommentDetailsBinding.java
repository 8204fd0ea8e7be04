/*
 * Holds the fifteen views of the comment details screen as final fields that a subclass sets once
 * through the constructor. Callers read these fields directly to fill in the comment, the like and
 * reply counts, the error and content areas, and the reply box.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * Views of layout activity_comic_comment_details: a comment with its replies, the like and reply
 * counts and the reply input.
 */
public abstract class ActivityComicCommentDetailsBinding extends ViewDataBinding {
    public final EditText etReply;
    public final FrameLayout statusBar;
    public final FrameLayout llInput;
    public final ImageView cIvBack;
    public final ImageView ivLike;
    public final LinearLayout errorLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout cLlPraise;
    public final LinearLayout llReply;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final TextView tvLikeCount;
    public final TextView tvReplyCount;
    public final TextView cTvSend;

    /**
     * Arguments are matched to fields only by position, so a subclass must pass its views in
     * exactly this order. The views are stored as given, so any view passed as null stays null
     * here.
     */
    public ActivityComicCommentDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etReply, FrameLayout statusBar, FrameLayout llInput,
            ImageView cIvBack, ImageView ivLike, LinearLayout errorLayout,
            LinearLayout contentLayout, LinearLayout cLlPraise, LinearLayout llReply,
            RelativeLayout rootLayout, RecyclerView recyclerView, SpringLayout springLayout,
            TextView tvLikeCount, TextView tvReplyCount, TextView cTvSend, View divider) {
        // The super call hands the binding component, the root and the count of observed local
        // fields to ViewDataBinding. Java requires it to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etReply = etReply;
        this.statusBar = statusBar;
        this.llInput = llInput;
        this.cIvBack = cIvBack;
        this.ivLike = ivLike;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.cLlPraise = cLlPraise;
        this.llReply = llReply;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.tvLikeCount = tvLikeCount;
        this.tvReplyCount = tvReplyCount;
        this.cTvSend = cTvSend;
    }
}
