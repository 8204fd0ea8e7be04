/*
 * Adds the SpaceRecyclerView's spacing above items in the first row and below items in the last
 * row, leaving inner gaps untouched.
 */
package app.comic.banner;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zendavik.comic.mvvm.view.widget.SpaceRecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final SpaceRecyclerView recyclerView;
    
    public SpaceItemDecoration(SpaceRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    @Override
    public void getItemOffsets(Rect output, View itemView, RecyclerView parent, RecyclerView.State state) {
        // extraSpacing caches the span count, computed on the first call: 1 for a plain layout, or
        // the grid's span count otherwise; 0 means not yet computed, and once non-zero the value
        // is kept.
        if (this.recyclerView.extraSpacing == 0) {
            this.recyclerView.extraSpacing = 1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                this.recyclerView.extraSpacing = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                this.recyclerView.extraSpacing = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }
        }
        
        // For example, with 10 items and extraSpacing 3, positions 0 to 2 get top spacing and 9
        // gets bottom spacing.
        if (parent.getChildAdapterPosition(itemView) < recyclerView.extraSpacing) {
            output.top = recyclerView.spacing;
        } else if (parent.getAdapter() != null && parent.getChildAdapterPosition(itemView) >= (parent.getAdapter().getItemCount() - 1) / recyclerView.extraSpacing * recyclerView.extraSpacing) {
            output.bottom = recyclerView.spacing;
        }
    }
}
