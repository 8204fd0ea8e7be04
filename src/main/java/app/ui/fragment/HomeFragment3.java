/*
 * Shows a home page with an auto-playing banner carousel, four shortcut entries and a
 * recommendation list built from typed recommend items. initListeners wires clicks and scroll
 * effects, restores banners and recommendations cached in preferences under this class's name,
 * then asks the presenter created in initView to reload. Results come back through onBannersLoaded
 * and onRecommendsLoaded, which replace the cache and rebuild the views. The banners field is read
 * by position from the click and subscript binders, and pull-to-refresh reruns the same load.
 */
package app.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.R;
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

import app.comic.adapter.RecommendAdapter;
import app.comic.adapter.item.FooterItem;
import app.comic.adapter.item.Style1Item;
import app.comic.adapter.item.Style2Item;
import app.comic.adapter.item.Style3Item;
import app.comic.adapter.item.Style4Item;
import app.comic.adapter.item.Style5Item;
import app.comic.adapter.item.Style7Item;
import app.comic.adapter.item.Style8Item;
import app.comic.contract.HomeDataCallback;
import app.comic.contract.IntListener;
import app.comic.presenter.BannerPresenter2;
import app.auth.sdk.util.AppUtils;
import app.keyboard.SizeChangeListener;
import app.ui.base.BaseFragment;
import app.ui.base.BindingItem;
import app.ui.databinding.BannerHomeBinding;
import app.ui.core.widget.banner.ImageLoader;
import app.ui.core.widget.banner.TextBinder;
import app.util.helper.ActivityJumper;
import app.util.helper.JsonHelper;
import app.util.holder.ResultHolder;

public class HomeFragment3 extends BaseFragment<BannerHomeBinding> implements HomeDataCallback {
    /**
     * Receiver supplied by the host through setScrollListener; it gets the banner's bottom edge
     * and the scroll offset on each scroll change, and may stay null.
     */
    public SizeChangeListener scrollListener;
    /**
     * Recreated on every setupRecommend call rather than updated in place.
     */
    public RecommendAdapter adapter;
    /**
     * Assigned in initView; loadData calls it, so it must be set before initListeners runs.
     */
    public IntListener presenter;
    /**
     * Latest recommendation list, from the preference cache or a successful load; new results are
     * compared against it item by item.
     */
    public List<Recommend> recommends;
    /**
     * Read by the click and subscript binders by position, so it must stay in step with the images
     * handed to the banner.
     */
    public List<BannerInfo> banners;
    /**
     * One item per recommend whose style has a case, followed by a footer.
     */
    public List<BindingItem> items;


    /**
     * Each icon and its title open the same screen; clicks on any other view id are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.free_title:
            case R.id.free_icon: {
                ActivityJumper.start(FreeActivity.class);
                break;
            }
            case R.id.book_title:
            case R.id.book_icon: {
                ActivityJumper.start(BookActivity.class);
                break;
            }
            case R.id.welfare_title:
            case R.id.welfare_icon: {
                ActivityJumper.start(WelfareActivity.class);
                break;
            }
            case R.id.category_title:
            case R.id.category_icon: {
                ActivityJumper.start(CategoryActivity.class);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder result) {
        // Event 101 controls banner autoplay: data 0 (this page's pager index) resumes it and any other value pauses it.
        // data must be an Integer, or the cast throws.
        if (result.code == 101) {
            if ((int) result.data == 0) {
                binding.bannerSubscript.onResume();
            } else {
                binding.bannerSubscript.onPause();
            }
        }
    }

    /**
     * Load failures are ignored, so the banners and recommendations restored from the cache stay
     * on screen.
     */
    @Override
    public void onError(Throwable t) {
    }

