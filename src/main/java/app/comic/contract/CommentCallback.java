/*
 * Comment callback: details arrive as Bean<CommentDetails> and replies as Bean<ReplyList>. The
 * post, remove and like hooks each get a Bean<Object>, and errors arrive as a Throwable.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.comment.CommentDetails;
import com.zendavik.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tool.bean.Bean;

public interface CommentCallback {
    void onCommentLoaded(Bean<CommentDetails> data);
    void onCommentPosted(Bean<Object> data);
    void onCommentRemoved(Bean<Object> data);
    void onCommentLiked(Bean<Object> data);
    void onRepliesLoaded(Bean<ReplyList> data);
    void onError(Throwable error);
}
