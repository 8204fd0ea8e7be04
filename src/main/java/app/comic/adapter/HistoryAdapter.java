/*
 * Binds reading-history rows with cover, name, the chapter read and the update time, and keeps a
 * list of Boolean flags parallel to the items that decides each row's check mark. setItems and
 * clear rebuild or empty the flags together with the items so their indexes line up.
 * deleteSelected walks both lists from the end, deleting each flagged entry from the stored
 * history by its pid and from memory, then redraws. Each row's tap goes to
 * HistoryItemClickListener with the adapter, item, position and row.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.auth.sdk.util.AppUtils;
import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.HistoryViewModel;

/**
 * The reading history of the shelf (rows of item_shelf_history). `selected` runs parallel to the
 * items; in edit mode each row shows its check mark.
 */
public class HistoryAdapter extends BaseBindingAdapter<DtoComicHistory> {
    public boolean editMode;
    /**
     * Must hold exactly one flag per item: bindItem reads selected.get(position), so a shorter
     * list throws IndexOutOfBoundsException.
     */
    public List<Boolean> selected = new ArrayList<>();

    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shelf_history;
    }

    @Override
    public void bindItem(ViewDataBinding binding, DtoComicHistory item, int position) {
        HistoryViewModel row = (HistoryViewModel) binding;
        DrawableTypeRequest request = Glide.with(context).load(item.getCover());
        request.placeholder(R.mipmap.ic_comic_none);
        request.into(row.coverImage);
        row.titleText.setText(item.getName());
        row.progressText.setText("读到 " + item.getChapterName());
        // getUpdateTime is read as epoch milliseconds and formatted year-month-day hour:minute,
        // with a new formatter on each bind.
        row.timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getUpdateTime())));
        row.checkImage.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The flag's image is set even outside edit mode, so the check marks are already right
        // when editMode turns on.
        row.checkImage.setImageResource(selected.get(position) ? R.drawable.check_selected : R.drawable.check_normal);
        row.rootLayout.setOnClickListener(new HistoryItemClickListener(this, item, position, row));
    }

    @Override
    public void setItems(List<DtoComicHistory> list) {
        selected.clear();
        // One false flag per incoming item, so nothing is selected after a reload.
        for (DtoComicHistory ignored : list) {
            selected.add(false);
        }
        // The flags are complete before the base class stores the new list.
        super.setItems(list);
    }

    @Override
    public void clear() {
        selected.clear();
        super.clear();
    }

    /** Removes the selected rows from the list and from the stored history. */
    public void deleteSelected() {
        // Walks backward so removing index i never shifts an index still to be visited; flags
        // [true, false, true] remove index 2 and then index 0, leaving the middle item at index 0.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (selected.get(i)) {
                // The stored row is deleted by its pid before the item and its flag leave memory,
                // so both stay aligned.
                AppUtils.daoSession.getDtoComicHistoryDao().deleteByKey(items.get(i).getPid());
                items.remove(i);
                selected.remove(i);
            }
        }
        notifyDataSetChanged();
    }
}
