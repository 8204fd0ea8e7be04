/*
 * Binds comic cards with a placeholder cover, title, description, a new badge and category tags,
 * and forwards card clicks to the adapter's itemClickListener through ComicClickListener.
 * TagsRunnable builds the tags later and also fills tagWidth. setItems skips the refresh when the
 * new list serializes to the same JSON as the current one, and appendItems redraws the trailing
 * headerCount rows.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Comic;

import java.util.List;

import app.ui.databinding.TagCardBinding2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.base.BaseBindingAdapter;
import app.util.helper.JsonHelper;

public class ComicAdapter extends BaseBindingAdapter {
    /**
     * Number of rows before the appended ones that appendItems refreshes; zero skips the refresh.
     */
    public int headerCount;
    /**
     * Zero until the first TagsRunnable stores a tag view's width.
     */
    public int tagWidth;

    public ComicAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        TagCardBinding2 tagCardBinding2 = (TagCardBinding2) viewDataBinding;
        Comic comic = (Comic) obj;
        DrawableTypeRequest request = Glide.with(this.context).load(comic.getvThumb());
        // The placeholder shows until the cover arrives.
        request.placeholder(R.mipmap.ic_comic_none);
        request.into(tagCardBinding2.coverImage);
        tagCardBinding2.countText.setText(comic.getTitle());
        tagCardBinding2.authorText.setText(comic.getDescribe());
        tagCardBinding2.titleText.setVisibility(comic.getIsNew() == 0 ? View.GONE : View.VISIBLE);
        List<String> categories = comic.getCategories();
        if (categories != null) {
            // Posting to the tag view queues tag building behind work already on its handler, so
            // it runs after this bind returns; null categories post nothing.
            tagCardBinding2.tagView.post(new TagsRunnable(this, tagCardBinding2, categories));
        }
        tagCardBinding2.rootLayout.setOnClickListener(new ComicClickListener(this, tagCardBinding2, comic, i));
    }

    @Override
    public void setItems(List list) {
        // Lists are compared by serialized content, not identity, so a reloaded but equal list
        // does not redraw.
        if (JsonHelper.toJson(this.items).equals(JsonHelper.toJson(list))) {
            return;
        }
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void appendItems(List list) {
        // The count is taken before appending. With 20 rows before and headerCount 2, the call
        // below is (18, 2).
        int itemCount = getItemCount();
        super.appendItems(list);
        int i = this.headerCount;
        if (i > 0) {
            notifyItemRangeChanged(itemCount - i, i);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_tag2;
    }
}
