/*
 * Delivers a Bean-wrapped List<CommentList>. Update and delete outcomes come as an untyped
 * Bean<Object>, and failures as a Throwable.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public interface CommentListCallback {
    void onCommentsLoaded(Bean<List<CommentList>> data);
    void onUpdated(Bean<Object> data);
    void onDeleted(Bean<Object> data);
    void onError(Throwable error);
}
