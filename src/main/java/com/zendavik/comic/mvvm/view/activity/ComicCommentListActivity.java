/*
 * Shows a comic's header (blurred cover, title, category tags, capped heat, description) above a
 * paged comment list with two tabs, and lets a logged-in user post a comment. Each load goes
 * through presenter.onEvent with the comic id, tabType, pageIndex and AppState.PAGE_SIZE. Results
 * arrive in onCommentsLoaded, which replaces the list on page 1 and appends on later pages.
 * Event-bus results update like state in place or trigger a reload. The sending and loadingMore
 * flags record which request is in flight, so onError can restore the typed text or roll back
 * pageIndex.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.comment.Comment;
import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.holder.ResultHolder;
import app.util.helper.JsonHelper;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.TripleArgCallback;
import app.comic.presenter.CommentPresenter2;
import app.comic.contract.CommentListCallback;
import app.comic.adapter.CommentAdapter;
import app.ui.databinding.AppBarSearchBinding;
import app.ui.state.AppState;
import app.keyboard.KeyboardWatcher;
import app.ui.base.BaseBindingActivity;
import app.ui.tag.SearchTag;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 漫画评论列表
 */
public class ComicCommentListActivity extends BaseBindingActivity<AppBarSearchBinding> implements CommentListCallback {

    /**
     * Parsed from the "comic" JSON extra in initView; its id keys every load and send request.
     */
    public Comic comic;

    public CommentAdapter adapter;

    /**
     * 1-based page of the comment list. loadFirstPage sets it to 1, onLoadMore increments it
     * before requesting, and onError steps it back after a failed load-more.
     */
    public int pageIndex;

    /**
     * Which tab's comments are requested, 1 or 2. initView starts it at 2 and selectTab changes
     * it.
     */
    public int tabType;

    /**
     * Follows the soft keyboard through the KeyboardWatcher callbacks. The touch-area listener
     * reads it to decide whether a tap should close the keyboard.
     */
    public boolean inputVisible;

    /**
     * Filled by the AppState.userInfoResult observer. While it is null, the send button opens the
     * login dialog instead of posting.
     */
    public UserInfo userInfo;

    public TripleArgCallback presenter;

    /**
     * Last text submitted, kept so a failed send can put it back into the edit box.
     */
    public String commentText;

    /**
     * True from a send until onDeleted or onError clears it. onError restores the text only while
     * this is set.
     */
    private boolean sending;

