/*
 * Opens the comment details screen for one comment, passing its id under the "commentId" key in
 * the start bundle.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.zendavik.comic.mvvm.view.activity.ComicCommentDetailsActivity;

import app.util.helper.ActivityJumper;

public class CommentClickListener implements View.OnClickListener {
    public final CommentList comment;

    /**
     * Only the comment is kept; the binding argument is not stored.
     */
    public CommentClickListener(app.ui.databinding.ComicReaderBinding2 comicReadBinding, CommentList commentList) {
        this.comment = commentList;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The id comes from the nested comment object, so getComment() must return non-null here
        // or the click throws.
        bundle.putString("commentId", this.comment.getComment().getId());
        ActivityJumper.start(ComicCommentDetailsActivity.class, bundle);
    }
}
