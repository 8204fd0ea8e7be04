/*
 * Drives a filterable, paged comic grid. It has four rows of filter chips (category, price, status
 * and sort), a collapsible header that shows the current filter text, and a pull-to-refresh /
 * load-more container. Each filter tap, refresh or first visible show calls loadData, which
 * restarts at page 1 and asks the presenter for a page. The presenter reports back through
 * onPageLoaded, onCategoriesLoaded or onError. Categories and the first page of comics are cached
 * in preferences, and setListeners restores them so the grid has content before the network
 * answers. initViews must run before setListeners, because setListeners dereferences the adapters
 * and the presenter.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Category;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.comic.adapter.FilterAdapter;
import app.comic.adapter.RecommendAdapter;
import app.comic.contract.LayoutCallback;
import app.comic.contract.PageCategoryCallback;
import app.comic.presenter.CategoryPresenter;
import org.greenrobot.eventbus.Subscribe;
import app.ui.base.BaseFragment;
import app.ui.databinding.MainHomeBinding;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;

public class ComicListFragment2 extends BaseFragment<MainHomeBinding> implements PageCategoryCallback {

    /**
     * Set in initViews; it receives all page and readiness requests.
     */
    public LayoutCallback presenter;

    /**
     * Starts true, so the first offset event that is not fully scrolled runs the slide-back
     * animation once and then clears it.
     */
    public boolean headerCollapsed = true;
    public FilterAdapter categoryAdapter;

    public RecommendAdapter comicAdapter;
    /**
     * One-based page index; loadData resets it to 1 and onLoadMore raises it before requesting.
     */
    public int page;
    /**
     * Zero means no category; otherwise it holds the id of the chosen entry in categories.
     */
    public int categoryId;
    public int priceFilter;


    public List<Category> categories;
    public List<Comic> comicList;
    /**
     * Set through setNeedLoad; it makes setListeners load at once instead of waiting for the first
     * visible hint.
     */
    public boolean pendingLoad = false;
    /**
     * Makes the visibility-triggered load happen only once.
     */
    public boolean firstLoad = true;
    public boolean filterExpanded;
    public FilterAdapter priceAdapter;
    public FilterAdapter statusAdapter;
    public FilterAdapter sortAdapter;

    public int statusFilter;
    public int sortType;

    public ComicListFragment2() {
        // Required empty public constructor
    }


    @Override
    public void onClick(View view) {
        // Toggles the expanded filter rows (linear3) and swaps the arrow icon; filterExpanded
        // records the current state so the next tap reverses it.
        switch (view.getId()){
            case R.id.rv_center:
                binding.appBar.setExpanded(true);
                break;
            case R.id.rv_bottom:{
                if (filterExpanded) {
                    binding.linear3.setVisibility(View.GONE);
                    binding.imageView.setImageResource(R.mipmap.ic_arrow_down);
                    filterExpanded = false;
                } else {
                    binding.linear3.setVisibility(View.VISIBLE);
                    binding.imageView.setImageResource(R.mipmap.ic_arrow_up);
                    filterExpanded = true;
                }
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        int code = holder.code;
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // The first time the fragment becomes visible it readies the presenter and loads page 1;
        // later visibility changes do nothing.
        if (firstLoad && isUserVisible) {
            presenter.onReady();
            loadData();
            firstLoad = false;
        }

    }

    public final void loadData() {
        // Any new query restarts paging, so onPageLoaded replaces the list instead of appending to
        // it.
        page = 1;
        presenter.onLayout(categoryId, priceFilter, statusFilter, sortType, page, AppState.PAGE_SIZE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_category;
    }

    @Override
    public void setListeners() {
        // Lets a host that needs data right away skip the visible-hint path.
        if (pendingLoad) {
            presenter.onReady();
            loadData();
        }
        categoryAdapter.itemClickListener = (view, itemBinding, item, position) -> {

            categoryAdapter.setSelectedIndex(position);
            updateFilterText();
            // Position 0 is the leading entry that fillCategories inserts before the names, so
            // real categories sit one position later. For example, position 3 reads
            // categories.get(2).
            if (position == 0) {
                categoryId = 0;
            } else {
                // Reads categories directly, so a tap on a real entry requires that list to be
                // loaded.
                categoryId = categories.get(position - 1).getId();
            }
            loadData();
        };
        priceAdapter.itemClickListener = (view, itemBinding, item, position) -> {

            priceAdapter.setSelectedIndex(position);
            // The label is rebuilt before the code ids change; that order is harmless because
            // updateFilterText reads only the adapters' selected indexes.
            updateFilterText();
            // Translates chip positions to request codes: 0→0, 1→2, 2→3. Any other position keeps
            // the previous value.
            switch (position) {
                case 0:
                    priceFilter = 0;
                    break;
                case 1:
                    priceFilter = 2;
                    break;
                case 2:
                    priceFilter = 3;
                    break;
            }
            loadData();
        };
        statusAdapter.itemClickListener = (view, itemBinding, item, position) -> {

            statusAdapter.setSelectedIndex(position);
            updateFilterText();
            // Status codes are not in position order: position 1 sends 2 and position 2 sends 1.
            switch (position) {
                case 0:
                    statusFilter = 0;
                    break;
                case 1:
                    statusFilter = 2;
                    break;
                case 2:
                    statusFilter = 1;
                    break;
            }
            loadData();
        };
        sortAdapter.itemClickListener = (view, itemBinding, item, position) -> {

            sortAdapter.setSelectedIndex(position);
            updateFilterText();
            // Sort position 0 sends 2 and position 1 sends 1, which matches the sortType default
            // that initViews sets alongside the first sort chip.
            switch (position) {
                case 0:
                    sortType = 2;
                    break;
                case 1:
                    sortType = 1;
                    break;
            }
            loadData();
        };
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The header is treated as collapsed when the absolute offset equals the app bar
                // height minus constraintRoot's height. At that point constraintRoot and the title
                // slide up by their own heights; otherwise they slide back to 0. headerCollapsed
                // stops the same animation from restarting on every offset tick.
                if (appBarLayout.getHeight() - binding.constraintRoot.getHeight() == Math.abs(verticalOffset)) {
                    if (!headerCollapsed) {
                        binding.constraintRoot.animate().translationY(-binding.constraintRoot.getHeight()).start();
                        binding.titleText.animate().translationY(-binding.titleText.getHeight()).start();
                        headerCollapsed = true;
                    }
                } else {
                    if (headerCollapsed) {
                        binding.constraintRoot.animate().translationY(0).start();
                        binding.titleText.animate().translationY(0).start();
                        headerCollapsed = false;
                    }
                }
            }
        });
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onError steps it back so the failed
                // page is asked for again.
                page++;
                presenter.onLayout(categoryId, priceFilter, statusFilter, sortType, page, AppState.PAGE_SIZE);
            }
        });
        binding.linearBottom.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        comicAdapter.itemClickListener = (view, itemBinding, item, position) -> {

            Bundle bundle = new Bundle();
            // The detail screen receives the comic id under the key "id".
            bundle.putString("id", ((Comic) item).getId());
            ActivityJumper.start(ComicDetailsActivity.class, bundle);
        };
        // Restores the category list cached by onCategoriesLoaded under the class name plus
        // "category". A null result leaves the single leading entry from initViews.
        categories = AppUtils.getObjectPref(activity, ComicListFragment2.class.getName() + "category", new TypeToken<List<Category>>() {
        });
        fillCategories();
        // Restores the first page cached by onPageLoaded so the grid shows something before the
        // network answers.
        comicList = AppUtils.getObjectPref(activity, ComicListFragment2.class.getName() + "comicList", new TypeToken<List<Comic>>() {
        });
        if (comicList != null) {
            comicAdapter.setItems(comicList);
        }
    }

    public final void updateFilterText() {
        // Builds the header label from the selected chips, separated by two spaces. Category,
        // price and status are included only when not at index 0, and sort is always included.
        // With category 2, price 1, status 0 and sort 1, the label is the category text, two
        // spaces, the price text, two spaces, then the sort text.
        StringBuilder text = new StringBuilder();
        if (categoryAdapter.selectedIndex != 0) {
            text.append(categoryAdapter.getItem(categoryAdapter.selectedIndex));
        }
        if (priceAdapter.selectedIndex != 0) {
            if (!text.toString().equals("")) {
                text.append("  ");
            }
            text.append(priceAdapter.getItem(priceAdapter.selectedIndex));
        }

        if (statusAdapter.selectedIndex != 0) {
            if (!text.toString().equals("")) {
                text.append("  ");
            }
            text.append(statusAdapter.getItem(statusAdapter.selectedIndex));
        }
        if (!text.toString().equals("")) {
            text.append("  ");
        }
        text.append(sortAdapter.getItem(sortAdapter.selectedIndex));
        binding.titleText.setText(text.toString());
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives back its page number so the next attempt asks for it again.
        if (page > 1) {
            page--;
        }
        AppUtils.showShortToastWithAppContext("网络连接失败啦～，检查网络后重新试试吧！");
    }

    @Override
    public void onPageLoaded(Bean<Page> data) {
        // Only a code-200 reply with a non-null list is used; any other reply leaves the grid and
        // page unchanged.
        if (data != null && data.getCode() == 200 && data.getData() != null && data.getData().getList() != null) {
            comicList = data.getData().getList();
            // Page 1 replaces the grid and refreshes the cache; later pages are appended and never
            // cached.
            if (page == 1) {
                comicAdapter.setItems(comicList);
                AppUtils.putObjectPref(activity, ComicListFragment2.class.getName() + "comicList", comicList);
            } else {
                comicAdapter.appendItems(comicList);
            }
        }
    }

    public final void fillCategories() {
        // Rebuilds the chip labels with the same leading entry as initViews, so positions stay
        // offset by one from categories, and moves the highlight back to the first chip.
        if (categories != null) {
            List<String> strings = new ArrayList<>();
            strings.add("全部");
            for (Category c : categories) {
                strings.add(c.getName());
            }
            categoryAdapter.setItems(strings);
            categoryAdapter.setSelectedIndex(0);
        }
    }

    @Override
    public void onCategoriesLoaded(Bean<List<Category>> data) {
        if (data != null) {
            int code = data.getCode();
            switch (code) {
                case 200:
                    // Only a code-200 reply with data replaces the categories and their cache;
                    // other codes are ignored.
                    if (data.getData() != null) {
                        categories = data.getData();
                        fillCategories();
                        AppUtils.putObjectPref(activity, ComicListFragment2.class.getName() + "category", categories);
                    }
                    break;
                default:
            }
        }
    }


    /**
     * Affects both initViews (frameLayout hidden) and setListeners (immediate load), so it must be
     * called before those run.
     */
    public void setNeedLoad(boolean b) {
        pendingLoad = b;
    }

    @Override
    public void initViews() {
        // Without a pending load the top frame is shown and padded by AppUtils.setTopPadding; with
        // one it is hidden.
        if (!pendingLoad) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            AppUtils.setTopPadding(getContext(), binding.frameLayout);
        } else {
            binding.frameLayout.setVisibility(View.GONE);
        }
        presenter=AppUtils.getViewModel(this, CategoryPresenter.class);
        categoryAdapter = new FilterAdapter(getContext());
        // The filter rows use six-column grids with nested scrolling and item animations turned
        // off.
        binding.recycler12.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.recycler12.setAdapter(categoryAdapter);
        binding.recycler12.setNestedScrollingEnabled(false);
        binding.recycler12.setItemAnimator(null);
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        categoryAdapter.setItems(strings);
        categoryAdapter.setSelectedIndex(0);
        priceAdapter = new FilterAdapter(getContext());
        binding.recycler2.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.recycler2.setAdapter(priceAdapter);
        binding.recycler2.setNestedScrollingEnabled(false);
        binding.recycler2.setItemAnimator(null);
        List<String> strings1 = new ArrayList<>();
        strings1.add("全部");
        strings1.add("免费");
        strings1.add("付费");
        priceAdapter.setItems(strings1);
        priceAdapter.setSelectedIndex(0);
        statusAdapter = new FilterAdapter(getContext());
        binding.recycler3.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.recycler3.setAdapter(statusAdapter);
        binding.recycler3.setNestedScrollingEnabled(false);
        binding.recycler3.setItemAnimator(null);
        List<String> strings2 = new ArrayList<>();
        strings2.add("全部");
        strings2.add("连载中");
        strings2.add("完结");
        statusAdapter.setItems(strings2);
        statusAdapter.setSelectedIndex(0);

        sortAdapter = new FilterAdapter(getContext());
        binding.recycler4.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.recycler4.setAdapter(sortAdapter);
        binding.recycler4.setNestedScrollingEnabled(false);
        binding.recycler4.setItemAnimator(null);
        List<String> strings3 = new ArrayList<>();
        strings3.add("最新");
        strings3.add("最热");
        sortAdapter.setItems(strings3);
        sortAdapter.setSelectedIndex(0);
        updateFilterText();
        comicAdapter = new RecommendAdapter(getContext());
        binding.recycler11.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycler11.setAdapter(comicAdapter);
        binding.recycler11.setItemAnimator(null);
        // These defaults correspond to the first chip of each row: category, price and status 0,
        // and sort 2 for position 0.
        categoryId = 0;
        priceFilter = 0;
        statusFilter = 0;
        sortType = 2;
        page = 1;

    }
}
