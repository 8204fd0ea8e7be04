/*
 * Runs the comic search screen: a search box, a saved history of search tags, a paged result list
 * with pull-to-refresh and load-more, and banner and recommendation grids. A search starts either
 * from the keyboard's search action or from a history tag. Both put the keyword at the front of
 * the history, save the history under "search_history", reset page to 1 and pass keyword, page and
 * AppState.PAGE_SIZE to the HomePresenter view model. The callback methods at the end fill the
 * three adapters. showState switches which of history, results and empty view is visible, and
 * onError and onPageLoaded read the shared page field to decide whether to roll back, replace or
 * append.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

import java.util.List;

import app.ui.databinding.ButtonBarBase;
import app.ui.databinding.ComicItem;
import app.ui.databinding.SearchPageBinding;
import app.ui.databinding.TagCardBinding3;
import app.comic.contract.BannerPageCallback;
import app.comic.contract.ComicListCallback;
import app.comic.contract.ProgressCallback;
import app.comic.contract.VoidFinishCallback;
import app.comic.presenter.ComicListPresenter;
import app.comic.presenter.HomePresenter;
import app.comic.adapter.BannerAdapter2;
import app.comic.adapter.ComicListAdapter;
import app.comic.adapter.RecommendAdapter;
import app.comic.mvvm.listener.SearchAdListener;
import app.comic.mvvm.listener.SearchClearClickListener;
import app.comic.mvvm.listener.SearchDismissListener;
import app.ui.state.AppSettings;
import app.ui.state.AppState;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseBindingAdapter;
import app.util.helper.ActivityJumper;
import app.ui.dialog.BottomDialog;
import app.ui.tag.SearchTag;
import app.auth.sdk.util.AppUtils;
import androidx.core.content.ContextCompat;

public class SearchActivity extends BaseBindingActivity<SearchPageBinding> implements BannerPageCallback, ComicListCallback {

    public ProgressCallback progressCallback;//指向Presenter
    public VoidFinishCallback comicListCallback;//指向Presenter
    public BannerAdapter2 bannerAdapter;//显示Banner
    public RecommendAdapter recommendAdapter;
    /**
     * Last submitted search term; refresh and load-more reuse it, and it is handed to comicAdapter
     * with first-page results.
     */
    public String keyword;
    /**
     * Page number of the last request, starting at 1; it is raised by load-more and lowered again
     * by onError.
     */
    public int page;
    /**
     * Latest user from AppState.userInfoResult, checked before loading the interstitial ad.
     */
    public UserInfo userInfo;
    public ComicListAdapter comicAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.search_page;
    }

    @Override
    public void initView() {
        // On each user result, the ad is skipped when isvip is above 1 and not 9. For example,
        // isvip 2 returns early, while isvip 1, isvip 9 or a null user falls through to the flag
        // check.
        AppState.userInfoResult.observe(this, result -> {
            userInfo = result.getData();
            if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9)
                return;
            // The "interstitialAdBySearch" entry in AppSettings.pendingFlags limits the
            // interstitial to one load while it stays true; a missing entry counts as false.
            if (AppSettings.pendingFlags.get("interstitialAdBySearch") == null || !AppSettings.pendingFlags.get("interstitialAdBySearch"))
            {
                AppUtils.loadDefaultInterstitialAd(new SearchAdListener(this));
                AppSettings.pendingFlags.put("interstitialAdBySearch", true);
            }
        });

        setImmersive(true);
        AppUtils.setTopPadding(getActivity(), binding.topBar);
        // Case 0 never touches comicListCallback, so it can run before that field is assigned
        // below. State 2 would need it.
        // The history kept under "search_history" is shown first.
        List<SearchTag> history = AppUtils.getObjectPref(activity, "search_history", new TypeToken<List<SearchTag>>() {});
        if (history != null) binding.tagView.setTags(history);
        showState(0);
        // Search results use a vertical list, banners a two-column grid and recommendations a
        // three-column grid.
        comicAdapter = new ComicListAdapter(getActivity());
        binding.comicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.comicRecycler.setAdapter(comicAdapter);
        bannerAdapter = new BannerAdapter2(getActivity());
        binding.bannerRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.bannerRecycler.setAdapter(bannerAdapter);
        recommendAdapter = new RecommendAdapter(getActivity());
        binding.recommendRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recommendRecycler.setAdapter(recommendAdapter);
        // With nested scrolling off, the recommendation grid moves with its scrolling parent
        // instead of scrolling on its own.
        binding.recommendRecycler.setNestedScrollingEnabled(false);
        //初始化P层
        progressCallback = AppUtils.getViewModel(this, HomePresenter.class);
        progressCallback.onFinished();
        // This is the only place comicListCallback is assigned, so any showState call made before
        // this line must not use state 2.
        comicListCallback = AppUtils.getViewModel(this, ComicListPresenter.class);
    }

    @Override
    public void initData() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds at least one character.
                if (editable.toString().length() > 0)
                    binding.clearInputButton.setVisibility(View.VISIBLE);
                else binding.clearInputButton.setVisibility(View.GONE);
            }
        });
        //搜索框回车键监听
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled; every other editor action, and an empty box,
                // does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = textView.getText().toString();
                    if (!keyword.equals(""))  //当输入不为空时，才触发事件
                    {
                        binding.historyLayout.setVisibility(View.GONE);
                        SearchTag tag = new SearchTag(keyword, ContextCompat.getColor(activity, R.color.gray_400), R.drawable.tag_card);
                        // The new keyword goes to index 0 so history reads newest first, and the
                        // whole list is saved so initView restores it on the next launch.
                        binding.tagView.addTag(0, tag);
                        AppUtils.putObjectPref(activity, "search_history", binding.tagView.getTags());
                        page = 1;
                        progressCallback.onEvent(keyword, page, AppState.PAGE_SIZE);//请求搜索数据
                        AppUtils.hideSoftInput(binding.searchInput);//隐藏软键盘
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        //绑定滚动刷新监听器
        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setLoadMoreEnabled(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;//重新导航到第一页，获取最新的数据
                progressCallback.onEvent(keyword, page, AppState.PAGE_SIZE);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; if that request fails, onError steps page back
                // so the same page is requested again.
                page++;
                progressCallback.onEvent(keyword, page, AppState.PAGE_SIZE);
            }
        });
        binding.tagView.setOnItemClickListener(new TagView.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, SearchTag tag) {
                binding.historyLayout.setVisibility(View.GONE);
                keyword = tag.getTitle();
                binding.searchInput.setText(keyword);
                binding.searchInput.setSelection(keyword.length());
                // Removing the tag before re-inserting it at index 0 moves it to the front without
                // a second copy. For example, tapping c in [a, b, c] gives [c, a, b].
                binding.tagView.getTags().remove(tag);
                binding.tagView.addTag(0, tag);
                AppUtils.putObjectPref(activity, "search_history", binding.tagView.getTags());
                page = 1;
                progressCallback.onEvent(keyword, page, AppState.PAGE_SIZE);//请求搜索数据
                AppUtils.hideSoftInput(binding.searchInput);
            }
        });
        // Each adapter listener opens ComicDetailsActivity with the item's id under "id". Result
        // and recommendation items use Comic.getId, and banners use BannerInfo.getBookId.
        comicAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object binding, Object item, int position) {
                TagCardBinding3 binder = (TagCardBinding3) binding;
                Comic comic = (Comic) item;
                Bundle bundle = new Bundle();
                bundle.putString("id", comic.getId());
                ActivityJumper.start(ComicDetailsActivity.class, bundle);
            }
        };
        recommendAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object binding, Object item, int position) {
                ComicItem binder = (ComicItem) binding;
                Comic comic = (Comic) item;
                Bundle bundle = new Bundle();
                bundle.putString("id", comic.getId());
                ActivityJumper.start(ComicDetailsActivity.class, bundle);
            }
        };
        bannerAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object binding, Object item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ((BannerInfo) item).getBookId());
                ActivityJumper.start(ComicDetailsActivity.class, bundle);
            }
        };
        // Clicks on these three views are routed to onClick below by view id.
        binding.clearInputButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.deleteHistoryButton.setOnClickListener(this);
    }

    /**
     * State 0 shows history, 1 shows results and 2 shows the empty view, with the other two
     * hidden. Any other value changes nothing.
     */
    public final void showState(int state) {
        switch (state) {
            case 0://显示SEARCH_HISTORY
                binding.historyLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.GONE);
                List<SearchTag> tags = binding.tagView.getTags();
                // The history title appears only when at least one tag exists, so an empty history
                // shows no heading.
                if(tags != null && tags.size() > 0)
                    binding.historyTitle.setVisibility(View.VISIBLE);
                else binding.historyTitle.setVisibility(View.GONE);
                break;
            case 1://显示SEARCH_RESULT
                binding.historyLayout.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                break;
            case 2://显示SEARCH_EMPTY
                binding.historyLayout.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
                comicListCallback.onFinish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.clear_input_button:
                // Clearing the box returns to the history view and reopens the keyboard for a new
                // term.
                binding.searchInput.setText("");
                showState(0);
                AppUtils.showSoftInput(binding.searchInput);
                break;
            case R.id.delete_history_button://删除历史记录
                // Builds a centered BottomDialog from the ButtonBarBase layout. Confirm and cancel
                // are handled by SearchClearClickListener and SearchDismissListener, each given
                // this activity and the dialog. build() runs before the dialog is shown.
                ButtonBarBase dialogBinding = ButtonBarBase.inflate(getLayoutInflater());
                dialogBinding.titleText.setText("确认要删除所有记录吗？");
                BottomDialog alertDialog = new BottomDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
                alertDialog.build();
                dialogBinding.confirmButton.setOnClickListener(new SearchClearClickListener(this, alertDialog));
                dialogBinding.cancelButton.setOnClickListener(new SearchDismissListener(this, alertDialog));
                alertDialog.dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onComicsLoaded(Bean<List<Comic>> result) {
        if (result != null && result.getCode() == 200) {
            if (result.getData() != null) {
                recommendAdapter.setItems(result.getData());
                binding.comicListView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Undoes a failed page step. For example, if a load-more of page 3 fails, page drops to 2
        // and the next load-more asks for 3 again; page 1 never goes below 1.
        if (page > 1) page--;
        AppUtils.showShortToastWithAppContext("网络连接失败啦～，检查网络后重新试试吧！");
    }

    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> result) {
        if (result != null && result.getCode() == 200) {
            if (result.getData() != null) {
                bannerAdapter.setItems(result.getData());
                binding.bannerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageLoaded(Bean<Page> result) {
        if (result != null && result.getCode() == 200) {
            if (result.getData() != null && result.getData().getList() != null) {
                // On page 1, an empty list selects state 2 and a non-empty one selects state 1 and
                // replaces the adapter's items. For example, 0 items shows the empty view, while
                // 20 items shows the list with keyword set. Later pages are appended only when
                // non-empty, so an empty later page leaves the list unchanged.
                if (page == 1) {//第一页
                    showState(result.getData().getList().size() <= 0 ? 2 : 1);
                    if (result.getData().getList().size() > 0) {
                        comicAdapter.keyword = keyword;
                        comicAdapter.setItems(result.getData().getList());
                    }
                } else {
                    if (result.getData().getList().size() > 0)
                        comicAdapter.appendItems(result.getData().getList());
                }
            }
        }
    }
}
