/*
 * Hosts a web view that opens the book store, with touch handling for the swiper disabled.
 */
package app.ui.fragment;

import android.view.View;

import com.zendavik.comic.R;

import app.ui.databinding.WebPageBinding2;
import app.auth.sdk.util.AppUtils;
import app.ui.base.BaseFragment;

public class BookStoreFragment extends BaseFragment<WebPageBinding2> {

    public boolean loginRequired = false;

    /**
     * The flag is read only in initViews, so it must be set before the views are initialised to
     * take effect.
     */
    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_page;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initViews() {
        // When login is not required, the root layout is shown with top padding from AppUtils.
        // Otherwise the whole root layout is hidden, and the web view still opens the book store
        // either way.
        if (!loginRequired) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            AppUtils.setTopPadding(getContext(), binding.rootLayout);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
        binding.webView.disableSwiperTouch();
        binding.webView.openBookStore();
    }
}
