/*
 * Opens ComicCommentDetailsActivity focused on a reply when clicked, passing the reply's parent
 * comment id as "commentId" and its own id as "replyId".
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import com.zendavik.comic.mvvm.model.bean.comment.Reply;
import com.zendavik.comic.mvvm.view.activity.ComicCommentDetailsActivity;

import app.util.helper.ActivityJumper;

public class ReplyDetailsClickListener implements View.OnClickListener {

    public final Reply reply;

    public ReplyDetailsClickListener(CommentReplyAdapter owner, Reply reply) {
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putString("commentId", reply.getCommentId());
        args.putString("replyId", reply.getId());
        ActivityJumper.start(ComicCommentDetailsActivity.class, args);
    }
}
