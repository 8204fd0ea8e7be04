/*
 * Exposes the views of one layout as public final fields: an EditText, a FrameLayout top bar,
 * three ImageViews, four LinearLayout sections, a NestedScrollView, three lists, a SpringLayout, a
 * TagView and a title TextView. A subclass supplies every view once through the constructor. That
 * constructor forwards the component, root and local field count to ViewDataBinding and then
 * copies each parameter into the field of the same name.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

public abstract class SearchPageBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final FrameLayout topBar;
    public final ImageView backButton;
    public final ImageView clearInputButton;
    public final ImageView deleteHistoryButton;
    public final LinearLayout bannerView;
    public final LinearLayout comicListView;
    public final LinearLayout emptyView;
    public final LinearLayout historyLayout;
    public final NestedScrollView scrollView;
    public final SpaceRecyclerView bannerRecycler;
    public final RecyclerView comicRecycler;
    public final RecyclerView recommendRecycler;
    public final SpringLayout refreshLayout;
    public final TagView tagView;
    public final TextView historyTitle;

    /**
     * bannerRecycler is typed SpaceRecyclerView while the other two lists are plain RecyclerView.
     * comicRecycler and recommendRecycler share a type and can be swapped unnoticed, as can the
     * four LinearLayouts.
     */
    public SearchPageBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput, FrameLayout topBar, ImageView backButton, ImageView clearInputButton, ImageView deleteHistoryButton, LinearLayout bannerView, LinearLayout comicListView, LinearLayout emptyView, LinearLayout historyLayout, NestedScrollView scrollView, SpaceRecyclerView bannerRecycler, RecyclerView comicRecycler, RecyclerView recommendRecycler, SpringLayout refreshLayout, TagView tagView, TextView historyTitle) {
        super(bindingComponent, root, localFieldCount);
        // Each field takes the parameter with the same name and position, so it holds exactly what
        // the caller passed in that slot, null included.
        this.searchInput = searchInput;
        this.topBar = topBar;
        this.backButton = backButton;
        this.clearInputButton = clearInputButton;
        this.deleteHistoryButton = deleteHistoryButton;
        this.bannerView = bannerView;
        this.comicListView = comicListView;
        this.emptyView = emptyView;
        this.historyLayout = historyLayout;
        this.scrollView = scrollView;
        // Code that reads bannerRecycler gets the SpaceRecyclerView members directly, while the
        // other two lists need a cast for anything beyond RecyclerView.
        this.bannerRecycler = bannerRecycler;
        this.comicRecycler = comicRecycler;
        this.recommendRecycler = recommendRecycler;
        this.refreshLayout = refreshLayout;
        this.tagView = tagView;
        this.historyTitle = historyTitle;
    }
}
