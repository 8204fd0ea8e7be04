/*
 * Shows one comic's detail screen. The comic id comes from the launching intent's "id" extra, and
 * the screen fills in the header, chapter strip, comments and recommendations as presenter
 * callbacks arrive. Loading runs in a chain: a user-info emission or a pull-to-refresh calls
 * onSecondary on commentPresenter, onComicLoaded follows with onPrimary, onStringLoaded2 ends by
 * requesting comments, and onCommentsLoaded requests recommendations while none are shown. Those
 * callbacks fill the shared fields comic, chapters, userInfo and chapterSelector, and the click
 * handlers read them, so most handlers check for null first. Opening a chapter always goes through
 * checkChapterAccess, and follow, purchase and like changes also arrive as bus events.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.zendavik.comic.R;
import com.zendavik.comic.app.App;
import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.FinishTaskBean;
import com.zendavik.comic.mvvm.model.bean.Task;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.comment.Comment;
import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.umeng.analytics.MobclickAgent;
import com.ut.device.UTDevice;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.core.content.ContextCompat;
import app.comic.adapter.ChapterAdapter2;
import app.comic.adapter.CommentAdapter;
import app.comic.adapter.RecommendAdapter;
import app.comic.banner.ChapterPanel;
import app.comic.banner.ShareDialog;
import app.comic.contract.ComicListCallback;
import app.comic.contract.ComicStringCallback;
import app.comic.contract.CommentListCallback;
import app.comic.contract.StringResultCallback;
import app.comic.contract.TaskFinishCallback;
import app.comic.contract.TextCallback;
import app.comic.contract.TextEventListener;
import app.comic.contract.TripleArgCallback;
import app.comic.contract.VoidFinishCallback;
import app.comic.mvvm.listener.ComicDetailsCancelListener;
import app.comic.mvvm.listener.ComicDetailsDismissListener;
import app.comic.mvvm.listener.ComicDetailsInterstitialAdListener;
import app.comic.mvvm.listener.DetailsConfirmClickListener;
import app.comic.mvvm.listener.DetailsMenuClickListener;
import app.comic.presenter.FollowPresenter;
import app.comic.presenter.ComicDetailPresenter2;
import app.comic.presenter.ComicListPresenter;
import app.comic.presenter.CommentPresenter2;
import app.comic.presenter.FinishTaskPresenter;
import app.auth.sdk.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.keyboard.KeyboardWatcher;
import com.tencent.tauth.Tencent;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.ButtonBarBase;
import app.ui.databinding.CardBannerBinding;
import app.ui.databinding.ComicItem;
import app.ui.databinding.ImageBinding;
import app.ui.databinding.ImageRowBinding;
import app.ui.databinding.ReaderPageBinding;
import app.ui.dialog.BottomDialog;
import app.ui.state.AppState;
import app.ui.tag.SearchTag;
import app.util.helper.ActivityJumper;
import app.util.DateUtils;
import app.util.helper.JsonHelper;
import app.util.helper.StringUtils;
import app.util.holder.ResultHolder;
import app.core.util.text.TextBuilder;

/**
 * Acts as the callback target for every presenter it creates in initView, so the results of
 * detail, chapter, follow, comment, recommendation and task requests all land in the overridden
 * methods below.
 */
