/*
 * Shows one comic comment with its replies and lets the user like it, reply to it, or reply to a
 * single reply. Requests go out through the presenter, and results come back through the
 * CommentCallback methods. initView asks for the comment, onCommentLoaded builds the header and
 * calls refreshReplies, and onRepliesLoaded fills the list. Refresh and load-more request pages
 * using the shared page counter. Sending a reply clears the input at once, then onCommentPosted or
 * onError restores it if needed. A like result is posted as an EventBus code, and onEvent applies
 * it to the counts and icon.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.comment.CommentDetails;
import com.zendavik.comic.mvvm.model.bean.comment.Reply;
import com.zendavik.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.auth.sdk.util.AppUtils;
import app.ui.state.AppState;
import app.ui.databinding.ActivityComicCommentDetailsBinding;
import app.comic.main.databinding.ItemCommentDetailsBinding;
import app.comic.main.databinding.ItemReplyBinding;
import app.comic.contract.ShareActionCallback;
import app.comic.contract.CommentCallback;
import app.comic.presenter.CommentPresenter3;
import app.comic.main.mvvm.view.adapter.RecyclerAdapter;
import app.comic.main.mvvm.view.adapter.holder.CommentHolder;
import app.comic.main.mvvm.view.adapter.holder.EmptyHolder;
import app.comic.main.mvvm.view.adapter.holder.ReplyHolder;
import app.keyboard.KeyboardWatcher;
import app.util.holder.ResultHolder;
import app.ui.base.BaseActivity;
import app.comic.main.mvvm.view.adapter.holder.BaseHolder;

/**
 * 漫画评论详情页
 */
public class ComicCommentDetailsActivity extends BaseActivity<ActivityComicCommentDetailsBinding> implements CommentCallback {

    /**
     * Set by the KeyboardWatcher listener and read by the root touch listener, so a tap on the
     * root closes the keyboard only while it is open.
     */
    public boolean keyboardShown;
    /**
     * commentId and replyId come from the launch extras. replyId marks a reply to scroll to and is
     * cleared after the first scroll. replyContent keeps the last trimmed text sent, so it can be
     * put back when sending fails.
     */
    public String commentId, replyId, replyContent;

    /**
     * True from pressing send until onCommentPosted or onError, which tells onError to put the
     * unsent text back.
     */
    private boolean sending;

