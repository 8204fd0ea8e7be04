/*
 * Holds the views of the chapter catalog panel as final fields that a concrete subclass fills once
 * through the constructor. The static inflate method goes through the data binding library, which
 * builds that subclass from the layout and returns it under this abstract type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendavik.comic.R;

/**
 * Views of layout view_catalog, the chapter catalog panel of the reader.
 */
public abstract class RecyclerPageBinding2 extends ViewDataBinding {
    public final ImageView ivBadge;
    public final ImageView ivCenter;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final LinearLayout llFooter;
    public final RecyclerView rvList;
    public final TextView tvDesc;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Each argument is stored exactly as passed, so a view the subclass could not find arrives as
     * null and stays null, since the fields are final.
     */
    public RecyclerPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBadge, ImageView ivCenter, ImageView ivLeft, ImageView ivRight,
            LinearLayout llFooter, RecyclerView rvList, TextView tvDesc, TextView tvSubtitle,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivCenter = ivCenter;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llFooter = llFooter;
        this.rvList = rvList;
        this.tvDesc = tvDesc;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /** Inflates layout view_catalog on its own, with no parent. */
    public static RecyclerPageBinding2 inflateItem(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached and its
        // layout_ attributes get no parent params, so the caller has to add the root to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_catalog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
