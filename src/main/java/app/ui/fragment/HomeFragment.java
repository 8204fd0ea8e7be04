/*
 * Shows the home screen: an auto-playing banner carousel over a blurred backdrop, four shortcut
 * entries that open other activities, and a recommendation list built from per-style items.
 * Banners and recommendations are first restored from preferences saved under the class name plus
 * "banner" or "recommend". A presenter is then asked for fresh data, which arrives through
 * onBannersLoaded and onRecommendsLoaded and is cached again on success. initView must run before
 * bindEvents, since bindEvents calls the presenter that initView obtains. The scroll position
 * moves the backdrop and drives an optional SizeChangeListener, and event-bus events pause or
 * resume the banner.
 */
package app.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Recommend;
import com.zendavik.comic.mvvm.view.activity.BookActivity;
import com.zendavik.comic.mvvm.view.activity.CategoryActivity;
import com.zendavik.comic.mvvm.view.activity.FreeActivity;
import com.zendavik.comic.mvvm.view.activity.WelfareActivity;
import com.zendavik.comic.mvvm.view.widget.BannerSubscript;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zendavik.comic.R;
import app.ui.base.BaseFragment;
import app.ui.base.BindingItem;
import app.comic.contract.HomeDataCallback;
import app.comic.contract.IntListener;
import app.comic.presenter.BannerPresenter2;
import app.keyboard.SizeChangeListener;
import app.comic.adapter.RecommendAdapter;
import app.comic.adapter.item.FooterItem;
import app.comic.adapter.item.Style1Item;
import app.comic.adapter.item.Style2Item;
import app.comic.adapter.item.Style3Item;
import app.comic.adapter.item.Style4Item;
import app.comic.adapter.item.Style5Item;
import app.comic.adapter.item.Style7Item;
import app.comic.adapter.item.Style8Item;
import app.ui.databinding.BannerHomeBinding;
import app.util.holder.ResultHolder;
import app.util.helper.ActivityJumper;
import app.util.helper.JsonHelper;
import app.auth.sdk.util.AppUtils;
import app.ui.core.widget.banner.ImageLoader;
import app.ui.core.widget.banner.TextBinder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class HomeFragment extends BaseFragment<BannerHomeBinding> implements HomeDataCallback {

    /**
     * Obtained in initView as the BannerPresenter2 view model. Each load, including
     * pull-to-refresh, calls onSelected(1) then onChanged(1) on it.
     */
    public IntListener dataPresenter;
    /**
     * Current recommendation data. It stays null until it is restored from preferences or loaded,
     * and while it is null buildRecommendList does nothing.
     */
    public List<Recommend> recommends;
    public List<BindingItem> items;
    public RecommendAdapter recommendAdapter;

    /**
     * The carousel images are looked up here by index for clicks and subscripts. It stays null
     * until the cache or the network supplies it.
     */
    public List<BannerInfo> banners;
    /**
     * Optional. When it is null, scrolling only moves the backdrop and space views.
     */
    public SizeChangeListener scrollListener;

    @Override
    public int getLayoutId() {
        return R.layout.banner_home;
    }

    @Override
    public void bindEvents() {
        binding.includedLayout.bookIcon.setOnClickListener(this);
        binding.includedLayout.bookTitle.setOnClickListener(this);
        binding.includedLayout.categoryIcon.setOnClickListener(this);
        binding.includedLayout.categoryTitle.setOnClickListener(this);
        binding.includedLayout.freeIcon.setOnClickListener(this);
        binding.includedLayout.freeTitle.setOnClickListener(this);
        binding.includedLayout.welfareIcon.setOnClickListener(this);
        binding.includedLayout.welfareTitle.setOnClickListener(this);

        // Pull-to-refresh requests both data sets again. Load-more is left empty, so the list
        // never pages.
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                dataPresenter.onSelected(1);
                dataPresenter.onChanged(1);
            }
            @Override
            public void onLoadMore() {

            }
        });

        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.OutOfBoundsListener() {
            @Override
            public void onOffsetChanged(float offset) {
                // broadcast the pull-down offset (event code 125)
                if (offset >= 0) AppUtils.postEvent(new ResultHolder(125, offset));
            }
        });

        binding.bannerSubscript.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                // The placeholder stays visible until Glide finishes loading the banner image.
                DrawableTypeRequest request = com.bumptech.glide.Glide
                        .with(activity)
                        .load(path);
                request.placeholder(R.drawable.normal_placeholder);
                request.into(imageView);
            }
        });
        binding.bannerSubscript.setBackdropView2(binding.bannerBackdrop, new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                DrawableTypeRequest request = com.bumptech.glide.Glide
                        .with(activity)
                        .load(path);
                // The backdrop copy of the banner image is blurred so that it reads as a
                // background behind the sharp carousel.
                request.bitmapTransform(new BlurTransformation(activity, 3, 5));
                request.into(imageView);
            }
        });
        binding.bannerSubscript.setIndicatorView(binding.indicator);
        binding.bannerSubscript.setOnItemClickListener(new BannerSubscript.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                AppUtils.handleBannerClick(banners.get(position));
            }
        });
        binding.bannerSubscript.setImageLoaderSubscript(new TextBinder() {
            @Override
            public void bind(Context context, Object path, TextView textView, int position) {
                // The guard skips positions beyond the banner list. A banner whose is_new is 0
                // hides its badge, and any other value shows it.
                if (position < banners.size()) {
                    int isNew = banners.get(position).getIs_new();
                    textView.setBackgroundResource(R.drawable.shape_subscript);
                    textView.setText("更新");
                    textView.setVisibility(isNew == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollListener != null) {
                    // Passes the banner's bottom edge in content coordinates along with the scroll
                    // offset, so the listener can tell how far the banner has scrolled out of
                    // view.
                    int top = binding.bannerSubscript.getTop();
                    int b = top + binding.bannerSubscript.getHeight();
                    scrollListener.onSizeChanged(b, scrollY);
                }
                // Translating the backdrop and spacer by the negative scroll amount keeps them
                // moving in step with the scrolled content.
                binding.bannerBackdrop.setTranslationY(-scrollY);
                binding.space.setTranslationY(-scrollY);
            }
        });

        // Cached data is shown first so the screen fills before the network answers. The
        // recommendation list is built after the requests are sent, and from the cache only.
        TypeToken<List<BannerInfo>> typeToken1 = new TypeToken<List<BannerInfo>>() {};
        banners = AppUtils.getObjectPref(activity, HomeFragment.class.getName() + "banner", typeToken1);
        bindBanner();
        TypeToken<List<Recommend>> typeToken2 = new TypeToken<List<Recommend>>() {};
        recommends = AppUtils.getObjectPref(activity, HomeFragment.class.getName() + "recommend", typeToken2);

        dataPresenter.onSelected(1);
        dataPresenter.onChanged(1);
        buildRecommendList();
    }

    @Override
    public void initView() {
        Context context = getContext();
        // Posting defers the sizing until the banner has been laid out and has a real width.
        // Example at 3 px per dp with a 1080 px width: h is (1080 - 84) / 1.7777778 + 30 ≈ 590 px,
        // the backdrop is 120 + 590 = 710 px, and the root height is the status bar + 36 + 710.
        if (context != null) binding.bannerSubscript.post(new Runnable() {
            @Override
            public void run() {
                // banner area keeps a 16:9 ratio of the width minus its margins
                int h = (int) ((binding.bannerSubscript.getWidth() - AppUtils.dpToPx(activity, 28f)) / 1.7777778f
                        + AppUtils.dpToPx(activity, 10f));
                ViewGroup.LayoutParams params0 = binding.bannerBackdrop.getLayoutParams();
                int backdropHeight = AppUtils.dpToPx(activity, 40f) + h;
                params0.height = backdropHeight;
                binding.space.getLayoutParams().height = backdropHeight;
                ViewGroup.LayoutParams params2 = binding.rootLayout.getLayoutParams();
                params2.height = AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(activity, 12f) + backdropHeight;
            }
        });
        // As a lifecycle observer the banner follows the fragment's lifecycle, alongside the
        // explicit onResume and onPause calls in onEvent.
        getLifecycle().addObserver(binding.bannerSubscript);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so that the outer NestedScrollView does all the
        // scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);

        dataPresenter = AppUtils.getViewModel(this, BannerPresenter2.class);
    }

    /**
     * Recreates the adapter and the item list from all of recommends on every call, mapping style
     * types 1 to 5, 7 and 8 to their item classes. Any other style type, such as 6, gets no item.
     * The footer is always appended last, so even an empty recommends list shows one row.
     */
    public final void buildRecommendList() {
        if (recommends != null) {
            recommendAdapter = new RecommendAdapter(activity);
            binding.recyclerView.setAdapter(recommendAdapter);

            items = new ArrayList<>();
            for (Recommend recommend : recommends) {
                switch (recommend.getStyleType()) {
                    case 1:
                        items.add(new Style1Item(recommend));
                        break;
                    case 2:
                        items.add(new Style2Item(recommend));
                        break;
                    case 3:
                        items.add(new Style3Item(recommend));
                        break;
                    case 4:
                        items.add(new Style4Item(recommend));
                        break;
                    case 5:
                        items.add(new Style5Item(recommend));
                        break;
                    case 7:
                        // Only style 7 receives a JSON round-trip copy of its Recommend rather
                        // than the shared instance.
                        items.add(new Style7Item(JsonHelper.copy(recommend, Recommend.class)));
                        break;
                    case 8:
                        items.add(new Style8Item(recommend));
                        break;
                }
            }
            items.add(new FooterItem("ヾ(｡･ω･｡)到底还是被你发现了~"));
            recommendAdapter.setItems(items);
        }
    }

    @Override
    public void onClick(View v) {
        // Each icon shares a case with its title, so both open the same activity.
        switch (v.getId()) {
            case R.id.book_icon:
            case R.id.book_title:
                ActivityJumper.start(BookActivity.class);
                break;
            case R.id.category_icon:
            case R.id.category_title:
                ActivityJumper.start(CategoryActivity.class);
                break;
            case R.id.free_icon:
            case R.id.free_title:
                ActivityJumper.start(FreeActivity.class);
                break;
            case R.id.welfare_icon:
            case R.id.welfare_title:
                ActivityJumper.start(WelfareActivity.class);
                break;
        }
    }

    //region 轮播图数据
    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> home) {
        // Only a response with code 200 and non-null data replaces banners. Anything else leaves
        // the cached banners on screen.
        if (home != null && home.getCode() == 200) {
            if (home.getData() != null) {
                banners = home.getData();
                bindBanner();
                // Saving after binding means the next start shows these banners before any request
                // completes.
                AppUtils.putObjectPref(activity, HomeFragment.class.getName() + "banner", banners);
            }
        }
    }

    public final void bindBanner() {
        // bindEvents calls this with cached data that may be null, hence the early return.
        if (banners == null) return;

        // Image URLs keep the order of banners, so a carousel position indexes the same BannerInfo
        // in the click and subscript callbacks.
        List<String> images = new ArrayList<>();
        for (BannerInfo banner : banners) {
            images.add(banner.getThumb());
        }
        binding.bannerSubscript.setDuration(3500);
        binding.bannerSubscript.setSpeed(800);
        binding.bannerSubscript.setImages(images);
        binding.bannerSubscript.startAutoPlay();
    }
    //endregion

    //region 推荐列表数据
    @Override
    public void onRecommendsLoaded(Bean<List<Recommend>> home) {
        if (home != null && home.getCode() == 200) {
            if (home.getData() != null) {
                List<Recommend> newData = home.getData();
                boolean isItemEquals = false;
                List<Recommend> oldData = recommends;
                // Lists of equal size are compared item by item through their JSON form. For
                // example, with three old and three new items where only the second differs, the
                // loop stops at i = 1, isItemEquals becomes false, and the list is rebuilt. A size
                // difference or a null cache skips the loop and always rebuilds.
                if (oldData != null && newData != null && oldData.size() == newData.size()) {
                    isItemEquals = true;
                    for (int i = 0; i < oldData.size(); i++) {
                        String jsonString1 = JsonHelper.toJson(oldData.get(i));
                        String jsonString2 = JsonHelper.toJson(newData.get(i));
                        if (!jsonString1.equals(jsonString2)) {
                            isItemEquals = false;
                            break;
                        }
                    }
                }
                // Skipping identical data avoids recreating the adapter, which would redraw the
                // whole list on every refresh.
                if (!isItemEquals) {
                    recommends = home.getData();
                    buildRecommendList();
                    AppUtils.putObjectPref(activity, HomeFragment.class.getName() + "recommend", recommends);
                }
            }
        }
    }
    //endregion

    //region 滚动监听
    public void setScrollListener(SizeChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder result) {
        int code = result.code;
        // page change event: the banner only plays while this page (pager index 1) shows
        if (code == 101) {
            // The event payload is unboxed as an int pager index.
            int position = (int) result.data;
            if (position == 1) {
                binding.bannerSubscript.onResume();
            } else {
                binding.bannerSubscript.onPause();
            }
        }
    }
    //endregion

    @Override
    public void onError(Throwable e) {

    }
}
