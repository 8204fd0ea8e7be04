/*
 * Serves three kinds of rows from one adapter. getItemViewType returns a layout id: a
 * BindingItem's own, otherwise the one getLayoutId picks from viewType, and onCreateViewHolder
 * inflates that id directly. bindItem lets a BindingItem bind itself and skips the click handler.
 * Other items are cast by viewType: 1 means TagCardBinding2 with BannerInfo, any other value means
 * ComicItem with Comic. A viewType that does not match the items' class makes these casts throw
 * ClassCastException.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Comic;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseBindingAdapter;
import app.ui.base.BaseViewHolder;
import app.ui.base.BindingItem;
import app.ui.databinding.ComicItem;
import app.ui.databinding.TagCardBinding2;
import app.ui.tag.SearchTag;

/**
 * The recommendation lists: the sections of the home page (BindingItems, each with its own layout),
 * comics in a grid (viewType 0, item_comic_list_3) and the rows of a themed list (viewType 1,
 * BannerInfo items, item_comic_list_1). A tap on a comic or row goes to itemClickListener.
 */
public class RecommendAdapter extends BaseBindingAdapter {
    /**
     * 1 selects themed rows; 0, the default, or any other value selects comic grid cells. It must
     * be set before items are bound, since getLayoutId and bindItem both read it.
     */
    public int viewType;

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return viewType == 1 ? R.layout.card_tag2 : R.layout.item_comic_list_3;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // The view type is itself a layout resource id, which onCreateViewHolder inflates as is.
        return item instanceof BindingItem ? ((BindingItem) item).getLayoutId() : getLayoutId();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        if (item instanceof BindingItem) {
            ((BindingItem) item).bind(binding, position);
            // A BindingItem gets no click handler from this adapter; it sets its own in bind.
            return;
        }
        if (viewType == 1) {
            TagCardBinding2 row = (TagCardBinding2) binding;
            BannerInfo info = (BannerInfo) item;
            loadCover(info.getThumb(), row.coverImage);
            row.countText.setText(info.getTitle());
            row.authorText.setText(info.getDesc());
            // is_new 0 hides the new badge; any other value shows it.
            row.titleText.setVisibility(info.getIs_new() == 0 ? View.GONE : View.VISIBLE);
            // The tag view is updated only when the item has categories.
            if (info.getCategories() != null) {
                List<SearchTag> tags = new ArrayList<>();
                for (String category : info.getCategories()) {
                    tags.add(new SearchTag(category));
                }
                row.tagView.setTags(tags);
            }
        } else {
            ComicItem cell = (ComicItem) binding;
            Comic comic = (Comic) item;
            loadCover(comic.getvThumb(), cell.coverImage);
            cell.titleText.setText(comic.getTitle());
            cell.subtitleText.setText(comic.getAuthor());
            cell.tagText.setVisibility(comic.getIsNew() == 0 ? View.GONE : View.VISIBLE);
        }
        // A new listener is made on each bind, so it always passes this row's current item and
        // position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, binding, item, position);
                }
            }
        });
    }

    /**
     * Loads a cover with the ic_comic_none placeholder; both row kinds use it.
     */
    public final void loadCover(String url, android.widget.ImageView view) {
        DrawableTypeRequest request = Glide.with(context).load(url);
        request.placeholder(R.mipmap.ic_comic_none);
        request.into(view);
    }
}
