package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

/**
 * Base for a layout with an app bar, search input and result list. Subclasses pass views
 * positionally in the constructor's order.
 */
public abstract class AppBarSearchBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout contentLayout;
    public final EditText searchInput;
    public final FrameLayout leftFrame;
    public final FrameLayout centerFrame;
    public final FrameLayout endFrame;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final ImageView backIcon;
    public final ImageView moreIcon;
    public final LinearLayout tagContainer;
    public final RelativeLayout resultLayout;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final TagView tagView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView cancelText;
    public final TextView hintText;
    public final TextView actionText;
    public final TextView countText;
    public final TextView infoText;
    public final View dividerView;
    public final View shadowView;

    /**
     * extraLayout, extraFrame and extraTags are accepted with no matching field, so those views
     * are unreachable from this binding. Seven TextViews and four ImageViews sit side by side.
     * Swapping two of them in a subclass call compiles and binds the wrong views.
     */
    public AppBarSearchBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contentLayout, ConstraintLayout extraLayout, EditText searchInput, FrameLayout leftFrame, FrameLayout extraFrame, FrameLayout centerFrame, FrameLayout endFrame, ImageView searchIcon, ImageView clearIcon, ImageView backIcon, ImageView moreIcon, LinearLayout tagContainer, LinearLayout extraTags, RelativeLayout resultLayout, RecyclerView recyclerView, SpringLayout springLayout, TagView tagView, TextView titleText, TextView subtitleText, TextView cancelText, TextView hintText, TextView actionText, TextView countText, TextView infoText, View dividerView, View shadowView) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.endFrame = endFrame;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.tagContainer = tagContainer;
        this.resultLayout = resultLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cancelText = cancelText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.countText = countText;
        this.infoText = infoText;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
    }
}
