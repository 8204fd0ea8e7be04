package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.model.bean.UserInfo;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.CardBannerBinding;
import app.ui.state.AppState;

/**
 * Rows of the chapter panel (ChapterPanel): thumbnail, title and the lock badge, with the same
 * lock rule as the strip of ChapterAdapter2. selectedPosition is the highlighted chapter, -1 for
 * none; a tap goes to itemClickListener with the row's binding, chapter and position.
 */
public class ChapterAdapter extends BaseBindingAdapter<ChapterList> {
    public int selectedPosition = -1;

    public ChapterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_catalog;
    }

    @Override
    public void bindItem(ViewDataBinding binding, ChapterList chapter, int position) {
        CardBannerBinding row = (CardBannerBinding) binding;
        Glide.with(context).load(chapter.getThumb()).into(row.coverImage);
        row.titleText.setText(chapter.getTitle());
        UserInfo user = AppState.userInfo;
        boolean locked = chapter.getStatus() == 1 && user != null && chapter.getIs_buy() != 1 && user.getIsvip() <= 1;
        row.badgeImage.setVisibility(locked ? View.VISIBLE : View.GONE);
        row.titleText.setTextColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.colorAccent : R.color.colorUnselected));
        row.contentLayout.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, row, chapter, position);
            }
        });
    }

    /**
     * Moves the highlight; -1 (an unknown chapter) clears it.
     */
    public void select(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
