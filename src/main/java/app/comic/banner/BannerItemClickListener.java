/*
 * Reports a click on one BannerSubscript item to the subscript's item click listener, passing the
 * item's stored position field.
 */
package app.comic.banner;

import android.view.View;

import com.zendavik.comic.mvvm.view.widget.BannerSubscript;

public class BannerItemClickListener implements View.OnClickListener {
    public final BannerSubscript.BannerItem item;
    public final BannerSubscript subscript;
    
    public BannerItemClickListener(BannerSubscript subscript, BannerSubscript.BannerItem item) {
        this.subscript = subscript;
        this.item = item;
    }
    
    @Override
    public void onClick(View sender) {
        // With no listener set, the click is ignored.
        if (subscript.onItemClickListener != null) {
            subscript.onItemClickListener.onItemClick(sender, item.position);
        }
    }
}
