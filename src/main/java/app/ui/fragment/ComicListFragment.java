/*
 * Shows a paged comic list with pull-to-refresh and load-more, fed by a PagePresenter view model
 * used through loader. initData relies on the adapter and loader that initView creates. Requests
 * go out as loader.onRangeChanged(page, PAGE_SIZE), and results return through onPageLoaded, which
 * replaces the items for page 1 and appends them for later pages. Page 1 is also saved to
 * preferences, and initData shows that saved copy before any response arrives.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.databinding.SpringRecyclerBinding;
import app.ui.databinding.TagCardBinding2;
import app.comic.contract.IntPairCallback;
import app.comic.contract.PageCallback;
import app.comic.presenter.PagePresenter;
import app.comic.adapter.ComicAdapter;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;
import app.util.holder.ResultHolder;
import app.ui.base.BaseBindingAdapter;
import app.ui.base.BaseFragment;
import app.util.helper.ActivityJumper;

public class ComicListFragment extends BaseFragment<SpringRecyclerBinding> implements PageCallback {

    public ComicAdapter adapter;
    public IntPairCallback loader;
    public List<Comic> comics;
    /**
     * Number of the last requested page. reloadFirstPage sets it to 1, onLoadMore raises it before
     * requesting, and onError steps it back.
     */
    public int page;
    public boolean hideBanner = false;
    /**
     * Stays true until the first visible hint triggers a first-page load, so that path reloads at
     * most once.
     */
    public boolean pendingLoad = true;

    /**
     * initView and initData read this once when they run, so it must be set before the view is
     * built to take effect.
     */
    public void setHideBanner(boolean hide) {
        hideBanner = hide;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        int code = holder.code;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (pendingLoad && visible) {
            reloadFirstPage();
            pendingLoad = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.spring_recycler;
    }

    @Override
    public void initData() {
        // With the banner hidden, the first page is requested right away instead of waiting for
        // setUserVisibleHint.
        if (hideBanner)
            reloadFirstPage();
        adapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener() {
            @Override
            public void onItemClick(View itemImage, Object holder, Object item, int position) {
                TagCardBinding2 view = (TagCardBinding2) holder;
                Comic model = (Comic) item;
                Bundle bundle = new Bundle();
                bundle.putString("id", model.getId());
                ActivityJumper.start(ComicDetailsActivity.class, bundle);
            }
        };
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                reloadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request so that onPageLoaded sees a value above 1
                // and appends. For example, after page 1 has loaded, load-more asks for page 2.
                page = page + 1;
                loader.onRangeChanged(page, AppState.PAGE_SIZE);
            }
        });
        // This is the same key onPageLoaded saves under, so the restored list is the last first
        // page that loaded with code 200.
        String key = ComicListFragment.class.getName() + "comicList";
        comics = AppUtils.getObjectPref(activity, key, new TypeToken<List<Comic>>() {});
        if (comics != null)
            adapter.setItems(comics);
    }

    /**
     * Resetting to page 1 makes the response replace the adapter items and overwrite the cached
     * copy.
     */
    public final void reloadFirstPage() {
        page = 1;
        loader.onRangeChanged(page, AppState.PAGE_SIZE);
    }

    @Override
    public void initView() {
        if (!hideBanner) {
            binding.frame.setVisibility(View.VISIBLE);
            AppUtils.setTopPadding(getContext(), binding.frame);
        } else
            binding.frame.setVisibility(View.GONE);
        loader = AppUtils.getViewModel(this, PagePresenter.class);
        adapter = new ComicAdapter(getContext());
        adapter.headerCount = 1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void onError(Throwable error) {
        // A failed load-more leaves the page where it was so the same page is requested again.
        if (page > 1)
            page = page - 1;
    }

    @Override
    public void onPageLoaded(Bean<Page> result) {
        // A null result, a code other than 200, or missing data or list is dropped, leaving the
        // shown items untouched.
        if (result == null || result.getCode() != 200 || result.getData() == null || result.getData().getList() == null)
            return;
        comics = result.getData().getList();
        // Only page 1 is cached. A refresh overwrites the cache, while pages 2, 3 and later only
        // append to the adapter.
        if (page == 1) {
            adapter.setItems(comics);
            String key = ComicListFragment.class.getName() + "comicList";
            AppUtils.putObjectPref(activity, key, comics);
        } else
            adapter.appendItems(comics);
    }
}
