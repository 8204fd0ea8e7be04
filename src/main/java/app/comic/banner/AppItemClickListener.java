/*
 * Forwards a click on one row to the item click listener of a MarketAppPicker.AppListAdapter. It
 * passes along the row's binding, AppInfo and position, all captured when this object was built.
 */
package app.comic.banner;

import android.view.View;

import com.melvitix.tool.bean.AppInfo;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.CoverLinearBinding;

public class AppItemClickListener implements View.OnClickListener {
    public final MarketAppPicker.AppListAdapter item;
    public final CoverLinearBinding binding;
    public final AppInfo info;
    public final int position;
    
    public AppItemClickListener(MarketAppPicker.AppListAdapter item, CoverLinearBinding binding, AppInfo info, int position) {
        this.item = item;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        // The listener is read at click time, not in the constructor, so one set after binding
        // still gets clicks; a null listener drops the click.
        BaseBindingAdapter.BindingItemClickListener<CoverLinearBinding, AppInfo> bindingItemClickListener = item.itemClickListener;
        if (bindingItemClickListener != null) {
            bindingItemClickListener.onItemClick(view, this.binding, this.info, this.position);
        }
    }
}
