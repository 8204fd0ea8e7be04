package app.comic.adapter;

import android.view.View;

import com.zendavik.comic.mvvm.model.bean.BannerInfo;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.CardTagBinding;

/**
 * Forwards a tap on a hot-list row to the adapter's item listener, with the binding, item and
 * position captured at bind time.
 */
public class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter2 adapter;
    public final CardTagBinding binding;
    public final BannerInfo bannerInfo;
    public final int position;

    public BannerClickListener(BannerAdapter2 adapter, CardTagBinding binding, BannerInfo bannerInfo, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.bannerInfo = bannerInfo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BaseBindingAdapter.BindingItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(view, binding, bannerInfo, position);
        }
    }
}
