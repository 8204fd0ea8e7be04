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

/**
 * Base for a search layout with history, hot and result lists. Subclasses pass views positionally
 * in this order.
 */
public abstract class SearchPageBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final FrameLayout searchFrame;
    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final LinearLayout historyLayout;
    public final LinearLayout hotLayout;
    public final LinearLayout resultLayout;
    public final LinearLayout footerLayout;
    public final NestedScrollView scrollView;
    public final SpaceRecyclerView historyRecyclerView;
    public final RecyclerView hotRecyclerView;
    public final RecyclerView resultRecyclerView;
    public final SpringLayout springLayout;
    public final TagView tagView;
    public final TextView emptyText;

    /**
     * searchIcon has no field and is dropped. historyRecyclerView is typed SpaceRecyclerView while
     * the other two lists are plain RecyclerView. hotRecyclerView and resultRecyclerView share a
     * type and can be swapped unnoticed, as can the four LinearLayouts.
     */
    public SearchPageBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput, FrameLayout searchFrame, ImageView searchIcon, ImageView backIcon, ImageView clearIcon, LinearLayout historyLayout, LinearLayout hotLayout, LinearLayout resultLayout, LinearLayout footerLayout, NestedScrollView scrollView, SpaceRecyclerView historyRecyclerView, RecyclerView hotRecyclerView, RecyclerView resultRecyclerView, SpringLayout springLayout, TagView tagView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.searchFrame = searchFrame;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.resultLayout = resultLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.historyRecyclerView = historyRecyclerView;
        this.hotRecyclerView = hotRecyclerView;
        this.resultRecyclerView = resultRecyclerView;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.emptyText = emptyText;
    }
}
