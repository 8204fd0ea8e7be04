/*
 * Binds one home section: its title, a header that opens RecommendListActivity with the section's
 * title and id, and a grid of its comics with spanCount columns. Each bind builds a new
 * RecommendAdapter at its default viewType, so the cells are comic grid cells. A tap on a comic
 * copies its cover view into a bitmap, reads where the cover sits in the window, and posts an
 * OpenBookEvent with the comic id, bitmap and coordinates. Subclasses only choose the column
 * count.
 */
package app.comic.adapter.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Recommend;
import com.zendavik.comic.mvvm.view.activity.RecommendListActivity;

import app.auth.sdk.util.AppUtils;
import app.comic.adapter.RecommendAdapter;
import app.ui.base.BaseBindingAdapter;
import app.ui.base.BindingItem;
import app.ui.databinding.ComicItem;
import app.ui.databinding.RecyclerPageBinding;
import app.util.helper.ActivityJumper;
import kit.comic.main.data.event.OpenBookEvent;

/**
 * One home section (item_home_recommend_list): its title, and its comics in a grid of spanCount
 * columns. The header opens the whole list (RecommendListActivity with "title" and "id"); a comic
 * asks the main screen to open it as a book (OpenBookEvent with its cover and where it sits).
 */
public abstract class SectionItem extends BindingItem {
    public final Recommend recommend;
    /**
     * Number of grid columns; the subclasses pass 2 or 3.
     */
    public final int spanCount;

    public SectionItem(Recommend recommend, int spanCount) {
        this.recommend = recommend;
        this.spanCount = spanCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recommend_list;
    }

    @Override
    public void bind(ViewDataBinding binding, int position) {
        RecyclerPageBinding section = (RecyclerPageBinding) binding;
        // The context comes from the bound view, since the item keeps none of its own.
        Context context = binding.getRoot().getContext();
        section.titleText.setText(recommend.getTitle());
        section.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", recommend.getTitle());
                bundle.putString("id", recommend.getId());
                ActivityJumper.start(RecommendListActivity.class, bundle);
            }
        });
        // A new adapter on every bind, so no comics from an earlier section carry over.
        RecommendAdapter adapter = new RecommendAdapter(context);
        section.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        // The inner grid does not scroll by itself; the outer home list does the scrolling.
        section.recyclerView.setNestedScrollingEnabled(false);
        section.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<ComicItem, Comic>() {
            @Override
            public void onItemClick(View view, ComicItem cell, Comic comic, int index) {
                View cover = cell.coverImage;
                // Math.max keeps the bitmap at least 1x1, because createBitmap throws for a zero
                // width or height, as with a cover not yet laid out.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(cover.getWidth(), 1), Math.max(cover.getHeight(), 1), Bitmap.Config.ARGB_8888);
                cover.draw(new Canvas(bitmap));
                int[] location = new int[2];
                // location[0] and location[1] receive the cover's x and y in the window.
                cover.getLocationInWindow(location);
                AppUtils.postEvent(new OpenBookEvent(comic.getId(), bitmap, location[0], location[1]));
            }
        };
        // A null list leaves the new grid empty.
        if (recommend.getList() != null) {
            adapter.setItems(recommend.getList());
        }
    }
}
