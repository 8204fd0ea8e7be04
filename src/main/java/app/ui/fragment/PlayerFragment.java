/*
 * Runs a vertically paging video feed: a RecyclerView with a PagerSnapHelper shows one video per
 * row, and when scrolling settles, the snapped row's player, cover and spinner become the current
 * ones and get the URL at that adapter position. Playback and paging depend on isVip, which is
 * derived from the observed user info; users without VIP see an overlay image and a dialog that
 * leads to the VIP screen. Pages of URLs arrive in onStringLoaded as an encoded JSON string list
 * and are merged into the adapter. Hidden-state and lifecycle callbacks pause or resume the
 * current player. initListeners uses the adapter, snap helper and layout manager that initView
 * creates, so it depends on running after it.
 */
package app.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.view.activity.VipActivityV3;
import com.zendavik.comic.mvvm.view.widget.player.MPVV;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.ui.dialog.BottomDialog;
import app.util.helper.ActivityJumper;
import app.util.helper.JsonHelper;
import app.util.helper.StringUtils;
import app.ui.base.BaseFragment;
import app.comic.contract.StringVoidCallback;
import app.comic.presenter.ChapterPagePresenter;
import app.comic.adapter.VideoPlayerAdapter;
import app.ui.databinding.RecyclerSpringBinding2;
import app.ui.databinding.TextBaseBinding;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;
import androidx.recyclerview.widget.PagerSnapHelper;

public class PlayerFragment extends BaseFragment<RecyclerSpringBinding2> implements StringVoidCallback {
    public VideoPlayerAdapter adapter;

    public PagerSnapHelper snapHelper;

    public MPVV videoPlayer;
    public LinearLayoutManager layoutManager;
    public View coverView;
    public ProgressBar progressBar;

    /**
     * Tracks onHiddenChanged so onResume and updateVipView can tell whether the fragment is on
     * screen.
     */
    public boolean isHidden;
    public boolean isVip;

    public BottomDialog vipDialog;
    public UserInfo userInfo;
    /**
     * One-based page index: refresh resets it to 1, and load more adds 1 before requesting.
     */
    public int page = 1;

    /**
     * Adapter index of the current row, which setupPlayer uses to pick the URL.
     */
    public int playPosition;