public class ComicDetailsActivity extends BaseBindingActivity<ReaderPageBinding> implements ComicStringCallback, ComicListCallback, StringResultCallback, CommentListCallback, TaskFinishCallback {
    /**
     * Replaced in initView by the "id" extra. Bundle.getString returns null when that key is
     * missing, which is why the refresh path and the user-info path check for null before using
     * it.
     */
    public String comicId = "";
    public ChapterAdapter2 chapterAdapter;
    public CommentAdapter commentAdapter;
    public RecommendAdapter recommendAdapter;
    public Comic comic;
    /**
     * Holds the full decoded chapter list. It stays null until onStringLoaded2 runs, and the read
     * button, the reader launch and the purchase event all depend on it.
     */
    public List<ChapterList> chapters;
    public FinishTaskPresenter taskPresenter;
    /**
     * Keeps the last text that was posted, so onDeleted can put it back in the input if the server
     * rejects the comment.
     */
    public String commentText;
    /**
     * An index into chapters that the read button opens. updateReadButton sets it to the history
     * position, or to 0 when there is no history.
     */
    public int currentChapterIndex;
    /**
     * Set by the keyboard watcher below and read by the touch listener, so the first tap outside
     * only closes the keyboard.
     */
    public boolean keyboardVisible;
    /**
     * Created in onStringLoaded2 with the complete chapter list. Its indexOfChapter is the lookup
     * used to turn chapter ids into positions in chapters.
     */
    public ChapterPanel chapterSelector;
    public TextCallback commentPresenter;
    public ShareDialog rewardHelper;
    public TripleArgCallback readPresenter;
    public UserInfo userInfo;
    public TextEventListener favoritePresenter;
    /**
     * Created the first time a locked chapter is tapped in the selector and reused after that, so
     * its listeners are attached only once.
     */
    public BottomDialog unlockDialog;
    public VoidFinishCallback commentListPresenter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // These views route their clicks to onClick. Only the ids handled in its switch do
        // anything; the others fall through to the default branch.
        binding.tabLayout.setOnClickListener(this);
        binding.filterLayout.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);

        binding.closeImage.setOnClickListener(this);
        binding.playImage.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
        binding.springLayout.setRefreshEnabled(true);

        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {

            @Override
            public void onRefresh() {
                //下拉刷新
                if (comicId != null) {
                    // Pull-to-refresh re-runs the same request as a user-info emission. That
                    // request restarts the whole load chain for comicId.
                    commentPresenter.onSecondary(comicId);
                }


            }

            @Override
            public void onLoadMore() {
            }
        });

        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.OutOfBoundsListener() {
            @Override
            public void onOffsetChanged(float offset) {
                // Only a downward pull (offset of zero or more) scales the cover. Example: an
                // offset of 250 in a 1000px layout gives weight 0.25, so the scale is 0.25*4+1 =
                // 2.0.
                if (offset >= 0) {
                    float weight = offset / binding.springLayout.getHeight();
                    float scale = weight * 4 + 1;
                    binding.moreImage.setScaleX(scale);
                    binding.moreImage.setScaleY(scale);
                    binding.spacerView.setScaleX(scale);
                    binding.spacerView.setScaleY(scale);

                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // d is the scroll progress toward the divider, less the 46dp bar and the status
                // bar. Example: divider top 600px, 46dp = 138px at 3x density, status bar 72px, so
                // the denominator is 390. A scrollY of 195 then gives d = 0.5.
                float d = (float) scrollY * 1.0f / (binding.divider.getTop() - AppUtils.dpToPx(activity, 46) - AppUtils.getStatusBarHeight(activity));

                // d is capped at 1 so the alphas and the card scale stop changing once the divider
                // reaches the bar. It is not floored, because scrollY is zero or more.
                if (d > 1.0f) {
                    d = 1.0f;
                }
                binding.overlayFrame.setAlpha(d);
                binding.emptyFrame.setAlpha(1 - d);
                // Immersive mode is switched only when the state actually changes, on at exactly d
                // == 1 and off otherwise, so the setter does not run on every scroll frame.
                if (d == 1) {
                    if (!isImmersive()) {
                        setImmersive(true);
                    }
                } else {
                    if (isImmersive()) {
                        setImmersive(false);
                    }
                }
                // At d = 0.5, percent is 0.1. The card scales to 0.9, moves down by 0.05 of its
                // height, and the header alpha becomes 1 - 0.4 = 0.6. At d = 1 the card reaches
                // 0.8 scale and the header 0.2 alpha.
                float percent = d * 0.2f;
                binding.cardView.setScaleX(1 - percent);
                binding.cardView.setScaleY(1 - percent);
                binding.cardView.setTranslationY(percent * binding.cardView.getHeight() / 2f);
                binding.headerLayout.setAlpha(1 - 0.8f * d);

            }
        });

        chapterAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<ImageRowBinding, ChapterList>() {
            @Override
            public void onItemClick(View view, ImageRowBinding viewBinding, ChapterList item, int position) {
                // A chapter with status 1 needs a signed-in user. The adapter position can be
                // passed on as an index into chapters because the strip holds the first ten
                // chapters in the same order.
                if (item.getStatus() == 1 && userInfo == null) {
                    AppUtils.showLoginDialog(activity);
                    return;
                }
                checkChapterAccess(position);
            }
        };

        chapterAdapter.listener = new ChapterAdapter2.ChapterSelectListener() {
        };

        recommendAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<ComicItem, Comic>() {
            @Override
            public void onItemClick(View v, ComicItem viewBinding, Comic item, int position) {
                // Each recommended comic opens another instance of this screen, keyed by the same
                // "id" extra that initView reads.
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ActivityJumper.start(ComicDetailsActivity.class, bundle);

            }
        };

        binding.navButton.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.toolbarLayout.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.marqueeButton.setOnClickListener(this);
        binding.progressLayout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the keyboard is up, the first ACTION_DOWN on the page only hides it.
                // Returning true consumes the touch so it never reaches the views underneath.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (keyboardVisible) {
                        AppUtils.hideSoftInput(binding.searchInput);
                        return true;
                    }
                }
                return false;
            }
        });

        KeyboardWatcher watcher = new KeyboardWatcher(activity, binding.progressLayout);
        watcher.listeners.add(new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                // The top frame slides back to its resting position while the keyboard is visible.
                // In onKeyboardHidden it moves down by its own height, and the shadow fades out
                // with it.
                binding.topFrame.animate().translationY(0).setDuration(300).start();
                binding.shadowView.animate().alpha(1).start();
                keyboardVisible = true;
            }

            @Override
            public void onKeyboardHidden() {
                binding.topFrame.animate().translationY(binding.topFrame.getHeight()).setDuration(300).start();
                binding.shadowView.animate().alpha(0).start();
                keyboardVisible = false;
            }
        });
        binding.timeText.setOnClickListener(this);

        int spacing = AppUtils.dpToPx(activity, 9.5f);
        binding.chapterList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets left spacing and only the last gets right spacing, so
                // the horizontal strip has outer margins but no extra gaps between items. With one
                // item, only the left branch runs.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = spacing;
                } else if (parent.getChildAdapterPosition(view) == chapterAdapter.getItemCount() - 1) {
                    outRect.right = spacing;
                }
            }
        });
    }

    @Override
    public void initView() {
        // Runs on every user-info emission, including later ones after login or logout. The rest
        // of the screen's loading starts from here.
        AppState.userInfoResult.observe(this, o -> {
            Bean<UserInfo> result = (Bean<UserInfo>) o;

            userInfo = result.getData();
            // The same rule appears in checkChapterAccess: a null user, isvip of 1 or less, or
            // isvip equal to 9 counts as non-VIP. Example: isvip 9 loads the ad, while isvip 2
            // hides footerCard.
            if (userInfo == null || userInfo.getIsvip() <= 1 || userInfo.getIsvip() == 9) {
                // The flag keeps repeated emissions from loading another interstitial while this
                // screen lives.
                if (!interstitialShown) {
                    loadInterstitialAd();
                    interstitialShown = true;
                }
            } else {
                binding.footerCard.setVisibility(View.GONE);
            }

            commentAdapter.setUserInfo(userInfo);
            // The chapter lists are redrawn only once the selector exists, which is after chapters
            // have loaded, so both lists rebind for the new user.
            if (chapterSelector != null) {
                chapterAdapter.notifyDataSetChanged();
                chapterSelector.getAdapter().notifyDataSetChanged();
            }
            // Each emission requests the comic again. Because of this, the detail load waits for
            // the first user-info value.
            if (comicId != null) {
                commentPresenter.onSecondary(comicId);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                comicId = bundle.getString("id");
            }
        }
        AppUtils.setTopPadding(getActivity(), binding.overlayFrame);
        AppUtils.setTopPadding(getActivity(), binding.emptyFrame);

        // The three lists are built here, before any presenter callback can call setItems on them.
        // Nested scrolling is turned off because they sit inside the outer NestedScrollView.
        chapterAdapter = new ChapterAdapter2(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.chapterList.setLayoutManager(manager);
        binding.chapterList.setAdapter(chapterAdapter);
        binding.chapterList.setNestedScrollingEnabled(false);

        commentAdapter = new CommentAdapter(activity);
        binding.commentList.setLayoutManager(new LinearLayoutManager(activity));
        binding.commentList.setAdapter(commentAdapter);
        binding.commentList.setNestedScrollingEnabled(false);

        // Removing the item animator stops like and unlike updates from flashing rows when
        // notifyItemChanged runs.
        binding.commentList.setItemAnimator(null);

        recommendAdapter = new RecommendAdapter(getActivity());
        binding.recommendList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recommendList.setAdapter(recommendAdapter);
        binding.recommendList.setNestedScrollingEnabled(false);

        // The field names do not match the classes. commentPresenter is ComicDetailPresenter2
        // (detail and chapters), commentListPresenter is ComicListPresenter (recommendations),
        // favoritePresenter is FollowPresenter (follow), and readPresenter is CommentPresenter2
        // (comments).
        commentPresenter = AppUtils.getViewModel(this, ComicDetailPresenter2.class);
        commentListPresenter = AppUtils.getViewModel(this, ComicListPresenter.class);
        favoritePresenter = AppUtils.getViewModel(this, FollowPresenter.class);
        readPresenter = AppUtils.getViewModel(this, CommentPresenter2.class);
        taskPresenter = AppUtils.getViewModel(this, FinishTaskPresenter.class);
        // Task "1" is reported as soon as the screen opens. completeTask sends it only when the
        // cached task list shows it incomplete.
        completeTask("1");
        rewardHelper = new ShareDialog(activity);


        // Posting the margin change defers it until the view is attached. The card's top margin
        // then becomes 80dp plus the status bar; at 3x density with a 72px bar, that is 240 + 72 =
        // 312px.
        binding.moreImage.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cardView.getLayoutParams();
                int statusBarHeight = AppUtils.getStatusBarHeight(activity);
                params.topMargin = AppUtils.dpToPx(activity, 80) + statusBarHeight;
            }
        });

        String cId = comicId;
        HashMap<String, Object> map = new HashMap<>();
        // Records an analytics event for the opened comic id, stamped with the local time.
        map.put("comicsId", cId);
        map.put("time", DateUtils.format("yyyy-MM-dd HH:mm:ss"));
        MobclickAgent.onEventObject(this, "a001", map);


    }

    /**
     * Reads the cached "taskList" preference and calls finishTask once for each entry whose id
     * matches type and whose complete_status is 0. When the preference is absent nothing is sent,
     * and a duplicate matching entry is sent twice.
     */
    public final void completeTask(String type) {
        List<Task.Item> tasks = AppUtils.getObjectPref(activity, "taskList", new TypeToken<List<Task.Item>>() {
        });

        if (tasks != null) {
            for (int i = 0; i < tasks.size(); i++) {
                Task.Item item = tasks.get(i);
                if (item.getTask_id().equals(type) && item.getComplete_status() == 0) {
                    taskPresenter.finishTask(type);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_details;
    }

    @Override
    public void onUpdated(Bean<Object> result) {

    }

    /**
     * Handles the result of posting a comment. A 200 response completes task "3" and reloads the
     * comments. Any other code puts commentText back in the input with the cursor at its end and
     * shows the server message.
     */
    @Override
    public void onDeleted(Bean<Object> result) {
        if (result == null) {
            return;
        }
        if (result.getCode() == 200) {
            AppUtils.showLongToastWithAppContext("评论发送成功");
            completeTask("3");

            // Uses the same arguments as the comment request at the end of onStringLoaded2, so the
            // list is refetched the same way after a new post.
            readPresenter.onEvent(comicId, 3, 1, 3);
        } else {
            binding.searchInput.setText(commentText);
            binding.searchInput.setSelection(commentText.length());
            AppUtils.showShortToastWithAppContext(result.getMsg());
        }
    }

    @Override
    public void onCommentsLoaded(Bean<List<CommentList>> result) {
        // The sort bar appears on any 200 response. A non-empty list swaps actionLayout for
        // filterLayout, and an empty list clears the adapter and swaps them back.
        if (result != null && result.getCode() == 200) {
            binding.sortLayout.setVisibility(View.VISIBLE);
            if (result.getData() != null && result.getData().size() > 0) {
                commentAdapter.setItems(result.getData());
                binding.filterLayout.setVisibility(View.VISIBLE);
                binding.actionLayout.setVisibility(View.GONE);
            } else {
                commentAdapter.clear();
                binding.filterLayout.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.VISIBLE);
            }
        }

        // Recommendations are requested after every comment load until the recommendation adapter
        // has items, so a failed recommendation load is retried on the next comment refresh.
        if (recommendAdapter.getItemCount() == 0) {
            commentListPresenter.onFinish();
        }
    }

    @Override
    public void onComicLoaded(Bean<Comic> result) {
        if (result == null) {
            return;
        }
        // A 200 response with data reveals the sections that start hidden and stores comic. Later
        // handlers such as checkChapterAccess and onStringLoaded2 read that field without checking
        // it for null.
        if (result.getCode() == 200 && result.getData() != null) {
            binding.favoriteImage.setVisibility(result.getData().getIsNew() != 0 ? View.VISIBLE : View.GONE);
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.moreImage.setVisibility(View.VISIBLE);
            binding.spacerView.setVisibility(View.VISIBLE);
            binding.bottomFrame.setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.VISIBLE);

            comic = result.getData();
            // The same vThumb image is loaded into both the banner and the cover view, each with
            // the placeholder shown until it arrives.
            DrawableTypeRequest bannerRequest = Glide.with(getActivity()).load(comic.getvThumb());
            bannerRequest.placeholder(R.mipmap.ic_placeholder);
            bannerRequest.into(binding.bannerImage);
            DrawableTypeRequest coverRequest = Glide.with(getActivity()).load(comic.getvThumb());
            coverRequest.placeholder(R.mipmap.ic_placeholder);
            coverRequest.into(binding.moreImage);
            binding.priceText.setText(comic.getTitle());
            binding.authorText.setText(comic.getAuthor());
            binding.titleLabel.setText(comic.getTitle());
            // Tags are built in category order, one SearchTag per entry. A null category list
            // leaves the tag view unchanged.
            List<String> categories = comic.getCategories();
            if (categories != null) {
                List<SearchTag> tags = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    SearchTag tag = new SearchTag(categories.get(i));
                    switch (i % 3) {
                        case 0:
                            tag.backgroundRes = R.drawable.bg_tag_orange;
                            break;
                        case 1:
                            tag.backgroundRes = R.drawable.bg_tag_green;
                            break;
                        case 2:
                            tag.backgroundRes = R.drawable.bg_tag_blue;
                            break;
                    }
                    tag.backgroundRes = R.drawable.bg_tag_grey;
                    tag.textColor = ContextCompat.getColor(activity, R.color.text_disabled);
                    tags.add(tag);
                }

                binding.tagView.setTags(tags);
            }

            // The displayed heat is capped, so a value of 1500000 shows as 999999.
            String heatText = TextBuilder.start("热度：").append(Math.min(comic.getHeat(), 999999)).toString();
            binding.heatText.setText(heatText);
            binding.summaryText.setContent(comic.getDescribe());
            // The description collapses to three lines, followed by the colored expand suffix.
            binding.summaryText.setMax(3);
            binding.summaryText.setSuffix("展开");
            binding.summaryText.setSuffixColor(R.color.expand_suffix);
            updateFollowButton();

            // Chapter loading is chained here, after comic is set, because onStringLoaded2 reads
            // comic's end state and thumbnail.
            commentPresenter.onPrimary(comicId);
        }
    }

    @Override
    public void onComicsLoaded(Bean<List<Comic>> result) {
        if (result == null) {
            return;
        }
        if (result.getCode() == 200 && result.getData() != null) {
            // statusLayout is made visible only once a successful, non-null recommendation list
            // has been applied.
            recommendAdapter.setItems(result.getData());

            binding.statusLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * A successful follow request sets the local flag to 1. onStringSaved does the reverse, so the
     * button updates without reloading the comic.
     */
    @Override
    public void onStringLoaded(Bean<String> result) {
        if (result != null && result.getCode() == 200) {
            comic.setIsFollow(1);
            updateFollowButton();
        }
    }

    /**
     * Chooses text and icon from comic's follow flag. Before the comic has loaded it does nothing.
     */
    public final void updateFollowButton() {
        if (comic != null) {
            if (comic.getIsFollow() == 0) {
                binding.titleText.setText("收藏");
                binding.shareImage.setImageResource(R.mipmap.ic_favorite);
                binding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.accent_text));
            } else {
                binding.titleText.setText("已收藏");
                binding.shareImage.setImageResource(R.mipmap.ic_favorited);
                binding.titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.accent_text));
            }
        }
    }

    @Override
    public void onStringSaved(Bean<String> result) {
        if (result != null && result.getCode() == 200) {
            comic.setIsFollow(0);
            updateFollowButton();
        }
    }

    @Override
    public void onStringLoaded2(Bean<String> result) {
        // The payload is first passed through StringUtils.decode, then parsed by Gson into the
        // chapter list. Nothing here runs without a 200 response and non-null data.
        if (result != null && result.getCode() == 200) {
            if (result.getData() != null) {
                String data = result.getData();
                data = StringUtils.decode(data);
                TypeToken<List<ChapterList>> typeToken = new TypeToken<List<ChapterList>>() {
                };
                Type type = typeToken.getType();
                chapters = JsonHelper.gson.fromJson(data, type);
                binding.avatarImage.setVisibility(comic.getIsEnd() == 1 ? View.GONE : View.VISIBLE);
                binding.countText.setText(comic.getIsEnd() == 1 ? "已完结" : "连载中");
                binding.backImage.setImageResource(R.mipmap.ic_comic_status);
                // Example with 24 chapters: a finished comic reads "共24话" and an ongoing one reads
                // "更新至24话".
                String statusText = (comic.getIsEnd() == 1 ? "共" : "更新至") + chapters.size() + "话";
                binding.statusText.setText(statusText);
                // Every chapter is given the comic's hThumb as its thumbnail before either list
                // displays it.
                for (ChapterList chapter : chapters) {
                    chapter.setChapter_thumb(comic.gethThumb());
                }

                // The strip shows at most the first ten chapters, while the selector below
                // receives the full list. Positions 0–9 mean the same chapter in both.
                List<ChapterList> temp = new ArrayList<>();
                for (ChapterList chapter : chapters) {
                    if (temp.size() < 10) {
                        temp.add(chapter);
                    }
                }
                chapterAdapter.setItems(temp);

                chapterSelector = new ChapterPanel(getActivity());
                chapterSelector.bindComic(comic);
                chapterSelector.setChapters(chapters);
                chapterSelector.getAdapter().itemClickListener = new BaseBindingAdapter.BindingItemClickListener<CardBannerBinding, ChapterList>() {
                    @Override
                    public void onItemClick(View view, CardBannerBinding viewBinding, ChapterList item, int position) {
                        // In the selector, a locked chapter with no user opens the centered unlock
                        // dialog instead of the login dialog used by the strip.
                        if (item.getStatus() == 1 && userInfo == null) {
                            if (unlockDialog == null) {
                                ImageBinding dialogBinding = ImageBinding.inflateLayout(getLayoutInflater());
                                BottomDialog sheet = new BottomDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
                                ComicDetailsCancelListener cancelListener = new ComicDetailsCancelListener(ComicDetailsActivity.this);
                                sheet.dialog.setOnCancelListener(cancelListener);
                                unlockDialog = sheet;
                                dialogBinding.iconView.setOnClickListener(new DetailsMenuClickListener(ComicDetailsActivity.this));
                            }

                            // The show call is skipped while the dialog is already visible, so
                            // repeated taps do not stack it.
                            if (!unlockDialog.isShowing()) {
                                unlockDialog.dialog.show();
                            }
                            return;
                        }

                        // The panel is dismissed after the access check starts, whether the reader
                        // opens now or after an ad.
                        checkChapterAccess(position);
                        chapterSelector.dismiss();
                    }
                };

                // This runs after the selector exists, because updateReadButton looks up the
                // history chapter through it.
                updateReadButton();

                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
        // The comment request runs even when the chapter response failed, so comments still load.
        readPresenter.onEvent(comicId, 3, 1, 3);
    }

    /**
     * Decides how chapter position freeComicVideoAd opens. If comic's free flag is 0, or the user
     * is VIP by the same isvip rule as initView, the reader opens at once. Otherwise a type-2
     * reward video is loaded, and the reader opens when the ad is dismissed, fails to play or
     * fails to load.
     */
    public final void checkChapterAccess(int freeComicVideoAd) {
        if (comic.getFree() == 0) {
            openReader(freeComicVideoAd);
            return;
        } else {
            if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {
                openReader(freeComicVideoAd);
                return;
            } else {
                loadRewardVideoAd(2,freeComicVideoAd);
                return;
            }
        }


    }

    /**
     * Expects a valid index into chapters. The full list goes through AppState.chapterList rather
     * than the bundle; only the ids and the comic JSON are bundled.
     */
    public final void openReader(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("comicId", chapters.get(position).getWork_id());
        bundle.putString("chapterId", chapters.get(position).getChapter_id());
        bundle.putString("comic", JsonHelper.toJson(comic));
        AppState.chapterList = chapters;


        ActivityJumper.start(ComicReadActivityV2.class, bundle);


    }

    /**
     * Selects the chapter from reading history in both lists and labels the button with its title.
     * A missing history entry, or an id not found (index -1 or out of range), falls back to index
     * 0 and the start label.
     */
    public final void updateReadButton() {
        if (comic != null && chapters != null) {
            DtoComicHistory history = AppUtils.getComicHistoryById(comic.getId());
            if (history != null) {
                currentChapterIndex = chapterSelector.indexOfChapter(history.getChapterId());
                if (currentChapterIndex >= 0 && currentChapterIndex < chapters.size()) {
                    chapterAdapter.selectChapter(currentChapterIndex);
                    chapterSelector.selectChapter(currentChapterIndex);
                    ChapterList chapter = chapters.get(currentChapterIndex);
                    String chapterText = TextBuilder.start("继续阅读").append(chapter.getTitle()).toString();
                    binding.marqueeButton.setText(chapterText);
                    return;
                }
            }
        }
        currentChapterIndex = 0;
        binding.marqueeButton.setText("开始阅读");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerunning on resume lets the button reflect progress made in the reader after returning
        // to this screen.
        updateReadButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three request codes are handed to the share SDK with App.shareApi. All codes
        // still reach super.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.shareApi);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emptyFrame:
                // The chapter selector opens only after chapters have loaded. A tap before that
                // does nothing.
                if (chapterSelector != null) {
                    chapterSelector.show();
                }
                break;
            case R.id.favoriteImage:
                if (userInfo == null) {
                    AppUtils.showLoginDialog(activity);
                    return;
                }
                //收藏
                AppUtils.vibrate(activity, 20L);
                if (comic != null) {
                    if (comic.getIsFollow() == 0) {
                        favoritePresenter.onSubmit(comicId);
                    } else {
                        ButtonBarBase dialogBinding = ButtonBarBase.inflate(getLayoutInflater());
                        dialogBinding.titleText.setText("哎鸭，要取消收藏吗？");
                        BottomDialog confirmDialog = new BottomDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
                        confirmDialog.build();
                        dialogBinding.cancelButton.setOnClickListener(new ComicDetailsDismissListener(this, confirmDialog));
                        dialogBinding.confirmButton.setOnClickListener(new DetailsConfirmClickListener(this, confirmDialog));
                        confirmDialog.dialog.show();
                    }
                }
                break;
            case R.id.marqueeButton:
                if (chapters != null) {
                    // Opens the history chapter, or chapter 0, through the same access check as a
                    // direct chapter tap.
                    checkChapterAccess(currentChapterIndex);
                }
                break;
            case R.id.closeImage:
                finish();
                break;
            case R.id.playImage:
                rewardHelper.show();

                break;
            case R.id.searchImage:
            {
                // Commenting requires login, so the input keyboard opens only for a signed-in
                // user.
                if (userInfo == null) {
                    AppUtils.showLoginDialog(activity);
                    return;
                }

                AppUtils.showSoftInput(binding.searchInput);
            }
            break;
            case R.id.postButton: {
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty. commentText keeps it for onDeleted to restore if posting fails.
                commentText = binding.searchInput.getText().toString().trim();
                if (!commentText.equals("")) {
                    readPresenter.onEvent(comicId, null, commentText);
                    binding.searchInput.setText("");
                    AppUtils.hideSoftInput(binding.searchInput);
                } else {
                    AppUtils.showShortToastWithAppContext("评论不能为空");
                }
            }
            break;
            case R.id.infoLayout:
                if (comic != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("comic", JsonHelper.toJson(comic));
                    ActivityJumper.start(ComicCommentListActivity.class, bundle);
                }
                break;
            case R.id.videoAccessButton1:
                // isNotFastClick debounces repeated taps. Passing -1 means no chapter opens when
                // the ad ends or fails.
                if (DateUtils.isNotFastClick()) {
                    loadRewardVideoAd(1, -1);
                }
                break;
            case R.id.videoAccessButton2:
                if (DateUtils.isNotFastClick()) {
                    loadRewardVideoAd(0, -1);
                    Context context = activity;
                    // comic is read without a null check here. The comic id is recorded with the
                    // device's UTDID, and "Unknow" is used when the id is null.
                    String cId = comic.getId();

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("UUID", UTDevice.getUtdid(context.getApplicationContext()));
                    map.put("time", DateUtils.format("yyyy-MM-dd HH:mm:ss"));

                    map.put("ComicId", cId == null ? "Unknow" : cId);
                    MobclickAgent.onEventObject(context, "B3", map);
                }
                break;
            case R.id.timeText:
                AppUtils.reportEvent(activity, "a32");
                ActivityJumper.start(VipActivityV3.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bus events are delivered on the main thread, so the views can be updated directly. Codes 108
     * and 109 set the follow flag to 1 and 0, like onStringLoaded and onStringSaved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        switch (holder.code) {
            case 108:
                //关注成功
                comic.setIsFollow(1);
                updateFollowButton();

                // Task "2" is reported only on a follow, not on an unfollow.
                completeTask("2");

                AppUtils.showCustomToast(activity, "主人，已经帮您把漫画收藏到书架啦");
                break;
            case 109:
                comic.setIsFollow(0);
                updateFollowButton();
                AppUtils.showShortToast(activity, "主人，已经帮您取消收藏了哟");
                break;
            case 114:
                if (chapterSelector != null) {
                    // The data is read as "comicId/chapterId". Example: "c1/ch9" affects only the
                    // screen whose comicId is c1, and marks ch9 as bought in chapters and in both
                    // lists.
                    String[] ids = ((String) holder.data).split("/");
                    if (comicId != null && comicId.equals(ids[0])) {
                        int index = chapterSelector.indexOfChapter(ids[1]);
                        if (index >= 0) {
                            chapters.get(index).setIs_buy(1);
                            chapterAdapter.notifyItemChanged(index);
                            chapterSelector.getAdapter().notifyItemChanged(index);
                        }
                    }
                }
                break;
            case 126: {
                // An unknown comment id gives position -1, and getCommentAt returns null for it,
                // so the event is ignored.
                int position = commentAdapter.indexOfComment((String) holder.data);
                Comment comment = getCommentAt(position);
                if (comment != null) {
                    comment.setIsLike(1);
                    comment.setLikeCount(comment.getLikeCount() + 1);
                    commentAdapter.notifyItemChanged(position);
                }
                break;
            }
            case 127: {
                int position = commentAdapter.indexOfComment((String) holder.data);
                Comment comment = getCommentAt(position);
                if (comment != null) {
                    comment.setIsLike(0);
                    // Unliking never takes the count below zero: a count of 0 stays 0.
                    comment.setLikeCount(Math.max(comment.getLikeCount() - 1, 0));
                    commentAdapter.notifyItemChanged(position);
                }
                break;
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Returns null for a negative position or an empty slot. Callers rely on this to ignore
     * comments that are not in the list.
     */
    public final Comment getCommentAt(int position) {
        if (position >= 0) {
            CommentList data = commentAdapter.getItem(position);
            if (data != null) {
                return data.getComment();
            }
        }
        return null;
    }


    /**
     * Set once the first interstitial is requested, so later user emissions load no other.
     */
    public boolean interstitialShown = false;

    /**
     * Rotates among four placement ids using a counter stored in the numByComicDetail preference.
     * The counter picks the id, is then advanced, and wraps after 3: 0→1→2→3→0.
     */
    private void loadInterstitialAd() {
        // 按展示次数轮换插屏广告位
        int num = activity.getSharedPreferences("numByComicDetail", 0).getInt("numByComicDetail", 0);
        ComicDetailsInterstitialAdListener interstitialAdListener = new ComicDetailsInterstitialAdListener(this);
        long posid1 = 7411000163L;
        if (num != 0) {
            switch (num) {
                case 1:
                    posid1 = 7411000162L;
                    break;
                case 2:
                    posid1 = 7411000161L;
                    break;
                case 3:
                    posid1 = 7411000160L;
                    break;
            }
        }
        KsScene scene = new KsScene.Builder(posid1).build();
        // The load manager is created lazily and kept in a static field on AppUtils, so the
        // interstitial and reward video paths share it.
        if (AppUtils.adLoadManager == null) {
            AppUtils.adLoadManager = KsAdSDK.getLoadManager();
        }
        AppUtils.adLoadManager.loadInterstitialAd(scene, interstitialAdListener);
        num++;
        if (num > 3) {
            num = 0;
        }
        AppUtils.putIntPref(activity, "numByComicDetail", num);
    }

    @Override
    public void onTaskFinished(Bean<FinishTaskBean> result) {
        // A successful task completion is broadcast as ResultHolder code 122 for other subscribers
        // on the bus.
        if (result != null && result.getCode() == 200) {
            FinishTaskBean data = result.getData();
            String test = TextBuilder.start("=============taskId:").append(data.getTaskId()).toString();
            AppUtils.postEvent(new ResultHolder(122, null));
        }
    }

    /**
     * type picks the play-start toast: 0 and 1 are the request-update and tip videos, 2 is the
     * chapter unlock. freeComicVideoAd is a chapter position to open afterwards, or -1 for none.
     */
    public final void loadRewardVideoAd(int type, int freeComicVideoAd) {
        final KsLoadManager.RewardVideoAdListener rewardVideoAdListener = new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load error still opens the chapter when one was requested, so a failed ad
                // never blocks reading.
                if (freeComicVideoAd >= 0) {
                    openReader(freeComicVideoAd);
                }
                TextBuilder.log("=============onError", s);
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

                // Only the first returned ad is shown, and only when the list is non-empty.
                if (list != null && list.size() > 0) {
                    KsRewardVideoAd mRewardVideoAd = list.get(0);
                    mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onPageDismiss() {
                            // Closing the ad page opens the requested chapter. Nothing here checks
                            // whether the reward was verified.
                            if (freeComicVideoAd >= 0) {
                                openReader(freeComicVideoAd);
                            }
                        }

                        @Override
                        public void onVideoSkipToEnd(long l) {

                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            if (freeComicVideoAd >= 0) {
                                openReader(freeComicVideoAd);
                            }

                        }

                        @Override
                        public void onRewardStepVerify(int i, int i1) {

                        }

                        @Override
                        public void onRewardVerify() {

                            // Only the type-0 video shows a toast after the reward is verified.
                            if (type == 0) {
                                AppUtils.showLongToast(activity, "作者已经收到您的催更啦，将会尽快为你更新！");
                            }

                        }

                        @Override
                        public void onVideoPlayStart() {
                            switch (type) {
                                case 0:
                                    AppUtils.showLongToast(activity, "看完视频后，作者大大会收到你的催更哟~");
                                    break;
                                case 1:
                                    AppUtils.showLongToast(activity, "感谢小主的打赏，本广告收益归作者所有~");
                                    break;
                                case 2:
                                    AppUtils.showLongToastNew(activity, "为了维持漫画作者的生计，恳请小主看一段广告~");
                                    AppUtils.showLongToastNew(activity, "温馨小提示：观看完视频可解锁全部章节内容");
                                    break;
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });
                    mRewardVideoAd.showRewardVideoAd(activity, null);
                }
            }
        };
        long posId = 7411000164L;
        // Type 2 uses a second placement id. Types 0 and 1 keep the default one.
        if (type != 0 && type != 1 && type == 2) {
            posId = 7411000157L;
        }
        KsScene scene = new KsScene.Builder(posId).build();
        if (AppUtils.adLoadManager == null) {
            AppUtils.adLoadManager = KsAdSDK.getLoadManager();
        }
        AppUtils.adLoadManager.loadRewardVideoAd(scene, rewardVideoAdListener);
    }
}
