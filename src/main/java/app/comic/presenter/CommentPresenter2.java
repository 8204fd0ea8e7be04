/*
 * Loads a page of comments and posts new comments, passing each reply to the view through its own
 * LiveData. createModel must run before either onEvent overload. It creates comments, postResult
 * and likeResult, attaches host-bound observers that call onCommentsLoaded, onDeleted and
 * onUpdated, and returns the CommentDetailService that both requests cast model to. The
 * four-argument onEvent fills comments and the three-argument one fills postResult. Request
 * failures skip the LiveData and go to view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.CommentListCallback;
import app.comic.contract.NoopContract9;
import app.comic.contract.TripleArgCallback;
import app.network.api.CommentDetailService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Loads comment pages and posts comments over CommentDetailService.
 */
public class CommentPresenter2 extends BasePresenter<CommentListCallback, NoopContract9> implements TripleArgCallback {
    public MutableLiveData<Bean<Object>> likeResult;
    /**
     * The reply to a posted comment reaches the view through onDeleted, as wired in createModel.
     */
    public MutableLiveData<Bean<Object>> postResult;
    public MutableLiveData<Bean<List<CommentList>>> comments;

    @Override
    public BaseModel createModel() {
        comments = new MutableLiveData<>();
        comments.observe(host, (bean) -> this.runSafely(() -> this.view.onCommentsLoaded(bean)));

        postResult = new MutableLiveData<>();
        postResult.observe(host, (bean) -> this.runSafely(() -> this.view.onDeleted(bean)));

        likeResult = new MutableLiveData<>();
        likeResult.observe(host, (bean) -> this.runSafely(() -> this.view.onUpdated(bean)));
        return new CommentDetailService();
    }

    @Override
    public void onEvent(String comicId, int type, int page, int pageSize) {
        // comicId, type, page and pageSize go to getComments unchanged.
        AppUtils.requestWithNetworkCheck(context, ((CommentDetailService) model).api.getComments(comicId, type, page, pageSize), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // setValue replaces the held value, so the view receives each page on its own
                // rather than an accumulated list.
                comments.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void onEvent(String comicId, String chapterId, String content) {
        // chapterId (null from the comment screens) is passed as given, and the reply goes to
        // postResult whatever its code.
        AppUtils.requestWithNetworkCheck(context, ((CommentDetailService) model).api.postComment(comicId, chapterId, content),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean data = (Bean) result;
                        postResult.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                });
    }

}
