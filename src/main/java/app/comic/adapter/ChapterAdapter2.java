/*
 * Lists a comic's chapters with one footer row after them. Each chapter row shows a thumbnail, a
 * lock icon decided by purchase, status and the shared AppState user, and a title colored by
 * selection and read state. A parallel selected list holds one flag per chapter, selectChapter
 * moves the single highlighted index, and setItems resets both. The footer opens the chapter
 * selector panel of the hosting ComicDetailsActivity when a listener is set.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.state.AppState;
import app.comic.core.databinding.BaseCardBinding;
import app.ui.databinding.ImageRowBinding;
import app.comic.banner.ChapterPanel;
import com.bumptech.glide.Glide;
import app.ui.base.BaseBindingAdapter;
import app.ui.base.BaseViewHolder;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

public class ChapterAdapter2 extends BaseBindingAdapter {
    /**
     * Only checked for null before the panel opens; its interface has no methods.
     */
    public ChapterSelectListener listener;
    /**
     * -1 means no chapter is highlighted.
     */
    public int selectedPosition = -1;

    /**
     * Must hold one entry per item, since bindItem reads it by position; setItems rebuilds it.
     */
    public List<Boolean> selected = new ArrayList();

    public interface ChapterSelectListener {
    }

    public ChapterAdapter2(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows one row.
        return this.items.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Type 0 is a chapter row and type 1 is the footer at index items.size().
        return i < this.items.size() ? 0 : 1;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        ImageRowBinding imageRowBinding = (ImageRowBinding) viewDataBinding;
        ChapterList chapterList = (ChapterList) obj;
        Glide.with(this.context).load(chapterList.getThumb()).into(imageRowBinding.leftIcon);
        // This only sets the starting visibility: status 1 with a logged-in user shows the icon,
        // and the checks below may then hide it or set the lock image. For example, status 1,
        // logged in, isvip 1 and not bought ends visible with the lock, while any isvip above 1
        // hides it.
        if (chapterList.getStatus() != 1 || AppState.userInfo == null) {
            imageRowBinding.rightIcon.setVisibility(View.GONE);
        } else {
            imageRowBinding.rightIcon.setVisibility(View.VISIBLE);
        }
        if (chapterList.getIs_buy() == 1) {
            imageRowBinding.rightIcon.setVisibility(View.GONE);
        } else {
            UserInfo userInfo = AppState.userInfo;
            if (userInfo != null && userInfo.getIsvip() > 1) {
                imageRowBinding.rightIcon.setVisibility(View.GONE);
            } else {
                imageRowBinding.rightIcon.setImageResource(R.mipmap.comic_lock);
            }
        }
        imageRowBinding.labelText.setText(chapterList.getTitle());
        // The highlighted chapter wins. Otherwise a read chapter gets the tag color only if it is
        // readable, meaning a user with isvip above 1, a bought chapter or status 0. Everything
        // else uses the unselected color.
        if (this.selected.get(i).booleanValue()) {
            imageRowBinding.labelText.setTextColor(ContextCompat.getColor(this.context, R.color.colorAccent));
        } else if (chapterList.getIs_read() == 1 && ((AppState.userInfo != null && AppState.userInfo.getIsvip() > 1) || chapterList.getIs_buy() == 1 || chapterList.getStatus() == 0)) {
            imageRowBinding.labelText.setTextColor(ContextCompat.getColor(this.context, R.color.comic_tag3_color));
        } else {
            imageRowBinding.labelText.setTextColor(ContextCompat.getColor(this.context, R.color.colorUnselected));
        }
        imageRowBinding.contentLayout.setOnClickListener(new ChapterClickListener(this, imageRowBinding, chapterList, i));
    }

    public void selectChapter(int i) {
        // Out-of-range indexes, including the footer position, are ignored and leave the current
        // highlight in place.
        if (i < 0 || i >= this.items.size()) {
            return;
        }
        int i2 = this.selectedPosition;
        // The old row is cleared and redrawn first, so only one flag is true at a time.
        if (i2 >= 0) {
            this.selected.set(i2, false);
            notifyItemChanged(this.selectedPosition);
        }
        this.selected.set(i, true);
        ((ChapterList) getItem(i)).setIs_read(1);
        notifyItemChanged(i);
        this.selectedPosition = i;
    }

    @Override
    public void setItems(List list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
        // Clearing and refilling after the replace keeps the flags aligned with the new items and
        // drops any earlier selection.
        this.selected.clear();
        this.selectedPosition = -1;
        for (ChapterList chapter : (List<ChapterList>) list) {
            this.selected.add(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.chapter_row;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 inflates the footer layout directly instead of the adapter's default layout.
        if (i == 1) {
            BaseCardBinding inflate = (BaseCardBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.comic_chapter_footer, viewGroup, false);
            inflate.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    ChapterPanel chapterPanel;
                    ChapterSelectListener chapterSelectListener = ChapterAdapter2.this.listener;
                    // The listener is the details screen's, and the context is that screen.
                    if (chapterSelectListener == null || (chapterPanel = ((ComicDetailsActivity) context).chapterSelector) == null) {
                        return;
                    }
                    chapterPanel.show();
                }
            });
            return new BaseViewHolder(inflate.getRoot());
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // The footer has no item to bind, so positions past the chapters are skipped.
        if (i < this.items.size()) {
            super.onBindViewHolder(baseViewHolder, i);
        }
    }
}
