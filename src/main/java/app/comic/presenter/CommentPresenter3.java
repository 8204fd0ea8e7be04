/*
 * Drives one comment's screen: praising it, loading its details, paging its replies and reporting
 * it, each through CommentDetailService. createModel builds five LiveData fields, ties each to a
 * view method for the host lifecycle, and returns the service. Each of the four request methods
 * then writes its reply into one of those fields, so createModel must run first. The three
 * onAction overloads differ only in parameter types: (String, boolean) praises, (String, String,
 * int, int) pages replies, and four Strings report. Any failed call goes directly to view.onError.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.comment.CommentDetails;
import com.zendavik.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.CommentCallback;
import app.comic.contract.NoopContract9;
import app.comic.contract.ShareActionCallback;
import app.network.api.CommentDetailService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class CommentPresenter3 extends BasePresenter<CommentCallback, NoopContract9> implements ShareActionCallback {

    /**
     * Receives the praise reply, with its data replaced by the flag that was sent.
     */
    public MutableLiveData<Bean<Object>> praiseResult;
    public MutableLiveData<Bean<CommentDetails>> detailsResult;//评论详情
    public MutableLiveData<Bean<ReplyList>> repliesResult;//回复列表
    /**
     * Holds the report reply; its observer calls view.onCommentPosted.
     */
    public MutableLiveData<Bean<Object>> reportResult;
    public MutableLiveData<Bean<Object>> deleteResult;

    @Override
    public BaseModel createModel() {
        praiseResult = new MutableLiveData<>();
        // Each field has its own observer, so exactly one view method fires per kind of reply.
        praiseResult.observe(host, bean -> runSafely(() -> view.onCommentLiked(bean)));

        detailsResult = new MutableLiveData<>();
        detailsResult.observe(host, bean -> runSafely(() -> view.onCommentLoaded(bean)));

        repliesResult = new MutableLiveData<>();
        repliesResult.observe(host, bean -> runSafely(() -> view.onRepliesLoaded(bean)));

        reportResult = new MutableLiveData<>();
        reportResult.observe(host, bean -> runSafely(() -> view.onCommentPosted(bean)));

        deleteResult = new MutableLiveData<>();
        deleteResult.observe(host, bean -> runSafely(() -> view.onCommentRemoved(bean)));

        return new CommentDetailService();
    }

    @Override
    public void onAction(String param1, boolean flag) {
        AppUtils.requestWithNetworkCheck(context,
                ((CommentDetailService) model).api.praise(param1, flag),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<Object> bean = (Bean<Object>) result;
                        // Overwriting data with flag means the view sees the boolean that was
                        // sent, not the payload the server returned. For example, a request with
                        // flag true delivers a Bean whose data is Boolean.TRUE.
                        bean.setData(flag);
                        praiseResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }

    @Override
    public void onCommand(String param1) {
        // param1 goes unchanged to api.details, and the reply lands in detailsResult.
        AppUtils.requestWithNetworkCheck(context,
                ((CommentDetailService) model).api.details(param1),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<CommentDetails> bean = (Bean<CommentDetails>) result;
                        detailsResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }

    @Override
    public void onAction(String param1, String param2, int page, int size) {
        // page and size go to api.replies as given. Nothing here bounds them or merges pages, so
        // each reply replaces the previous list in repliesResult.
        AppUtils.requestWithNetworkCheck(context,
                ((CommentDetailService) model).api.replies(param1, param2, page, size),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<ReplyList> bean = (Bean<ReplyList>) result;
                        repliesResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }

    @Override
    public void onAction(String param1, String param2, String param3, String param4) {
        // The four strings are passed in the order received, and the reply reaches the view
        // through onCommentPosted.
        AppUtils.requestWithNetworkCheck(context,
                ((CommentDetailService) model).api.report(param1, param2, param3, param4),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<Object> bean = (Bean<Object>) result;
                        reportResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );

    }
}
