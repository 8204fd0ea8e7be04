package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.comment.CommentList;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.CommentListCallback;
import app.comic.contract.NoopContract9;
import app.comic.contract.TripleArgCallback;
import app.network.api.ApiServiceC;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import app.ui.base.ObservableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * Loads comment pages and posts comments over ApiServiceC.
 */
public class CommentPresenter2 extends BasePresenter<CommentListCallback, NoopContract9> implements TripleArgCallback {
    public ObservableLiveData<Bean<Object>> likeResult;
    public ObservableLiveData<Bean<Object>> postResult;
    public ObservableLiveData<Bean<List<CommentList>>> comments;

    @Override
    public BaseModel createModel() {
        comments = new ObservableLiveData<>();
        comments.observe(host, (bean) -> this.runSafely(() -> this.view.onCommentsLoaded(bean)));

        postResult = new ObservableLiveData<>();
        // Post results reach the view through onDeleted.
        postResult.observe(host, (bean) -> this.runSafely(() -> this.view.onDeleted(bean)));

        likeResult = new ObservableLiveData<>();
        likeResult.observe(host, (bean) -> this.runSafely(() -> this.view.onUpdated(bean)));
        return new ApiServiceC();
    }

    /**
     * The two onEvent overloads differ by argument list: this one with ints loads comments, while
     * the three-string one posts a comment.
     */
    @Override
    public void onEvent(String comicId, int page, int pageSize, int type) {
        // comicId, page, pageSize and type go to getComments unchanged.
        AppUtils.requestWithNetworkCheck(context, ((ApiServiceC) model).api.getComments(comicId, page, pageSize, type), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                comments.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void onEvent(String comicId, String content, String replyId) {
        // replyId is passed as given, and the reply goes to postResult whatever its code.
        AppUtils.requestWithNetworkCheck(context, ((ApiServiceC) model).api.postComment(comicId, content, replyId),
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