    public ChapterPagePresenter viewModel;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // Hiding always pauses, but showing again resumes only for VIP users, then refreshes the
        // overlay, which may open the dialog.
        if (isHidden) {
            if (null != videoPlayer) {
                videoPlayer.pause();
            }
        } else {
            if (null != videoPlayer && isVip) {
                videoPlayer.play();
            }
            updateVipView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != videoPlayer) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the fragment is both visible and VIP, matching onHiddenChanged.
        if (null != videoPlayer && !isHidden && isVip) {
            videoPlayer.play();
        }
        updateVipView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_spring2;
    }

    
    @Override
    public void initView() {
        AppState.userInfoResult.observe(this, data -> {
            // 获取数据
            userInfo = data.getData();
            // VIP needs an isvip value above 1 that is not 9. For example, 2 sets isVip, while 0,
            // 1 or 9 clear it. Only the VIP branch requests the current page.
            if (null != userInfo && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {
                isVip = true;
                viewModel.loadPageUrl(page, AppState.PAGE_SIZE);
            } else {
                isVip = false;
            }
            updateVipView();
        });
        viewModel = AppUtils.getViewModel(this, ChapterPagePresenter.class);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoPlayerAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        binding.springLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListeners() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.imageView.setOnClickListener(this);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // For users without VIP, refresh and load more leave page untouched and request
                // nothing.
                if (isVip) {
                    page = 1;
                    viewModel.loadPageUrl(page, AppState.PAGE_SIZE);
                }
            }

            @Override
            public void onLoadMore() {
                if (isVip) {
                    page += 1;
                    viewModel.loadPageUrl(page, AppState.PAGE_SIZE);
                }
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 检查停止滚动是否停在一个的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Finds the row the snap helper settled on. The old player is paused before
                    // its reference is replaced, so it does not keep playing off screen.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        if (null != videoPlayer) {
                            videoPlayer.pause();
                        }
                        videoPlayer = snapView.findViewById(R.id.time_current);
                        coverView = snapView.findViewById(R.id.cover);
                        progressBar = snapView.findViewById(R.id.loading);
                        // Records the snapped row's adapter position, so setupPlayer loads the URL
                        // that belongs to the visible row.
                        playPosition = binding.recyclerView.getChildAdapterPosition(snapView);
                        setupPlayer();
                    }
                }
            }
        });

        adapter.listener = new VideoPlayerAdapter.PlayerCallback() {
            @Override
            public void setupFirstPlayer(View player, View loadingView, View loading) {
                // Row 0 is bound before any scroll settles, so its player is set up here once.
                if (null == videoPlayer) {
                    // Adopts the first bound row only while no player is set yet. Later bindings
                    // leave the scroll listener's choice in place.
                    videoPlayer = (MPVV) player;
                    coverView = loadingView;
                    progressBar = (ProgressBar) loading;
                    playPosition = 0;
                    setupPlayer();
                }
            }
        };
    }

    public final void setupPlayer() {
        // Each call attaches a fresh listener and sets the URL for playPosition. videoPlayer,
        // coverView and progressBar must be assigned first, because the listener reads them from
        // the fragment when events fire.
        videoPlayer.setOnPlayListener(new PlaybackListener(this));
        String url = adapter.getItem(playPosition);
        videoPlayer.setUrl(url);
    }
    
    @Override
    public void onDone() {

    }

    @Override
    public void onStringLoaded(Bean<String> bean) {
        // Only code 200 changes the list; a null bean or any other code leaves the adapter as it
        // was.
        if (null != bean && bean.getCode() == 200) {
            // The payload is decoded first and then parsed as a JSON array of strings.
            String decrypt = StringUtils.decode(bean.getData());
            ArrayList<String> items = JsonHelper.gson.fromJson(decrypt, new TypeToken<ArrayList<String>>() {
            }.getType());
            // URLs are merged through an insertion-ordered set, so duplicates from repeated or
            // overlapping pages are dropped and the items already shown keep their places.
            LinkedHashSet<String> urls = new LinkedHashSet<>(adapter.items);
            urls.addAll(items);
            ArrayList<String> merged = new ArrayList<>(urls);
            // The adapter's own list is refilled in place rather than replaced, and
            // notifyDataSetChanged rebinds every row.
            adapter.items.clear();
            adapter.items.addAll(merged);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView) {
            showVipDialog();
        }
    }

    public final void updateVipView() {
        if (isVip) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.VISIBLE);
            // For users without VIP, the current player's URL is set again through setupPlayer;
            // nothing here calls play.
            if (null != videoPlayer) {
                setupPlayer();
            }
            // The dialog opens only while the fragment is visible, so a hidden fragment does not
            // pop it up.
            if (!isHidden) {
                showVipDialog();
            }
        }
    }

    public final void showVipDialog() {
        // The dialog is built once on first use and reused. Tapping its content opens the VIP
        // screen, dismisses the dialog and reports an event.
        if (null == vipDialog) {
            TextBaseBinding binding = TextBaseBinding.inflateView(getLayoutInflater());
            BottomDialog bottomDialog = new BottomDialog(context, binding.rootView, Gravity.CENTER);
            bottomDialog.setFillParent(true, false);
            bottomDialog.fullHeight = true;
            bottomDialog.build();
            vipDialog = bottomDialog;
            binding.tvContent.setOnClickListener(v -> {
                ActivityJumper.start(VipActivityV3.class);
                vipDialog.dialog.dismiss();
                AppUtils.reportEvent(context, "D15");
            });
        }
        // Skips showing when the dialog is already up or the user is VIP, so repeated calls from
        // onResume and the observer do not stack dialogs.
        if (!vipDialog.isShowing() && !isVip) {
            vipDialog.dialog.show();
        }
    }

    /**
     * The listener of the current player: the row's spinner shows while its video prepares, and
     * the cover and spinner go once it plays. The player's own listeners reach the fragment
     * through it.
     */
    public static class PlaybackListener implements MPVV.OnPlayListener {
        /**
         * Held so that callbacks reach the fragment's current cover and spinner fields rather than
         * views captured when the listener was made.
         */
        public final PlayerFragment fragment;

        public PlaybackListener(PlayerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStart() {
            // The spinner appears when the player reports a start, before frames arrive.
            fragment.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPlay() {
            // Once playback begins, the cover image and spinner are both hidden.
            fragment.coverView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPause() {
        }
    }
}
