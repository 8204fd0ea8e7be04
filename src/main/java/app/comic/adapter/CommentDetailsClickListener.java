/*
 * Opens ComicCommentDetailsActivity for one comment when clicked, putting the id of the comment
 * nested in the CommentList under the "commentId" key of the start arguments.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.zendavik.comic.mvvm.view.activity.ComicCommentDetailsActivity;

import app.util.helper.ActivityJumper;

public class CommentDetailsClickListener implements View.OnClickListener {

    public final CommentList comment;

    public CommentDetailsClickListener(CommentAdapter owner, CommentList comment) {
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putString("commentId", comment.getComment().getId());
        ActivityJumper.start(ComicCommentDetailsActivity.class, args);
    }
}
