package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.mvvm.model.bean.comment.Comment;
import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.zendavik.comic.mvvm.model.bean.comment.Reply;

import java.util.List;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.PageFooterBinding;
import app.util.DateUtils;

/**
 * Comment rows of the details screen and the comment list: avatar, name, time, text, the like
 * count with its heart, and the reply count, then the comment's first replies, one line each
 * (CommentReplyAdapter; a tap on a line opens that reply in the details). A tap opens the comment's details
 * (CommentDetailsClickListener). The heart shows the signed-in user's like, so it clears when
 * setUserInfo gets null.
 */
public class CommentAdapter extends BaseBindingAdapter<CommentList> {
    public UserInfo userInfo;

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comic_details_comment;
    }

    @Override
    public void bindItem(ViewDataBinding binding, CommentList item, int position) {
        PageFooterBinding row = (PageFooterBinding) binding;
        Comment comment = item.getComment();
        Glide.with(context).load(comment.getAvatar()).placeholder(R.mipmap.ic_default_avatar).into(row.ivImage);
        row.tvName.setText(comment.getNickname());
        row.tvDate.setText(DateUtils.formatTime(comment.getTime()));
        row.tvStretch.setContent(comment.getContent());
        boolean liked = userInfo != null && comment.getIsLike() == 1;
        row.ivCover.setImageResource(liked ? R.drawable.icon_details_comment_liked : R.drawable.icon_details_comment_like);
        row.tvNumber.setText(String.valueOf(comment.getLikeCount()));
        row.tvHint.setVisibility(comment.getCount() > 0 ? View.VISIBLE : View.GONE);
        row.tvHint.setText("共" + comment.getCount() + "条回复 >");
        List<Reply> replies = item.getReplies();
        boolean hasReplies = replies != null && !replies.isEmpty();
        row.recyclerView.setVisibility(hasReplies ? View.VISIBLE : View.GONE);
        if (hasReplies) {
            CommentReplyAdapter replyAdapter = new CommentReplyAdapter(context);
            row.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            row.recyclerView.setAdapter(replyAdapter);
            replyAdapter.setItems(replies);
        }
        row.layout.setOnClickListener(new CommentDetailsClickListener(this, item));
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    /**
     * Position of the comment with this id, or -1.
     */
    public int indexOfComment(String commentId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getComment().getId().equals(commentId)) {
                return i;
            }
        }
        return -1;
    }
}
