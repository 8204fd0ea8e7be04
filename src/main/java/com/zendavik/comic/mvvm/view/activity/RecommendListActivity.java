/*
 * Shows a paged list of items for the comic id passed in the extras, and first loads a Kuaishou
 * interstitial ad when the user check allows it. initView sets up the list and asks the presenter
 * for page 1; onBannersLoaded receives the data, replacing and caching the list for page 1 and
 * appending it for later pages. initData adds the ad, the item clicks, pull-to-refresh and
 * load-more. It also shows the cached first page from preferences until fresh data arrives. The
 * page field is shared by all these paths, and onError rolls it back.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.List;

import app.comic.adapter.RecommendAdapter;
import app.comic.contract.BannerListCallback;
import app.comic.contract.IntPairValueListener;
import app.comic.mvvm.listener.RecommendAdListener;
import app.comic.presenter.BannerPresenter;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.SpaceListBinding;
import app.ui.databinding.TagCardBinding2;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;
import app.util.helper.ActivityJumper;

public class RecommendListActivity extends BaseBindingActivity<SpaceListBinding> implements BannerListCallback {

    public String title;
    public String comicId;
    public List<BannerInfo> bannerInfos;
    public RecommendAdapter adapter;
    /**
     * 1-based number of the last page requested; onLoadMore raises it before asking, and a refresh
     * sets it back to 1.
     */
    public int page;
    public IntPairValueListener presenter;

    @Override
    public void initData() {
        
        UserInfo userInfo = AppState.userInfo;
        // The ad is loaded only when there is no user info, or when its isvip value is 1 or less,
        // or exactly 9.
        if(userInfo==null||userInfo.getIsvip()<=1||userInfo.getIsvip()==9){
            /**加载快手插屏广告*/
            Context context = activity;
            RecommendAdListener recommendAdListener = new RecommendAdListener(this);
            long posId = 7411000172L;
            // 每次展示后在两个广告位之间轮换
            int maxCount =context.getSharedPreferences("adLookMore", Activity.MODE_PRIVATE).getInt("adLookMore",0);
            // Only a stored count of exactly 1 switches to the second slot.
            if(maxCount!=0&&maxCount==1){
                posId = 7411000154L;
            }
            KsScene kwaiScene2 = new KsScene.Builder(posId)
                    .build(); // 此处传入流量广告位ID
            // The load manager lives in a static field of AppUtils, so it is fetched from the SDK
            // once and then shared.
            if (AppUtils.adLoadManager==null){
                AppUtils.adLoadManager = KsAdSDK.getLoadManager();
            }
            AppUtils.adLoadManager.loadInterstitialAd(kwaiScene2,recommendAdListener);

            // Worked trace: a stored 0 loads the first slot and stores 1; a stored 1 loads the
            // second slot, becomes 2 and stores 0, so the slots alternate on each load.
            maxCount += 1;
            AppUtils.putIntPref(context,"adLookMore",maxCount>1?0:maxCount);
        }
        binding.icon.setOnClickListener(this);
        // adapter is created in initView, so this needs initView to have run first; a tapped item
        // opens ComicDetailsActivity with its book id under "id".
        adapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<TagCardBinding2, BannerInfo>() {
            @Override
            public void onItemClick(View view, TagCardBinding2 binding, BannerInfo item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getBookId());
                ActivityJumper.start(ComicDetailsActivity.class, bundle);
            }
        };
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                page += 1;
                presenter.onValues(comicId, page, AppState.PAGE_SIZE);
            }
        });
        // The key is the class name plus "comicList", the same key onBannersLoaded writes for page
        // 1, so only the most recent first page is kept.
        bannerInfos = AppUtils.getObjectPref(activity,RecommendListActivity.class.getName() + "comicList",new TypeToken<List<BannerInfo>>() {});
        if (this.bannerInfos!=null){
            adapter.setItems(bannerInfos);
        }
    }

    private void loadFirstPage() {
        page = 1;
        presenter.onValues(comicId, page, AppState.PAGE_SIZE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> bean) {
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null) {
                this.bannerInfos = bean.getData();
                // A refresh resets page to 1, so it also replaces the list rather than appending
                // to it.
                if (page == 1) {
                    adapter.setItems(bannerInfos);
                    AppUtils.putObjectPref(activity,RecommendListActivity.class.getName() + "comicList",bannerInfos);
                } else {
                    adapter.appendItems(bannerInfos);
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more gives back its page number so the next attempt asks for it again.
        if (page > 1) page--;
    }

    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.container);
        setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            comicId = bundle.getString("id");
            // Without extras, title and comicId stay null, and the request below still goes out
            // with a null id.
            binding.emptyText.setText(title);
        }
        presenter = AppUtils.getViewModel(this, BannerPresenter.class);
        adapter = new RecommendAdapter(activity);
        adapter.viewType=1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        page = 1;
        presenter.onValues(comicId, page, AppState.PAGE_SIZE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.space_list;
    }

}
