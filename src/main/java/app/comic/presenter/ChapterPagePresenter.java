/*
 * Fetches one string result for a book id and chapter index through the welfare API and passes it
 * to the view's onStringLoaded. createModel must run before loadPageUrl, because it creates the
 * holder, observes it for the host's lifecycle and returns the WelfareService that loadPageUrl
 * casts model to.
 */
package app.comic.presenter;

import com.melvitix.tool.bean.Bean;

import app.ui.base.BasePresenter;
import app.ui.base.BaseModel;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.NoopContract4;
import app.comic.contract.ChapterContract;
import app.comic.contract.StringVoidCallback;
import app.network.api.WelfareService;

public class ChapterPagePresenter extends BasePresenter<StringVoidCallback, ChapterContract>
        implements NoopContract4 {

    /**
     * Null until createModel runs; it keeps only the latest reply, so replies set while the host
     * is inactive collapse into one view call.
     */
    public MutableLiveData<Bean<String>> result;

    public void loadPageUrl(int bookID, int chapterIndex) {
        AppUtils.requestWithNetworkCheck(context, ((WelfareService) model).api.getWelfareVideos(bookID,
                        chapterIndex),
                new ResultCallback<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> result) {
                        ChapterPagePresenter.this.result.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends with onDone alone: the Throwable is dropped and
                        // nothing is written to result.
                        view.onDone();
                    }
                });
    }

    @Override
    public BaseModel createModel() {
        this.result = new MutableLiveData<>();
        this.result.observe(this.host, (result) -> {
            this.runSafely(() -> {
                this.view.onStringLoaded(result);
            });
        });
        return new WelfareService();
    }
}
