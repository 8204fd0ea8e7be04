package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import app.comic.contract.EmptyContract;
import app.comic.contract.StringIntPairListener;
import app.comic.contract.StringPageCallback;
import app.network.api.FollowService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

/**
 * The shelf's favourites: removes several comics at once and loads a page of the followed comics,
 * and publishes each reply through its own observable.
 */
public class ComicDetailPresenter3 extends BasePresenter<StringPageCallback, EmptyContract> implements StringIntPairListener {
    public MutableLiveData<Bean<String>> titles;
    public MutableLiveData<Bean<Page>> pages;

    @Override
    public BaseModel createModel() {
        // Both observables are created here, before the model is returned. onText and onRange
        // publish to them, so they rely on createModel having run.
        pages= new MutableLiveData<>();
        pages.observe(host,bean -> runSafely(()->view.onPageLoaded(bean)));
        titles= new MutableLiveData<>();
        // Each observer forwards to its own callback: pages go to onPageLoaded and titles go to
        // onStringLoaded.
        titles.observe(host,bean -> runSafely(()->view.onStringLoaded(bean)));
       return new FollowService();
    }

    /**
     * work_id holds the comic ids joined by commas; in onRange the two ints are the page and its size.
     */
    @Override
    public void onText(String work_id) {
        AppUtils.requestWithNetworkCheck(context,((FollowService) model).api.unfollowBatch(work_id),new ResultCallback(){
            @Override
            public void onSuccess(Object o) {
                Bean data = (Bean) o;
                titles.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
    @Override
    public void onRange(int work_id,int chapter_id) {
        AppUtils.requestWithNetworkCheck(context, ((FollowService) model).api.followedPage(work_id,chapter_id),new ResultCallback(){
            @Override
            public void onSuccess(Object o) {
                Bean data = (Bean) o;
                pages.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // Both requests report failure through the same view.onError, so the view cannot
                // tell which request failed.
                view.onError(e);
            }
        });
    }
}
