/*
 * Holds the view references of a home-style layout in public final fields. A concrete binding
 * looks the views up and passes them to this constructor, which calls ViewDataBinding and then
 * stores them. Callers then reach banners, cards, images, lists and text views directly through
 * these fields.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final com.melvitix.tool.widget.banner.Banner bannerTop;
    public final com.melvitix.tool.widget.banner.Banner bannerBottom;
    public final androidx.cardview.widget.CardView cardTop;
    public final androidx.cardview.widget.CardView cardBottom;
    public final android.widget.ImageView imageTop;
    public final android.widget.ImageView imageBottom;
    public final android.widget.LinearLayout layoutTop;
    public final android.widget.LinearLayout layoutMiddle;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.LinearLayout layoutFooter;
    public final com.melvitix.tool.widget.nestedscrolling.SpringScrollView scrollView;
    public final com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView spaceRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView moreText;
    public final android.widget.TextView footerText;
    public final android.widget.ImageView closeView;

    /**
     * Parameters are positional, and several views of the same type sit side by side: two Banners,
     * two CardViews, three ImageViews and four LinearLayouts. Swapping two of them at the call
     * site compiles but binds the wrong view.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melvitix.tool.widget.banner.Banner bannerTop, com.melvitix.tool.widget.banner.Banner bannerBottom
        , androidx.cardview.widget.CardView cardTop
        , androidx.cardview.widget.CardView cardBottom
        , android.widget.ImageView imageTop, android.widget.ImageView imageView
        , android.widget.ImageView imageBottom, android.widget.LinearLayout layoutTop
        , android.widget.LinearLayout layoutMiddle, android.widget.LinearLayout layoutBottom
        , android.widget.LinearLayout layoutFooter
        , com.melvitix.tool.widget.nestedscrolling.SpringScrollView scrollView
        , com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView spaceRecyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout, android.widget.TextView textView
        , android.widget.TextView titleText, android.widget.TextView moreText
        , android.widget.TextView footerText, android.widget.ImageView closeView) {
        // ViewDataBinding keeps the root and binding component, and _localFieldCount sizes its
        // table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once here, so a holder's view references stay fixed for its
        // lifetime.
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.scrollView = scrollView;
        // SpaceRecyclerView and RecyclerView are kept in separate fields, so code must choose
        // between them by name.
        this.spaceRecyclerView = spaceRecyclerView;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.titleText = titleText;
        this.moreText = moreText;
        this.footerText = footerText;
        this.closeView = closeView;
    }

}