    /**
     * Marks a load-more request so onError knows to roll back pageIndex. Every onCommentsLoaded
     * clears it.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_comment_list;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        binding.sendButton.setOnClickListener(this);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports 0 when fully expanded and a negative offset as it
                // collapses, hence the Math.abs below.
                float offsetAlpha = i * 1.0f;

                //使用Math.abs(offsetAlpha) / (appBarHeight / 3.0f), 有效距离为appBar的高度 / 3
                float toolbarAlpha = 1.0f - Math.abs(offsetAlpha) / (binding.appBarLayout.getHeight() / 3.0f);
                // With a 600 px app bar and an offset of -100, the toolbar alpha is 1 - 100/200 =
                // 0.5, and it reaches 0 at -200.
                binding.toolbar.setAlpha(toolbarAlpha);

                //文字标题的渐变效果
                float transAlpha = 1.0f - Math.abs(offsetAlpha) / (binding.appBarLayout.getHeight() / 2.0f);
                // The same offset gives transAlpha = 1 - 100/300 ≈ 0.67, so the collapsed title is
                // at about 0.33. It is fully shown at -300, half the bar.
                binding.collapsedTitle.setAlpha(1 - transAlpha);

                //视差效果
                binding.coverImage.setTranslationY(offsetAlpha / 2);
                // Moving the cover and its mask by half the offset makes them scroll at half speed
                // behind the content.
                binding.coverMask.setTranslationY(offsetAlpha / 2);
            }
        });

        binding.backButton.setOnClickListener(this);
        binding.writeButton.setOnClickListener(this);
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // pageIndex is advanced before the request, so onCommentsLoaded sees a value above
                // 1 and appends instead of replacing.
                pageIndex++;
                loadingMore = true;
                presenter.onEvent(comic.getId(), tabType, pageIndex, AppState.PAGE_SIZE);
            }
        });
        binding.touchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press is consumed only while the keyboard is up, after hiding the keyboard.
                // Any other touch returns false and reaches the views below.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (inputVisible) {
                        AppUtils.hideSoftInput(binding.commentEdit);
                        return true;
                    }
                }
                return false;
            }
        });
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(activity, binding.touchArea);
        KeyboardWatcher.KeyboardListener listener = new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int i) {
                binding.inputPanel.animate().alpha(1.0f).start();
                inputVisible = true;
            }

            @Override
            public void onKeyboardHidden() {
                binding.inputPanel.animate().alpha(0.0f).start();
                inputVisible = false;
            }
        };
        // The input panel is faded rather than hidden, and inputVisible follows the keyboard
        // state.
        keyboardWatcher.listeners.add(listener);
        binding.fabButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Runs whenever the shared user info changes and passes it on to the adapter as well. The
        // cast expects the LiveData to hold a Bean of UserInfo.
        AppState.userInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                Bean<UserInfo> bean = (Bean<UserInfo>) data;
                userInfo = bean.getData();
                adapter.setUserInfo(userInfo);
            }
        });
        AppUtils.showBanner(activity, binding.bannerView);
        // Both the minimum height and the top padding include the status bar height, so they grow
        // with it on each device.
        binding.toolbar.setMinimumHeight(AppUtils.dpToPx(activity, 57) + AppUtils.getStatusBarHeight(activity));
        binding.toolbar.setPadding(0, AppUtils.dpToPx(activity, 70) + AppUtils.getStatusBarHeight(activity), 0, 0);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String comicJson = bundle.getString("comic");
            if (comicJson != null) {
                comic = JsonHelper.fromJson(comicJson, Comic.class);
                DrawableTypeRequest builder = Glide.with(getActivity()).load(comic.gethThumb());
                // The cover comes from the thumb URL with a blur applied before display.
                builder.bitmapTransform(new BlurTransformation(activity, 5, 5));
                builder.into(binding.coverImage);
                binding.titleText.setText(comic.getTitle());
                binding.collapsedTitle.setText(comic.getTitle());
                List<String> categories = comic.getCategories();
                if (categories != null) {
                    List<SearchTag> tags = new ArrayList<>();
                    // Each category becomes a SearchTag with the comment tag background and white
                    // text. A null category list leaves the tag layout untouched.
                    for (int i = 0; i < categories.size(); i++) {
                        SearchTag tag = new SearchTag(categories.get(i));
                        tag.backgroundRes = R.drawable.bg_tag_comment;
                        tag.textColor = ContextCompat.getColor(activity, R.color.white);
                        tags.add(tag);
                    }
                    binding.tagLayout.setTags(tags);
                }
                // Heat is capped for display; for example, 1234567 shows as 热度：999999.
                int heat = Math.min(comic.getHeat(), 999999);
                String heatString = "热度：" + heat;
                binding.heatText.setText(heatString);
                binding.describeText.setText(comic.getDescribe());
            }
        }
        adapter = new CommentAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Item animations are off, so the in-place notifyItemChanged calls for likes redraw
        // without animation.
        binding.recyclerView.setItemAnimator(null);
        presenter = AppUtils.getViewModel(this, CommentPresenter2.class);
        // Starts on tab two. It is set before the first load because loadFirstPage sends tabType.
        tabType = 2;
        loadFirstPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.back_button:
                finish();
                break;
            // 第一个标签
            case R.id.tab_one_frame:
                selectTab(1);
                break;
            // 第二个标签
            case R.id.tab_two_frame:
                selectTab(2);
                break;
            // 发送评论
            case R.id.subtitle_text:
                // Sending requires userInfo. The text is trimmed, so input of only spaces gets the
                // empty-comment toast.
                if (userInfo != null) {
                    commentText = binding.commentEdit.getText().toString().trim();
                    if (commentText.equals("")) {
                        AppUtils.showShortToastWithAppContext("评论不能为空");
                    } else {
                        sending = true;
                        // The box is cleared right away rather than on success; a failed send,
                        // reported at once when offline, restores it.
                        binding.commentEdit.setText("");
                        AppUtils.hideSoftInput(binding.commentEdit);
                        // Three-argument onEvent posts the comment with the comic id and a null
                        // second argument. sending stays true until onDeleted or onError clears
                        // it.
                        presenter.onEvent(comic.getId(), null, commentText);
                    }
                } else {
                    AppUtils.showLoginDialog(activity);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder holder) {
        // Delivered on the main thread: 126 marks a comment liked, 127 unliked, and 103 reloads
        // page one. Other codes are ignored.
        switch (holder.code) {
            // 点赞
            case 126:
                // holder.data is used as the comment id. A negative position from indexOfComment,
                // or a null item, yields null and skips the update.
                int p = adapter.indexOfComment((String) holder.data);
                Comment comment = getCommentAt(p);
                if (comment != null) {
                    comment.setIsLike(1);
                    comment.setLikeCount(comment.getLikeCount() + 1);
                    adapter.notifyItemChanged(p);
                }
                break;
            // 取消点赞
            case 127:
                int p2 = adapter.indexOfComment((String) holder.data);
                Comment comment2 = getCommentAt(p2);
                if (comment2 != null) {
                    comment2.setIsLike(0);
                    // The count never goes below zero: an unlike at 0 stays 0.
                    comment2.setLikeCount(Math.max(comment2.getLikeCount() - 1, 0));
                    adapter.notifyItemChanged(p2);
                }
                break;
            // 刷新列表
            case 103:
                loadFirstPage();
                break;
        }
    }

    /**
     * Returns the Comment wrapped in the adapter's CommentList at position, or null for a negative
     * position or a null item.
     */
    public final Comment getCommentAt(int position) {
        if (position >= 0) {
            CommentList commentList = adapter.getItem(position);
            if (commentList != null) {
                return commentList.getComment();
            }
        }
        return null;
    }

