/*
 * Exposes the views of one layout as public final fields: an AppBarLayout, two ConstraintLayouts,
 * an EditText, four FrameLayouts, three ImageViews, a LinearLayout, a RecyclerView, a
 * SpringLayout, a TagView, seven TextViews and two plain Views. A concrete subclass finds the
 * views and hands them to the single constructor. That constructor first passes the component,
 * root and local field count to ViewDataBinding, then stores each view. The fields are final, so
 * screen code can read them but never reassign them.
 */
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

public abstract class AppBarSearchBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout toolbar;
    public final ConstraintLayout inputPanel;
    public final EditText commentEdit;
    public final FrameLayout touchArea;
    public final FrameLayout emptyView;
    public final FrameLayout fabButton;
    public final FrameLayout writeButton;
    public final ImageView backButton;
    public final ImageView coverImage;
    public final ImageView coverMask;
    public final LinearLayout bannerView;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final TagView tagLayout;
    public final TextView titleText;
    public final TextView collapsedTitle;
    public final TextView heatText;
    public final TextView describeText;
    public final TextView sendButton;
    public final TextView tabOneText;
    public final TextView tabTwoText;
    public final View tabOneIndicator;
    public final View tabTwoIndicator;

    /**
     * extraTags, moreIcon and resultLayout are accepted with no matching field; writeButton and
     * fabButton are the frames of the first and second tab. Seven TextViews and four ImageViews sit
     * side by side. Swapping two of them in a subclass call compiles and binds the wrong views.
     */
    public AppBarSearchBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contentLayout, ConstraintLayout extraLayout, EditText searchInput, FrameLayout leftFrame, FrameLayout extraFrame, FrameLayout centerFrame, FrameLayout endFrame, ImageView searchIcon, ImageView clearIcon, ImageView backIcon, ImageView moreIcon, LinearLayout tagContainer, LinearLayout extraTags, RelativeLayout resultLayout, RecyclerView recyclerView, SpringLayout springLayout, TagView tagView, TextView titleText, TextView subtitleText, TextView cancelText, TextView hintText, TextView actionText, TextView countText, TextView infoText, View dividerView, View shadowView) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by argument position, not by parameter name. toolbar takes
        // contentLayout and inputPanel takes extraLayout, so swapping the two ConstraintLayout
        // arguments at a call site also swaps what toolbar points to.
        this.appBarLayout = appBarLayout;
        this.toolbar = contentLayout;
        this.inputPanel = extraLayout;
        this.commentEdit = searchInput;
        this.touchArea = leftFrame;
        this.emptyView = extraFrame;
        this.fabButton = centerFrame;
        this.writeButton = endFrame;
        // backButton is filled from searchIcon, coverImage from clearIcon and coverMask from
        // backIcon. A caller must therefore put the view meant for backButton in the searchIcon
        // slot.
        this.backButton = searchIcon;
        this.coverImage = clearIcon;
        this.coverMask = backIcon;
        this.bannerView = tagContainer;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.tagLayout = tagView;
        this.titleText = titleText;
        // The TextViews pair up by position too: collapsedTitle gets subtitleText and heatText
        // gets cancelText, and so on down to tabTwoText, which gets infoText.
        this.collapsedTitle = subtitleText;
        this.heatText = cancelText;
        this.describeText = hintText;
        this.sendButton = actionText;
        this.tabOneText = countText;
        this.tabTwoText = infoText;
        // The two indicator fields are plain View, so a view of any type in these two slots is
        // stored without a cast.
        this.tabOneIndicator = dividerView;
        this.tabTwoIndicator = shadowView;
    }
}
