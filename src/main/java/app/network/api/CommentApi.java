package app.network.api;

import com.zendavik.comic.mvvm.model.bean.comment.CommentDetails;
import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.zendavik.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Comment calls of CommentDetailService (the comment list, details and replies screens). Fields
 * left null (chapter_id, reply_id, to_uid) are not sent.
 */
public interface CommentApi {
    /**
     * type: 1 and 2 are the list tabs, 3 the top comments of the details screen.
     */
    @POST("comment/list")
    @FormUrlEncoded
    Observable<Bean<List<CommentList>>> getComments(@Field("comic_id") String comicId, @Field("type") int type, @Field("page") int page,
                                                    @Field("limit") int limit);

    @POST("comment/add")
    @FormUrlEncoded
    Observable<Bean<Object>> postComment(@Field("comic_id") String comicId, @Field("chapter_id") String chapterId,
                                         @Field("content") String content);

    /**
     * Same call as postComment, from the reader, with the chapter being read.
     */
    @POST("comment/add")
    @FormUrlEncoded
    Observable<Bean<Object>> getInfo(@Field("comic_id") String comicId, @Field("chapter_id") String chapterId,
                                     @Field("content") String content);

    @POST("comment/like")
    @FormUrlEncoded
    Observable<Bean<Object>> praise(@Field("comment_id") String commentId, @Field("like") boolean like);

    @POST("comment/detail")
    @FormUrlEncoded
    Observable<Bean<CommentDetails>> details(@Field("comment_id") String commentId);

    @POST("comment/replies")
    @FormUrlEncoded
    Observable<Bean<ReplyList>> replies(@Field("comment_id") String commentId, @Field("reply_id") String replyId, @Field("page") int page,
                                        @Field("limit") int limit);

    /**
     * Sends a reply to the comment, or to one of its replies (replyId, toUid).
     */
    @POST("comment/reply")
    @FormUrlEncoded
    Observable<Bean<Object>> report(@Field("comment_id") String commentId, @Field("reply_id") String replyId, @Field("to_uid") String toUid,
                                    @Field("content") String content);
}
