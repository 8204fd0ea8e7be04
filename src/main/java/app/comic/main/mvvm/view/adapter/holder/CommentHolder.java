package app.comic.main.mvvm.view.adapter.holder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.comment.Comment;
import com.zendavik.comic.mvvm.model.bean.comment.CommentDetails;

import io.reactivex.Observable;

import app.auth.sdk.util.AppUtils;
import app.comic.main.databinding.ItemCommentDetailsBinding;
import app.network.api.FollowService;
import app.ui.base.ResultCallback;
import app.util.DateUtils;
import app.util.holder.ResultHolder;

/**
 * The head of the comment details list: the comment (avatar, name, time, text) and its comic with
 * the favourite button. A tap on it, once the user is signed in (checkLogin), adds the comic to
 * the shelf or takes it off; success is posted as event 108 (added) or 109 (removed) with the
 * comic id, which the screens showing the comic's state listen to.
 */
public class CommentHolder extends BaseHolder<CommentDetails> {
    public ReplyHolder.OnCheckLoginListener checkLoginListener;

    public CommentHolder(CommentDetails details) {
        super(details);
    }

    public void setOnCheckLoginListener(ReplyHolder.OnCheckLoginListener listener) {
        this.checkLoginListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comic_comment_details_content;
    }

    @Override
    public void bind(int position) {
        ItemCommentDetailsBinding header = (ItemCommentDetailsBinding) binding;
        Comment comment = data.getComment();
        Glide.with(context).load(comment.getAvatar()).placeholder(R.mipmap.ic_default_avatar).into(header.avatarImage);
        header.nameText.setText(comment.getNickname());
        header.timeText.setText(DateUtils.formatTime(comment.getTime()));
        header.contentText.setText(comment.getContent());
        final CommentDetails.Book book = data.getBook();
        header.comicTitle.setText(book.getTitle());
        header.ivCollect.setImageResource(book.getIsLike() == 1 ? R.drawable.icon_details_liked : R.drawable.icon_details_like);
        header.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkLoginListener.checkLogin()) {
                    toggleFollow(book);
                }
            }
        });
    }

    public final void toggleFollow(final CommentDetails.Book book) {
        final boolean followed = book.getIsLike() == 1;
        FollowService service = new FollowService();
        Observable<Bean<String>> call = followed ? service.api.unfollow(book.getId()) : service.api.follow(book.getId());
        AppUtils.requestWithNetworkCheck(context, call, new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> result) {
                if (result.getCode() == 200) {
                    AppUtils.postEvent(new ResultHolder(followed ? 109 : 108, book.getId()));
                } else {
                    AppUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                AppUtils.showToast("网络连接失败啦～，检查网络后重新试试吧！");
            }
        });
    }
}