    /**
     * True only while a load-more request is pending, so onError steps page back only for that
     * request.
     */
    private boolean loadingMore;
    /**
     * replyPosition is an adapter index, one more than the reply's list index because the comment
     * header sits at index 0. page is 1-based.
     */
    public int replyPosition, page;
    public RecyclerAdapter adapter;
    public UserInfo userInfo;
    /**
     * Null means the next reply goes to the comment itself. Tapping a reply sets it, and tapping
     * the reply bar clears it.
     */
    public Reply targetReply;
    public ShareActionCallback presenter;
    public EmptyHolder emptyHolder;
    public CommentHolder commentHolder;
    /**
     * Stays null until onCommentLoaded succeeds, and refresh and load-more do nothing while it is
     * null.
     */
    public CommentDetails commentDetails;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_comment_details;
    }

    @Override
    public void initView() {
        AppState.userInfoResult.observe(this, new androidx.lifecycle.Observer<Bean<UserInfo>>() {
            @Override
            public void onChanged(Bean<UserInfo> bean) {
                // userInfo being null is what every login check here treats as logged out.
                userInfo = bean.getData();
            }
        });
        setImmersive(true);
        AppUtils.setStatusBarView(activity, binding.statusBar);
        page = 1;
        adapter = new RecyclerAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The presenter must exist before onCommand. Its answer arrives in onCommentLoaded, which
        // starts loading replies, so without a commentId extra nothing loads.
        presenter = AppUtils.createPresenter(this, CommentPresenter3.class);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            commentId = bundle.getString("commentId");
            replyId = bundle.getString("replyId");
            if (commentId != null) {
                presenter.onCommand(commentId);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        binding.cIvBack.setOnClickListener(this);
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshReplies();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request, and onError lowers it again if the request
                // fails. A null replyId means later pages are never anchored to a reply.
                if (commentDetails != null) {
                    page++;
                    loadingMore = true;
                    presenter.onAction(commentDetails.getComment().getId(), null, page, AppState.PAGE_SIZE);
                }
            }
        });
        binding.cLlPraise.setOnClickListener(this);
        binding.llReply.setOnClickListener(this);
        // Returning true on ACTION_DOWN consumes the tap that closes the keyboard. Every other
        // event returns false and passes through.
        binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Tapping outside the input closes the keyboard and consumes the touch
                        if (keyboardShown) {
                            AppUtils.hideKeyboard(binding.etReply);
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(activity, binding.rootLayout);
        KeyboardWatcher.KeyboardListener keyboardListener = new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                binding.llInput.animate().
                        translationY(0)
                        .setDuration(300)
                        .start();
                keyboardShown = true;
            }

            @Override
            public void onKeyboardHidden() {
                // Moving the bar down by its own height slides it out of view below the bottom
                // edge.
                binding.llInput.animate()
                        .translationY(binding.llInput.getHeight())
                        .setDuration(300)
                        .start();
                keyboardShown = false;
            }
        };
        keyboardWatcher.listeners.add(keyboardListener);
        binding.cTvSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.cLlPraise:
                if (userInfo != null) {
                    AppUtils.vibrate(activity, 20L);
                    if (commentDetails != null && commentDetails.getComment() != null) {
                        // is is the requested new state. If isLike is 1 it is false, which asks to
                        // unlike. Any other value gives true.
                        boolean is = !(commentDetails.getComment().getIsLike() == 1);
                        presenter.onAction(commentId, is);
                    }
                } else {
                    AppUtils.toLogin(activity);
                }
                break;
            case R.id.subtitle_text:
                replyContent = binding.etReply.getText().toString().trim();
                // Text is trimmed first, so whitespace-only input counts as empty and nothing is
                // sent.
                if (replyContent.equals("")) {
                    AppUtils.showToast("回复不能为空");
                } else {
                    sending = true;
                    // The field is cleared and the keyboard hidden right away, before the server
                    // answers; a failed send, reported at once when offline, restores it.
                    binding.etReply.setText("");
                    AppUtils.hideKeyboard(binding.etReply);
                    // Replying to a reply sends its id and its author's id. Otherwise both are
                    // null and the reply targets the comment.
                    if (targetReply != null) {
                        presenter.onAction(commentId, targetReply.getId(), targetReply.getFromId(), replyContent);
                    } else {
                        presenter.onAction(commentId, null, null, replyContent);
                    }
                }
                break;
            case R.id.llReply:
                if (userInfo != null) {
                    // Clearing the target and resetting the hint makes the next send go to the
                    // comment again.
                    targetReply = null;
                    binding.etReply.setHint("我也来说两句~");
                    AppUtils.showKeyboard(binding.etReply);
                } else {
                    AppUtils.toLogin(activity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads from page 1. replyId stays non-null until the first successful load scrolls to it,
     * so the first request can be anchored to that reply.
     */
    public final void refreshReplies() {
        if (commentDetails != null) {
            page = 1;
            presenter.onAction(commentDetails.getComment().getId(), replyId, page, AppState.PAGE_SIZE);
        }
    }

    /**
     * The two flags are checked independently. For example, if a load-more for page 3 fails, page
     * drops back to 2 and the next load-more asks for 3 again. The page > 1 guard keeps page at
     * least 1.
     */
    @Override
    public void onError(Throwable error) {
        if (sending) {
            sending = false;
            binding.etReply.setText(replyContent);
            binding.etReply.setSelection(replyContent.length());
        }
        if (loadingMore) {
            loadingMore = false;
            if (page > 1) page--;
        }
    }

    @Override
    public void onRepliesLoaded(Bean<ReplyList> replyListBean) {
        loadingMore = false;
        if (replyListBean != null) {
            if (replyListBean.getCode() == 200) {
                if (replyListBean.getData() != null && replyListBean.getData().getList() != null && replyListBean.getData().getList().size() > 0) {
                    if (replyId != null) {
                        // While anchoring to a reply, the page number comes from the response, so
                        // the anchored reply may lie on a later page.
                        page = replyListBean.getData().getPage();
                    }
                    // On page 1 the list is rebuilt with the comment header at index 0 and the
                    // replies after it. Later pages append to the existing holders.
                    if (page == 1) {
                        adapter.holders.clear();
                        adapter.notifyDataSetChanged();
                        adapter.addHolder(commentHolder);
                        List<BaseHolder> arrayList = new ArrayList<>();
                        for (int i = 0; i < replyListBean.getData().getList().size(); i++) {
                            final Reply reply = replyListBean.getData().getList().get(i);
                            if (replyId != null) {
                                if (replyId.equals(reply.getId())) {
                                    // For example, a matching reply at list index 4 gives
                                    // replyPosition 5, counting the header.
                                    replyPosition = i + 1;
                                }
                            }
                            ReplyHolder replyHolder = new ReplyHolder(reply);
                            // A tap on a logged-out holder opens login and returns false.
                            replyHolder.setOnCheckLoginListener(new ReplyHolder.OnCheckLoginListener() {
                                @Override
                                public boolean checkLogin() {
                                    if (userInfo == null) {
                                        AppUtils.toLogin(activity);
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            });
                            // Tapping a reply makes it the target, sets the hint to "@" plus its
                            // author name, and opens the keyboard, so the next send answers that
                            // reply.
                            replyHolder.setOnReplyClickListener(new ReplyHolder.OnReplyClickListener() {
                                @Override
                                public void onReplyClick(View view, ItemReplyBinding holder, Reply reply, int position) {
                                    Log.d("replyHolder", position + "");
                                    targetReply = reply;
                                    String hint = "@" + targetReply.getFromName();
                                    binding.etReply.setHint(hint);
                                    AppUtils.showKeyboard(binding.etReply);
                                }
                            });
                            arrayList.add(replyHolder);
                        }
                        adapter.addHolders(arrayList);
                    } else {
                        List<BaseHolder> arrayList = new ArrayList<>();
                        for (int i = 0; i < replyListBean.getData().getList().size(); i++) {
                            final Reply reply = replyListBean.getData().getList().get(i);
                            if (replyId != null) {
                                if (replyId.equals(reply.getId())) {
                                    // The same rule as page 1 applies: the index within this
                                    // response plus one.
                                    this.replyPosition = i + 1;
                                }
                            }
                            ReplyHolder replyHolder = new ReplyHolder(reply);
                            replyHolder.setOnCheckLoginListener(new ReplyHolder.OnCheckLoginListener() {
                                @Override
                                public boolean checkLogin() {
                                    if (userInfo == null) {
                                        AppUtils.toLogin(activity);
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            });
                            replyHolder.setOnReplyClickListener(new ReplyHolder.OnReplyClickListener() {
                                @Override
                                public void onReplyClick(View view, ItemReplyBinding holder, Reply reply, int position) {
                                    Log.d("replyHolder", position + "");
                                    targetReply = reply;
                                    String hint = "@" + targetReply.getFromName();
                                    binding.etReply.setHint(hint);
                                    AppUtils.showKeyboard(binding.etReply);
                                }
                            });
                            arrayList.add(replyHolder);
                        }
                        adapter.addHolders(arrayList);
                    }
                    // Scroll once to the reply this page was opened for
                    if (replyId != null) {
                        // Clearing it first means later refreshes send a null replyId and never
                        // scroll again.
                        replyId = null;
                        binding.recyclerView.scrollToPosition(replyPosition);
                    }
                } else if (page == 1) {
                    adapter.holders.clear();
                    adapter.notifyDataSetChanged();
                    adapter.addHolder(commentHolder);
                    adapter.addHolder(emptyHolder);
                }
            }
        }
    }

    @Override
    public void onCommentPosted(Bean<Object> objectBean) {
        sending = false;
        if (objectBean != null) {
            if (objectBean.getCode() == 200) {
                AppUtils.showSuccessToast("回复发送成功");
                // The local count goes up by one instead of refetching the comment. The label
                // shows at most 9999, so a count of 12000 displays as 9999.
                commentDetails.getComment().setCount(commentDetails.getComment().getCount() + 1);
                binding.tvReplyCount.setText(String.valueOf((Math.min(commentDetails.getComment().getCount(), 9999))));
                // Reloading from page 1 shows the new reply at its server position.
                refreshReplies();
            } else {
                // On a failure code the unsent text is put back with the cursor at its end, and
                // the server message is shown.
                binding.etReply.setText(replyContent);
                binding.etReply.setSelection(replyContent.length());
                AppUtils.showToast(objectBean.getMsg());
            }
        }
    }

    @Override
    public void onCommentLiked(Bean<Object> objectBean) {
        if (objectBean != null) {
            if (objectBean.getCode() == 200) {
                if ((boolean) objectBean.getData()) {
                    AppUtils.postEvent(new ResultHolder(126, commentId));
                } else {
                    AppUtils.postEvent(new ResultHolder(127, commentId));
                }
            }
        }
    }

    @Override
    public void onCommentRemoved(Bean<Object> objectBean) {
    }

    @Override
    public void onCommentLoaded(Bean<CommentDetails> commentDetailsBean) {
        if (commentDetailsBean != null) {
            if (commentDetailsBean.getCode() == 200 && commentDetailsBean.getData() != null) {
                commentDetails = commentDetailsBean.getData();
                if (commentDetails.getComment() != null) {
                    binding.tvReplyCount.setText(String.valueOf((Math.min(commentDetails.getComment().getCount(), 9999))));
                    // Only isLike == 1 shows the liked icon, and any other value shows the plain
                    // one.
                    if (commentDetails.getComment().getIsLike() == 1) {
                        binding.ivLike.setImageResource(R.drawable.icon_details_comment_liked);
                    } else {
                        binding.ivLike.setImageResource(R.drawable.icon_details_comment_like);
                    }
                    binding.tvLikeCount.setText(String.valueOf(commentDetails.getComment().getLikeCount()));
                }
                commentHolder = new CommentHolder(commentDetails);
                commentHolder.setOnCheckLoginListener(new ReplyHolder.OnCheckLoginListener() {
                    @Override
                    public boolean checkLogin() {
                        if (userInfo == null) {
                            AppUtils.toLogin(activity);
                            return false;
                        } else {
                            return true;
                        }
                    }
                });
                // Kept for onRepliesLoaded to add when the first page has no replies.
                emptyHolder = new EmptyHolder(null);
                // The header is shown before replies arrive. The page-1 rebuild in onRepliesLoaded
                // clears it and adds it again with the replies.
                adapter.addHolder(commentHolder);
                refreshReplies();
                binding.errorLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder event) {
        switch (event.code) {
            case 103:
                if (commentId != null) {
                    // 103 reloads the whole comment through onCommentLoaded.
                    presenter.onCommand(commentId);
                }
                break;
            case 127:
                commentDetails.getComment().setIsLike(0);
                // Unliking floors the count at 0, so a count of 0 stays 0.
                int likeCount = Math.max(commentDetails.getComment().getLikeCount() - 1, 0);
                commentDetails.getComment().setLikeCount(likeCount);
                binding.tvLikeCount.setText(String.valueOf(commentDetails.getComment().getLikeCount()));
                binding.ivLike.setImageResource(R.drawable.icon_details_comment_like);
                break;
            case 126:
                commentDetails.getComment().setIsLike(1);
                // Liking adds one. Only the displayed value is capped at 9999, not the stored
                // count.
                likeCount = commentDetails.getComment().getLikeCount() + 1;
                commentDetails.getComment().setLikeCount(likeCount);
                binding.tvLikeCount.setText(String.valueOf((Math.min(commentDetails.getComment().getLikeCount(), 9999))));
                binding.ivLike.setImageResource(R.drawable.icon_details_comment_liked);
                break;
            case 109:
                // 108 and 109 update the book's collect flag and icon in the comment header. The
                // toast is shown even when there is no header yet.
                if (commentHolder != null) {
                    if (commentHolder.getData() != null && commentHolder.getData().getBook() != null) {
                        commentHolder.getData().getBook().setIsLike(0);
                    }
                    ((ItemCommentDetailsBinding) commentHolder.getBinding()).ivCollect.setImageResource(R.drawable.icon_details_like);
                }
                AppUtils.showToast("主人，已经帮您取消收藏了哟");
                break;
            case 108:
                if (commentHolder != null) {
                    if (commentHolder.getData() != null && commentHolder.getData().getBook() != null) {
                        commentHolder.getData().getBook().setIsLike(1);
                    }
                    ((ItemCommentDetailsBinding) commentHolder.getBinding()).ivCollect.setImageResource(R.drawable.icon_details_liked);
                }
                AppUtils.showSuccessToast("主人，已经帮您把漫画收藏到书架啦");
                break;
            default:
                break;
        }
    }
}
