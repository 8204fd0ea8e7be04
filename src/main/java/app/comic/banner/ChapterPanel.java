/*
 * Builds a bottom-sheet chapter picker: a RecyclerView fed by ChapterAdapter inside a
 * BottomDialog, with a footer that toggles list order and two arrow buttons. setChapters supplies
 * the list and the count title, the adapter's selectedPosition marks the current chapter, and the
 * next and previous lookups read the neighbours of that selection. Scrolling, order toggles and
 * show all call updateArrows, which shows the left arrow when the list is scrolled away from its
 * start. setChapters must run before show or any scroll, because updateArrows and the left-arrow
 * click read chapters.size().
 */
package app.comic.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.model.bean.Comic;

import java.util.List;

import app.comic.adapter.ChapterAdapter;
import app.ui.databinding.RecyclerPageBinding2;
import app.ui.dialog.BottomDialog;
import app.core.util.text.TextBuilder;

/**
 * 通用选集
 */
public class ChapterPanel implements View.OnClickListener {

    public RecyclerPageBinding2 binding;
    public List<ChapterList> chapters;
    public BottomDialog dialogHelper;
    public LinearLayoutManager layoutManager;
    public ChapterAdapter adapter;
    /**
     * 0 is normal top-to-bottom order; 1 is a reversed layout stacked from the end.
     */
    public int sortOrder = 0;

    public ChapterPanel(Context context) {
        binding = RecyclerPageBinding2.inflateItem(LayoutInflater.from(context));
        BottomDialog helper = new BottomDialog(context, binding.root, Gravity.BOTTOM);
        helper.setFillParent(true, false);
        helper.build();
        dialogHelper = helper;
        adapter = new ChapterAdapter(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        binding.llFooter.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        // Every scroll event refreshes the arrow visibility through ChapterScrollListener.
        binding.rvList.addOnScrollListener(new ChapterScrollListener(this));
    }

    /**
     * Static entry point used by ChapterScrollListener.
     */
    public static void refreshArrows(ChapterPanel panel) {
        panel.updateArrows();
    }

    public void show() {
        // Scrolls before showing so the dialog opens on the selected chapter.
        scrollToCurrentChapter();
        dialogHelper.dialog.show();
    }

    public void dismiss() {
        if (dialogHelper.isShowing()) {
            dialogHelper.dialog.dismiss();
        }
    }

    public void bindComic(Comic comic) {
        if (comic == null) {
            return;
        }
        binding.tvSubtitle.setText(comic.getTitle());
        comic.getIsEnd();
        binding.ivBadge.setImageResource(R.mipmap.ic_comic_status);
    }

    /**
     * Linear scan by chapter id; returns -1 when chapters is null, empty or has no match, and each
     * stored id must be non-null because equals is called on it.
     */
    public int indexOfChapter(String chapterId) {
        if (chapters != null && chapters.size() > 0) {
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).getChapter_id().equals(chapterId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void selectChapter(int position) {
        adapter.select(position);
    }

    /**
     * An unknown id passes -1 on to the adapter's select.
     */
    public void selectChapterById(String chapterId) {
        int index = indexOfChapter(chapterId);
        adapter.select(index);
    }

    public ChapterAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the adapter item after the selection; null when nothing is selected or the last
     * chapter is, e.g. with 10 chapters and selection 9.
     */
    public ChapterList getNextChapter() {
        final int currentPos = adapter.selectedPosition;
        if (currentPos >= 0 && currentPos < chapters.size() - 1) {
            return (ChapterList) adapter.getItem(currentPos + 1);
        }
        return null;
    }

    /**
     * Returns the item before the selection; null at position 0, with no selection, or when the
     * position is past the list.
     */
    public ChapterList getPreviousChapter() {
        final int currentPos = adapter.selectedPosition;
        if (currentPos > 0 && currentPos < chapters.size()) {
            return (ChapterList) adapter.getItem(currentPos - 1);
        }
        return null;
    }

    public void setChapters(List<ChapterList> chapters) {
        this.chapters = chapters;
        if (chapters != null) {
            // For example, 12 chapters gives the title 共12话.
            String title = TextBuilder.start("共").append(chapters.size()).append("话").toString();
            binding.tvTitle.setText(title);
            // A null list is stored, but the title and adapter contents stay as they were.
            adapter.setItems(chapters);
        }
    }

    public final void scrollToCurrentChapter() {
        // Skips the scroll when there is no valid selection, but still refreshes the arrows.
        if (adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.getItemCount()) {
            binding.rvList.scrollToPosition(adapter.selectedPosition);
        }
        updateArrows();
    }

    // 更新箭头按钮的显示状态
    public final void updateArrows() {
        // Only ivLeft visibility changes here; ivRight keeps whatever visibility its layout gives
        // it.
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();
        // The getReverseLayout() state picks which end is checked: first position above 0 in one case, last
        // position below the final index in the other.
        if ((!layoutManager.getReverseLayout() && firstPos > 0)
                || (layoutManager.getReverseLayout() && lastPos < chapters.size() - 1)) {
            binding.ivLeft.setVisibility(View.VISIBLE);
        } else {
            binding.ivLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_footer:
                // stackFromEnd and reverseLayout always change together, so reversed order is also
                // anchored at the bottom.
                if (sortOrder == 0) {
                    sortOrder = 1;
                    binding.tvDesc.setText("升序");
                    binding.ivCenter.setImageResource(R.drawable.svg_dialog_sort2);
                    layoutManager.setStackFromEnd(true);
                    layoutManager.setReverseLayout(true);
                } else {
                    sortOrder = 0;
                    binding.tvDesc.setText("降序");
                    binding.ivCenter.setImageResource(R.drawable.svg_dialog_sort1);
                    layoutManager.setStackFromEnd(false);
                    layoutManager.setReverseLayout(false);
                }
                updateArrows();
                break;
            case R.id.ivLeft:
                // Jumps to the visual top of the list: index 0 in normal order, the last index
                // when reversed.
                if (chapters.size() > 0) {
                    if (layoutManager.getReverseLayout()) {
                        binding.rvList.scrollToPosition(chapters.size() - 1);
                    } else {
                        binding.rvList.scrollToPosition(0);
                    }
                }
                break;
            case R.id.ivRight:
                // The right arrow brings the selected chapter back into view.
                scrollToCurrentChapter();
                break;
        }
    }
}
