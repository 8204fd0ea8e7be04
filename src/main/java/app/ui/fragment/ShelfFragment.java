/*
 * Hosts a two-page shelf pager, ChapterPageHandler first and HistoryFragment second, with a title
 * button that toggles edit mode on the visible page. A single editing flag serves both pages:
 * toggleEdit pushes its inverse to the current child, flips it and redraws the button, and both a
 * page change and event 100 end edit mode first. Each child's refresh listener calls
 * refreshEditButton, which hides the button when that page has no entries. Event 124 and initView
 * choose between the two layouts through setEmptyState.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendavik.comic.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.auth.sdk.util.AppUtils;
import app.keyboard.RefreshListener;
import app.ui.base.BaseFragment;
import app.ui.base.TabPagerAdapter;
import app.ui.databinding.TabPagerBinding;
import app.ui.state.AppState;
import app.util.holder.ResultHolder;

public class ShelfFragment extends BaseFragment<TabPagerBinding> {
    public TabPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public String[] titles = new String[]{"收藏", "历史"};
    public ChapterPageHandler favoriteFragment;
    public HistoryFragment historyFragment;
    /**
     * Chooses which of rightLayout and leftLayout is visible.
     */
    public boolean isEmpty;
    /**
     * Index of the page shown; 0 unless the access token is empty at initView, then 1.
     */
    public int currentPage;
    /**
     * Shared edit state; only the page at currentPage is toggled, and leaving a page toggles it
     * back first.
     */
    public boolean editing;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_text) {
            toggleEdit(currentPage);
        }
    }

    /**
     * Event 100 ends edit mode if it is on; event 124 passes its data to setEmptyState, so that
     * data must be a Boolean for the cast to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder result) {
        switch (result.code) {
            case 100: {
                if (editing) {
                    toggleEdit(currentPage);
                }
                break;
            }
            case 124: {
                setEmptyState((boolean) result.data);
                break;
            }
        }

    }

    /**
     * Reports the current page again each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AppUtils.reportD11Position(activity, currentPage);
        }
    }

    /**
     * Sends !editing to the page's child before flipping the flag: with editing false on page 1,
     * the history page enters edit mode, editing becomes true and the button shows the finish
     * label. Pages other than 0 and 1 still flip the flag.
     */
    public final void toggleEdit(int page) {
        switch (page) {
            case 0: {
                favoriteFragment.setEditMode(!editing);
                break;
            }
            case 1: {
                historyFragment.setEditMode(!editing);
                break;
            }
        }
        editing = !editing;
        refreshEditButton(page);
    }

    @Override
    public void initListeners() {
        binding.titleText.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // currentPage still holds the old page here, so the toggle ends edit mode on the page
            // being left before currentPage moves to position.
            @Override
            public void onPageSelected(int position) {
                if (editing) {
                    toggleEdit(currentPage);
                }
                refreshEditButton(position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {

        AppUtils.setTopPadding(getContext(), binding.contentFrame);
        fragments = new ArrayList<>();
        favoriteFragment = new ChapterPageHandler();
        // Changes to a child's data re-evaluate the button, so it hides once that list empties.
        favoriteFragment.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                refreshEditButton(currentPage);
            }

            @Override
            public void onRetry() {
                refreshEditButton(currentPage);
            }
        });
        fragments.add(favoriteFragment);
        historyFragment = new HistoryFragment();
        historyFragment.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                refreshEditButton(currentPage);
            }

            @Override
            public void onRetry() {
                refreshEditButton(currentPage);
            }
        });
        fragments.add(historyFragment);
        // The selected tab grows to 1.4x and rises 6 pixels; unselecting restores scale 1 and
        // offset 0.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.animate()
                        .scaleX(1.4F)
                        .scaleY(1.4F)
                        .translationY(-6)
                        .start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.animate()
                        .scaleX(1.0F)
                        .scaleY(1.0F)
                        .translationY(0)
                        .start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // An empty access token opens the second page instead of the first.
        if (AppState.accessToken.equals("")) {
            currentPage = 1;
        }
        binding.viewPager.setCurrentItem(currentPage);
        setEmptyState(AppUtils.getTeenagerStatus(activity));
    }

    /**
     * true shows rightLayout and hides leftLayout; false does the reverse.
     */
    public final void setEmptyState(boolean isEmpty) {
        this.isEmpty = isEmpty;
        binding.rightLayout.setVisibility(this.isEmpty ? View.VISIBLE : View.GONE);
        binding.leftLayout.setVisibility(this.isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * The label follows the editing flag, and visibility follows the page's getHistoryCount, so a
     * page with no entries hides the button; for other page indices the visibility is left as it
     * was.
     */
    public final void refreshEditButton(int page) {
        if (editing) {
            binding.titleText.setText("完成");
        } else {
            binding.titleText.setText("编辑");
        }
        AppUtils.reportD11Position(activity, page);
        switch (page) {
            case 0: {
                if (favoriteFragment.getHistoryCount() == 0) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                if (historyFragment.getHistoryCount() == 0) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shelf;
    }
}
