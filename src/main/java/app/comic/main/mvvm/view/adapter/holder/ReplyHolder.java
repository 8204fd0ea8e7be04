/*
 * Fills one reply row of the comment details list through RecyclerAdapter. The row shows the
 * writer's name and the text, with "回复 @name：" in front when the reply answers someone. A tap on
 * the left panel, once checkLogin agrees, passes the row binding, the reply and its position to
 * the reply-click listener.
 */
package app.comic.main.mvvm.view.adapter.holder;

import android.view.View;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.comment.Reply;

import app.comic.main.databinding.ItemReplyBinding;

/**
 * One reply under the comment: who wrote it and its text, "回复 @name：" first when it answers
 * another reply. A tap, once the user is signed in (checkLogin), picks the reply to answer.
 */
public class ReplyHolder extends BaseHolder<Reply> {

    /**
     * This is asked on each tap, and a false answer drops the tap.
     */
    public interface OnCheckLoginListener {
        boolean checkLogin();
    }

    /**
     * The listener gets the tapped view, the row binding, the reply and its list position, so the
     * page can aim its answer at that reply.
     */
    public interface OnReplyClickListener {
        void onReplyClick(View view, ItemReplyBinding holder, Reply reply, int position);
    }

    public OnCheckLoginListener checkLoginListener;
    public OnReplyClickListener replyClickListener;

    public ReplyHolder(Reply reply) {
        super(reply);
    }

    public void setOnCheckLoginListener(OnCheckLoginListener listener) {
        this.checkLoginListener = listener;
    }

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.replyClickListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comic_comment_details_reply;
    }

    @Override
    public void bind(final int position) {
        final ItemReplyBinding row = (ItemReplyBinding) binding;
        row.titleText.setText(data.getFromName());
        // An empty toId shows the content alone, and any other value puts the answered name in
        // front.
        if (data.getToId().equals("")) {
            row.subtitleText.setText(data.getContent());
        } else {
            row.subtitleText.setText("回复 @" + data.getToName() + "：" + data.getContent());
        }
        row.leftPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkLoginListener.checkLogin()) {
                    replyClickListener.onReplyClick(view, row, data, position);
                }
            }
        });
    }
}
