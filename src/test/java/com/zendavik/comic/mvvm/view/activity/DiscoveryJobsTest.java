package com.zendavik.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.Backend;
import com.zendavik.comic.R;
import com.zendavik.comic.Screens;
import com.zendavik.comic.mvvm.model.bean.BannerInfo;
import com.zendavik.comic.mvvm.model.bean.Comic;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.auth.sdk.util.AppUtils;
import app.comic.adapter.RecommendAdapter;
import app.comic.presenter.BannerPresenter;
import app.comic.presenter.HomePresenter;
import app.ui.fragment.ComicListFragment;
import app.ui.fragment.ComicListFragment2;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.HomeFragment2;
import app.ui.fragment.HomeFragment3;
import app.ui.state.AppSettings;
import app.ui.state.AppState;
import app.ui.tag.SearchTag;
import kit.comic.main.data.event.OpenBookEvent;

/**
 * Jobs B1-B8 (home and discovery), each from the screen the app opens for it, against the
 * replacement server and the comics of its data file.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobsTest {

    @Before
    public void setUp() {
        Backend.server();
        AppState.userInfoResult = new MutableLiveData<>(new Bean<>());
        AppSettings.pendingFlags.clear();
    }

    @After
    public void tearDown() {
        Backend.settle();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpened(Class<?> screen, String key, String value) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    /** Lays the list out and gives the row at position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(List<?> comics) {
        List<String> titles = new ArrayList<>();
        for (Object item : comics) {
            titles.add(item instanceof Comic ? ((Comic) item).getTitle() : ((BannerInfo) item).getTitle());
        }
        return titles;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- B1-B3: the home tab (MainActivity -> HomeFragment2 -> HomeFragment3 "热门" / HomeFragment "推荐")

    private HomeFragment2 openHome() {
        MainActivity main = open(MainActivity.class);
        HomeFragment2 home = main.homeFragment;
        Backend.await(() -> home.homeTabFragment != null && home.homeTabFragment.adapter != null
                && home.categoryFragment != null && home.categoryFragment.recommendAdapter != null
                && home.homeTabFragment.banners != null && home.categoryFragment.banners != null);
        return home;
    }

    /** The colour the screen shows just inside the first tab's left edge, half way down its title. */
    private static int besideTitle(HomeFragment2 home) {
        View tab = home.binding.tabLayout.getTabAt(0).view;
        return Screens.pixel(tab, 2, tab.getHeight() / 2);
    }

    /** B1: both home pages show their banners and sections; pull to refresh reloads them. */
    @Test
    public void b1_homeShowsBannersAndSectionsOfEachTab() {
        HomeFragment2 home = openHome();
        // The white titles stand on the page's dark backdrop, on 热门 and on 推荐.
        assertTrue(Color.luminance(besideTitle(home)) < 0.5f);
        home.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Color.luminance(besideTitle(home)) < 0.5f);
        HomeFragment3 hot = home.homeTabFragment;
        HomeFragment recommend = home.categoryFragment;
        assertEquals(1, hot.banners.size());
        assertEquals("樱花便利店", hot.banners.get(0).getTitle());
        assertEquals(2, recommend.banners.size());
        // "人气榜" (channel 2) and the footer; "今日推荐" and "完结精选" (channel 1) and the footer
        assertEquals(2, hot.adapter.getItemCount());
        assertEquals(3, recommend.recommendAdapter.getItemCount());
        RecyclerView sections = recommend.binding.recyclerView;
        RecyclerView firstSection = row(sections, 0).findViewById(R.id.recycler_view);
        assertEquals(3, firstSection.getAdapter().getItemCount());

        RecommendAdapter before = recommend.recommendAdapter;
        recommend.recommends = null;
        recommend.binding.springLayout.refreshListener.onRefresh();
        Backend.await(() -> recommend.recommendAdapter != before);
        assertEquals(3, recommend.recommendAdapter.getItemCount());
    }

    /** Collects the books the home page asks the main screen to open. */
    public static class BookCatcher {
        public final List<OpenBookEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(OpenBookEvent event) {
            events.add(event);
        }
    }

    /** B1: a comic of a section opens as a book (OpenBookEvent with its id and cover). */
    @Test
    public void b1_sectionComicOpensAsBook() {
        HomeFragment2 home = openHome();
        RecyclerView firstSection = row(home.categoryFragment.binding.recyclerView, 0).findViewById(R.id.recycler_view);
        BookCatcher catcher = new BookCatcher();
        EventBus.getDefault().register(catcher);
        try {
            row(firstSection, 1).performClick();
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        assertEquals(1, catcher.events.size());
        assertEquals("4", catcher.events.get(0).comicId);
        assertNotNull(catcher.events.get(0).cover);
    }

    /**
     * B1 (J13 b): each banner plays only while its own page is shown, also once one loaded banner
     * has replaced two cached ones; then its backdrop and dots show that one.
     */
    @Test
    public void b1_bannerPlaysOnlyOnTheShownPage() {
        AppUtils.putStringPref(RuntimeEnvironment.getApplication(), HomeFragment3.class.getName() + "banner",
                "[{\"thumb\":\"a.png\"},{\"thumb\":\"b.png\"}]");
        HomeFragment2 home = openHome();
        HomeFragment3 hot = home.homeTabFragment;
        Backend.await(() -> hot.banners.size() == 1);
        assertEquals(1, hot.binding.indicator.count);
        assertEquals(1, hot.binding.bannerBackdrop.imageViews.size());
        home.selectTab(1);
        idle();
        assertNull(hot.binding.bannerSubscript.autoPlayTimer);
        assertNotNull(home.categoryFragment.binding.bannerSubscript.autoPlayTimer);
        home.selectTab(0);
        idle();
        assertNull(home.categoryFragment.binding.bannerSubscript.autoPlayTimer);
    }

    /** B2: a banner item opens the comic it shows. */
    @Test
    public void b2_bannerItemOpensItsComic() {
        HomeFragment2 home = openHome();
        HomeFragment recommend = home.categoryFragment;
        nextStarted();
        recommend.binding.bannerSubscript.onItemClickListener.onItemClick(recommend.binding.bannerSubscript, 1);
        assertOpened(ComicDetailsActivity.class, "id", "4");
    }

    /** B3: the floating promo button shows the config's ad and opens its page. */
    @Test
    public void b3_floatingButtonOpensThePromoPage() {
        HomeFragment2 home = openHome();
        Backend.await(() -> home.binding.floatActionView.actionListener != null);
        assertEquals(View.VISIBLE, home.binding.floatActionView.getVisibility());
        nextStarted();
        home.binding.floatActionView.actionListener.onClick();
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url").endsWith("html/share"));
    }

    /** B4-B7: the search icon and the entries of the home page open their screens. */
    @Test
    public void b4_b7_homeEntriesOpenTheirScreens() {
        HomeFragment2 home = openHome();
        nextStarted();
        home.binding.imageView.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.homeTabFragment.binding.includedLayout.freeTitle.performClick();
        assertEquals(FreeActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.homeTabFragment.binding.includedLayout.bookTitle.performClick();
        assertEquals(BookActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.categoryFragment.binding.includedLayout.categoryIcon.performClick();
        assertEquals(CategoryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- B4: search (HomeFragment2's search icon -> SearchActivity)

    private SearchActivity search(SearchActivity activity, String keyword) {
        activity.binding.searchInput.setText(keyword);
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    /** B4: search by keyword, see results, open one; the keyword lands in the kept history. */
    @Test
    public void b4_searchShowsResultsAndOpensOne() {
        SearchActivity activity = open(SearchActivity.class);
        Backend.await(() -> activity.bannerAdapter.getItemCount() == 5);
        search(activity, "林一");
        Backend.await(() -> activity.comicAdapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.binding.refreshLayout.getVisibility());
        assertEquals(List.of("星海少年", "龙骑士学院"), titles(activity.comicAdapter.items));
        List<SearchTag> kept = AppUtils.getObjectPref(activity, "search_history", new TypeToken<List<SearchTag>>() {});
        assertEquals("林一", kept.get(0).getTitle());
        nextStarted();
        row(activity.binding.comicRecycler, 1).performClick();
        assertOpened(ComicDetailsActivity.class, "id", "5");
    }

    /** B4: paging adds the next page and stops at the last one. */
    @Test
    public void b4_loadMoreStopsAtTheLastPage() {
        SearchActivity activity = search(open(SearchActivity.class), "林一");
        Backend.await(() -> activity.comicAdapter.getItemCount() == 2);
        activity.binding.refreshLayout.refreshListener.onLoadMore();
        HomePresenter loader = (HomePresenter) activity.progressCallback;
        Backend.await(() -> loader.pageResult.getValue().getData().getList().isEmpty());
        assertEquals(2, activity.page);
        assertEquals(2, activity.comicAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.refreshLayout.getVisibility());
    }

    /** B4: nothing found shows the empty view with recommendations. */
    @Test
    public void b4_nothingFoundShowsRecommendations() {
        SearchActivity activity = search(open(SearchActivity.class), "不存在的漫画");
        Backend.await(() -> activity.recommendAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.comicListView.getVisibility());
        assertEquals(View.GONE, activity.binding.refreshLayout.getVisibility());
    }

    /** B4: history: re-run from a tag (moved to the front), kept across screens, deleted by the dialog. */
    @Test
    public void b4_historyRerunsKeepsAndDeletes() {
        SearchActivity first = search(open(SearchActivity.class), "林一");
        Backend.await(() -> first.comicAdapter.getItemCount() == 2);
        search(first, "雾城");
        Backend.await(() -> first.comicAdapter.getItemCount() == 1);
        SearchActivity again = open(SearchActivity.class);
        assertEquals(2, again.binding.tagView.getTags().size());
        assertEquals(View.VISIBLE, again.binding.historyTitle.getVisibility());
        again.binding.tagView.getChildAt(1).performClick();
        Backend.await(() -> again.comicAdapter.getItemCount() == 2);
        assertEquals(List.of("林一", "雾城"), List.of(again.binding.tagView.getTags().get(0).getTitle(), again.binding.tagView.getTags().get(1).getTitle()));

        again.binding.clearInputButton.performClick();
        assertEquals("", again.binding.searchInput.getText().toString());
        assertEquals(View.VISIBLE, again.binding.historyLayout.getVisibility());

        again.binding.deleteHistoryButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_052).performClick();
        assertEquals(0, again.binding.tagView.getTags().size());
        assertNull(AppUtils.getObjectPref(again, "search_history", new TypeToken<List<SearchTag>>() {}));
    }

    // ---- B5: categories (home entry -> CategoryActivity -> ComicListFragment2)

    /** B5: the category screen lists all comics and filters them; a comic opens its details. */
    @Test
    public void b5_filtersChangeTheList() {
        CategoryActivity activity = open(CategoryActivity.class);
        ComicListFragment2 list = (ComicListFragment2) activity.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> list.comicAdapter.getItemCount() == 5 && list.categoryAdapter.getItemCount() == 5);
        // 热血 (category 1) -> 星海少年, 龙骑士学院
        row(list.binding.recycler12, 1).performClick();
        Backend.await(() -> list.comicAdapter.getItemCount() == 2);
        // and 完结 (status position 2) -> 龙骑士学院 only
        row(list.binding.recycler3, 2).performClick();
        Backend.await(() -> list.comicAdapter.getItemCount() == 1);
        assertEquals("热血  完结  最新", list.binding.titleText.getText().toString());
        // 全部 again (完结: 樱花便利店, 龙骑士学院), then 免费 (price position 1): 龙骑士学院
        row(list.binding.recycler12, 0).performClick();
        Backend.await(() -> list.comicAdapter.getItemCount() == 2);
        row(list.binding.recycler2, 1).performClick();
        Backend.await(() -> list.comicAdapter.getItemCount() == 1);
        assertEquals(List.of("龙骑士学院"), titles(list.comicAdapter.items));
        nextStarted();
        row(list.binding.recycler11, 0).performClick();
        assertOpened(ComicDetailsActivity.class, "id", "5");
    }

    // ---- B6: the novel bookstore (home entry -> BookActivity -> BookStoreFragment)

    /** B6: the bookstore page opens on its SDK stand-in; its interstitial slots take turns. */
    @Test
    public void b6_bookstoreOpensAndItsAdSlotsAlternate() {
        BookActivity activity = open(BookActivity.class);
        TextView page = activity.findViewById(R.id.web_view_506);
        assertEquals("书城暂未开放", page.getText().toString());
        assertEquals(1, AppUtils.getIntPref(activity, "adBook"));
        open(BookActivity.class);
        assertEquals(0, AppUtils.getIntPref(activity, "adBook"));
    }

    // ---- B7: free comics (home entry -> FreeActivity -> ComicListFragment)

    /** B7: the free list shows the free comics and opens one. */
    @Test
    public void b7_freeListShowsFreeComics() {
        FreeActivity activity = open(FreeActivity.class);
        ComicListFragment list = (ComicListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> list.adapter.getItemCount() == 3);
        assertEquals(List.of("星海少年", "今天也很好笑", "龙骑士学院"), titles(list.adapter.items));
        nextStarted();
        row(list.binding.recyclerView, 1).performClick();
        assertOpened(ComicDetailsActivity.class, "id", "3");
    }

    // ---- B8: a themed list (home section header -> RecommendListActivity)

    /** B8: a section's header opens its whole list, which pages and opens a comic. */
    @Test
    public void b8_sectionHeaderOpensItsThemedList() {
        HomeFragment2 home = openHome();
        RecyclerView sections = home.categoryFragment.binding.recyclerView;
        nextStarted();
        row(sections, 1).findViewById(R.id.header_layout_329).performClick();
        Intent intent = nextStarted();
        assertEquals("完结精选", intent.getStringExtra("title"));
        RecommendListActivity list = Robolectric.buildActivity(RecommendListActivity.class, intent).setup().get();
        Backend.await(() -> list.adapter.getItemCount() == 2);
        assertEquals(List.of("樱花便利店", "龙骑士学院"), titles(list.adapter.items));
        list.binding.springLayout.refreshListener.onLoadMore();
        BannerPresenter loader = (BannerPresenter) list.presenter;
        Backend.await(() -> loader.banners.getValue().getData().isEmpty());
        assertEquals(2, list.page);
        assertEquals(2, list.adapter.getItemCount());
        nextStarted();
        row(list.binding.recyclerView, 0).performClick();
        assertOpened(ComicDetailsActivity.class, "id", "2");
        // the first page is kept and shown when the list opens again
        RecommendListActivity again = Robolectric.buildActivity(RecommendListActivity.class, intent).create().get();
        assertEquals(2, again.adapter.getItemCount());
    }
}