    /**
     * Only a non-null payload with code 200 and non-null data replaces the banners, redraws the
     * carousel and rewrites the cache; any other code shows the payload's message as a toast, and
     * a null payload does nothing.
     */
    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> payload) {
        if (payload != null) {
            if (payload.getCode() == 200 && payload.getData() != null) {
                banners = payload.getData();
                setupBanner();
                AppUtils.putObjectPref(activity, HomeFragment3.class.getName() + "banner", banners);
            } else {
                AppUtils.showShortToastWithAppContext(payload.getMsg());
            }
        }
    }

    /**
     * Builds a new adapter and item list from recommends; does nothing while recommends is null,
     * as when no cache exists and no load has succeeded yet.
     */
    public final void setupRecommend() {
        if (recommends != null) {
            adapter = new RecommendAdapter(activity);
            binding.recyclerView.setAdapter(adapter);
            items = new ArrayList<>();
            for (Recommend recommend : recommends) {
                // Style types without a case, such as 6, add no item, so the list can hold fewer
                // entries than recommends.
                switch (recommend.getStyleType()) {
                    case 1: {
                        items.add(new Style1Item(recommend));
                        break;
                    }
                    case 2: {
                        items.add(new Style2Item(recommend));
                        break;
                    }
                    case 3: {
                        items.add(new Style3Item(recommend));
                        break;
                    }
                    case 4: {
                        items.add(new Style4Item(recommend));
                        break;
                    }
                    case 5: {
                        items.add(new Style5Item(recommend));
                        break;
                    }
                    case 7: {
                        // Style 7 is the only one that gets the result of JsonHelper.copy
                        // rather than the instance itself.
                        items.add(new Style7Item(JsonHelper.copy(recommend, Recommend.class)));
                        break;
                    }
                    case 8: {
                        items.add(new Style8Item(recommend));
                        break;
                    }
                }
            }
            // Added after all recommend items even when none matched, so the adapter always
            // receives at least this footer.
            items.add(new FooterItem("ヾ(｡･ω･｡)到底还是被你发现了~"));
            adapter.setItems(items);
        }
    }

    /**
     * Maps each banner to its thumbnail in the same order, so image i belongs to banners.get(i);
     * duration and speed are set before the images, and autoplay starts last.
     */
    public final void setupBanner() {
        if (banners != null) {
            List<String> images = new ArrayList<>();
            for (BannerInfo banner : banners) {
                images.add(banner.getThumb());
            }
            binding.bannerSubscript.setDuration(3500);
            binding.bannerSubscript.setSpeed(800);
            binding.bannerSubscript.setImages(images);
            binding.bannerSubscript.startAutoPlay();
        }
    }

    /**
     * Unlike banner loads, a non-200 code or null data is dropped here with no toast.
     */
    @Override
    public void onRecommendsLoaded(Bean<List<Recommend>> payload) {
        if (payload != null) {
            if (payload.getCode() == 200 && payload.getData() != null) {
                // Rebuild only when the new list differs item by item (compared as JSON)
                List<Recommend> oldList = recommends;
                List<Recommend> newList = payload.getData();
                boolean isEquals = false;
                // A null old list or a size change leaves isEquals false, so the first load always
                // rebuilds; e.g. 3 old items and 4 new rebuild, while 3 and 3 with identical JSON
                // skip both the rebuild and the cache write.
                if (oldList != null && newList != null && oldList.size() == newList.size()) {
                    isEquals = true;
                    for (int i = 0; i < oldList.size(); i++) {
                        if (!JsonHelper.toJson(oldList.get(i)).equals(JsonHelper.toJson(newList.get(i)))) {
                            isEquals = false;
                            break;
                        }
                    }
                }
                if (!isEquals) {
                    recommends = payload.getData();
                    setupRecommend();
                    AppUtils.putObjectPref(activity, HomeFragment3.class.getName() + "recommend", recommends);
                }
            }
        }
    }

    public void setScrollListener(SizeChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Besides wiring listeners, this restores cached content and starts loading, which relies on
     * presenter from initView.
     */
    @Override
    public void initListeners() {
        binding.includedLayout.freeTitle.setOnClickListener(this);
        binding.includedLayout.freeIcon.setOnClickListener(this);
        binding.includedLayout.bookTitle.setOnClickListener(this);
        binding.includedLayout.bookIcon.setOnClickListener(this);
        binding.includedLayout.welfareTitle.setOnClickListener(this);
        binding.includedLayout.welfareIcon.setOnClickListener(this);
        binding.includedLayout.categoryTitle.setOnClickListener(this);
        binding.includedLayout.categoryIcon.setOnClickListener(this);
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.OutOfBoundsListener() {
            @Override
            public void onOffsetChanged(float offset) {
                // Only non-negative overscroll offsets are broadcast, as event 125 with the offset
                // as data.
                if (offset >= 0) {
                    AppUtils.postEvent(new ResultHolder(125, offset));
                }
            }
        });
        binding.bannerSubscript.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                Glide.with(activity).load(path)
                        .placeholder(R.mipmap.ic_placeholder)
                        .into(imageView);
            }
        });
        // A second loader draws the backdrop view through a blur transformation and without a
        // placeholder.
        binding.bannerSubscript.setBackdropView2(binding.bannerBackdrop, new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                Glide.with(activity)
                        .load(path)
                        .bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(activity, 3, 5))
                        .into(imageView);
            }
        });
        binding.bannerSubscript.setIndicatorView(binding.indicator);
        binding.bannerSubscript.setOnItemClickListener(new BannerSubscript.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes banners directly, which holds because setupBanner builds the
                // image list in banner order.
                AppUtils.handleBannerClick(banners.get(position));
            }
        });
        binding.bannerSubscript.setImageLoaderSubscript(new TextBinder() {
            @Override
            public void bind(Context context, Object bean, TextView textView, int dataPosition) {
                // Guards against a data position past the end of banners; the subscript label is
                // shown only when is_new is non-zero.
                if (dataPosition < banners.size()) {
                    int index = banners.get(dataPosition).getIs_new();
                    textView.setBackgroundResource(R.mipmap.bg_subscript_new);
                    textView.setText("更新");
                    textView.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollListener != null) {
                    // The first argument is the banner's bottom edge, its top plus its height:
                    // e.g. top 100 and height 500 give 600.
                    int bannerTop = binding.bannerSubscript.getTop();
                    scrollListener.onSizeChanged(bannerTop + binding.bannerSubscript.getHeight(), scrollY);
                }
                // Shifting the backdrop and spacer by -scrollY moves them with the content:
                // scrollY 200 moves both up 200 pixels.
                binding.bannerBackdrop.setTranslationY(-scrollY);
                binding.space.setTranslationY(-scrollY);
            }
        });
        // Cached banners are shown at once; fresh ones replace them when onBannersLoaded succeeds.
        banners = AppUtils.getObjectPref(activity, HomeFragment3.class.getName() + "banner", new TypeToken<List<BannerInfo>>() {
        });
        setupBanner();
        recommends = AppUtils.getObjectPref(activity, HomeFragment3.class.getName() + "recommend", new TypeToken<List<Recommend>>() {
        });
        // setupRecommend runs after loadData, so it builds from whatever recommends holds then:
        // the cached list, or one delivered during loadData.
        loadData();
        setupRecommend();
    }

    /**
     * Asks the presenter to fetch again, calling onSelected and then onChanged, both with 2; used
     * at startup and on pull-to-refresh.
     */
    private void loadData() {
        presenter.onSelected(2);
        presenter.onChanged(2);
    }

    @Override
    public void initView() {
        // Sizing waits on post so the banner has a measured width, and is skipped when the
        // fragment has no context.
        final Context context = getContext();
        if (context != null) {
            binding.bannerSubscript.post(new Runnable() {
                @Override
                public void run() {
                    // Banner images are 16:9; size the backdrop and header around them
                    int realWidth = binding.bannerSubscript.getWidth() - AppUtils.dpToPx(activity, 28);
                    int bannerMargin = AppUtils.dpToPx(activity, 10);
                    // E.g. width 1108px at 3x density: realWidth is 1108-84=1024, 1024/1.7777778
                    // is 576, plus a 30 margin gives 606, plus 120 gives totalHeight 726; the root
                    // then adds the status bar height and 36 more.
                    int backHeight = (int) (realWidth / 1.7777778F + bannerMargin);
                    int totalHeight = AppUtils.dpToPx(activity, 40) + backHeight;
                    binding.bannerBackdrop.getLayoutParams().height = totalHeight;
                    binding.space.getLayoutParams().height = totalHeight;
                    binding.rootLayout.getLayoutParams().height = AppUtils.getStatusBarHeight(context)
                            + AppUtils.dpToPx(activity, 12) + totalHeight;
                }
            });
        }
        // Registering the banner as a lifecycle observer lets it follow the fragment's lifecycle.
        getLifecycle().addObserver(binding.bannerSubscript);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list sits inside the NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls it.
        binding.recyclerView.setNestedScrollingEnabled(false);
        presenter = AppUtils.getViewModel(this, BannerPresenter2.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_hot;
    }
}
