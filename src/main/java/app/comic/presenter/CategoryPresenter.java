/*
 * Loads the category list and a paged result from HomeService and hands both to the view through
 * LiveData observers. createModel creates categoryList and pageResult, binds them to
 * view.onCategoriesLoaded and view.onPageLoaded under the host lifecycle, and returns the service.
 * onReady and onLayout must come after it, because their replies are written into those fields.
 * Each request reports failure only through view.onError and leaves the LiveData values unchanged.
 */
package app.comic.presenter;

import com.zendavik.comic.mvvm.model.bean.Category;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.contract.LayoutCallback;
import app.comic.contract.NoopContract13;
import app.comic.contract.PageCategoryCallback;
import app.network.api.HomeService;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;

public class CategoryPresenter extends BasePresenter<PageCategoryCallback, NoopContract13> implements LayoutCallback {

    /**
     * DATA
     **/
    public MutableLiveData<Bean<List<Category>>> categoryList;//获取分类数据
    public MutableLiveData<Bean<Page>> pageResult;//获取分页数据

    @Override
    public void onReady() {
        // onReady takes no input, so every call asks for the full category list again and replaces
        // the previous value.
        AppUtils.requestWithNetworkCheck(context,
                ((HomeService) model).api.categories(),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<List<Category>> bean = (Bean<List<Category>>) result;
                        categoryList.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );


    }

    @Override
    public BaseModel createModel() {
        categoryList = new MutableLiveData<>();
        // The cast restates the field's own type. The observer fires on every setValue while host
        // is active, even when the same bean arrives twice.
        categoryList.observe(host, bean -> runSafely(() -> view.onCategoriesLoaded((Bean<List<Category>>) bean)));

        pageResult = new MutableLiveData<>();
        pageResult.observe(host, bean -> runSafely(() -> view.onPageLoaded((Bean<Page>) bean)));


        return new HomeService();
    }



    @Override
    public void onLayout(int left, int top, int right, int bottom, int oldLeft, int oldTop) {

        // The six layout values are passed to api.page in the order they arrive; nothing here
        // checks their range.
        AppUtils.requestWithNetworkCheck(context,
                ((HomeService) model).api.page(left, top, right, bottom, oldLeft, oldTop),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        Bean<Page> bean = (Bean<Page>) result;
                        // Each reply overwrites the last, so if two page requests overlap,
                        // pageResult ends up holding whichever reply arrived later.
                        pageResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e);
                    }
                }
        );
    }

}