    public final void loadFirstPage() {
        // Reset to 1 so onCommentsLoaded replaces the list rather than appending.
        pageIndex = 1;
        presenter.onEvent(comic.getId(), tabType, pageIndex, AppState.PAGE_SIZE);
    }

    public final void selectTab(int index) {
        // Reselecting the current tab does nothing. Otherwise the chosen tab gets the accent
        // color, size 19, bold and its indicator, while the other gets size 17, normal weight and
        // no indicator.
        if (tabType != index) {
            switch (index) {
                case 1:
                    binding.tabOneText.setTextColor(ContextCompat.getColor(activity, R.color.accent_text));
                    binding.tabOneText.setTextSize(19);
                    binding.tabOneText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tabOneIndicator.setVisibility(View.VISIBLE);
                    binding.tabTwoText.setTextColor(ContextCompat.getColor(activity, R.color.tab_text_normal));
                    binding.tabTwoText.setTextSize(17);
                    binding.tabTwoText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tabTwoIndicator.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.tabOneText.setTextColor(ContextCompat.getColor(activity, R.color.tab_text_normal));
                    binding.tabOneText.setTextSize(17);
                    binding.tabOneText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tabOneIndicator.setVisibility(View.GONE);
                    binding.tabTwoText.setTextColor(ContextCompat.getColor(activity, R.color.accent_text));
                    binding.tabTwoText.setTextSize(19);
                    binding.tabTwoText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tabTwoIndicator.setVisibility(View.VISIBLE);
                    break;
            }
            tabType = index;
            // Cleared before reloading so the old tab's comments are not shown while page one of
            // the new tab loads.
            adapter.clear();
            loadFirstPage();
        }
    }

    @Override
    public void onCommentsLoaded(Bean<List<CommentList>> bean) {
        // Cleared on every result, including failures, so a later onError does not roll back
        // pageIndex for this load.
        loadingMore = false;
        if (bean != null && bean.getCode() == 200) {
            // An empty later page leaves the list as it is, and an empty first page clears it and
            // shows emptyView. A null bean or a code other than 200 changes nothing else.
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (pageIndex == 1) adapter.setItems(bean.getData());
                else adapter.appendItems(bean.getData());
                binding.emptyView.setVisibility(View.GONE);
            } else if (pageIndex == 1) {
                adapter.clear();
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUpdated(Bean<Object> bean) {

    }

    @Override
    public void onDeleted(Bean<Object> bean) {
        sending = false;
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showLongToastWithAppContext("评论发送成功");
                loadFirstPage();
            } else {
                // A non-200 result puts the sent text back with the cursor at its end and shows
                // the server message. A null bean only clears sending.
                binding.commentEdit.setText(commentText);
                binding.commentEdit.setSelection(commentText.length());
                AppUtils.showShortToastWithAppContext(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // A failed send restores its text. A failed load-more undoes its page increment, e.g. 3
        // back to 2, so the next load-more asks for page 3 again.
        if (sending) {
            sending = false;
            binding.commentEdit.setText(commentText);
            binding.commentEdit.setSelection(commentText.length());
        }
        if (loadingMore) {
            loadingMore = false;
            if (pageIndex > 1) pageIndex--;
        }
    }
}
