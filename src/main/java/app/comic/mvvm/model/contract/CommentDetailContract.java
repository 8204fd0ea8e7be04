package app.comic.mvvm.model.contract;

/**
 * Contract of the model CommentDetailService; declares no methods.
 */
public interface CommentDetailContract {
}
