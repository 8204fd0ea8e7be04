/*
 * Two success hooks, one for a Bean<Page> and one for a Bean-wrapped Category list, plus onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.Category;
import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public interface PageCategoryCallback {
    void onPageLoaded(Bean<Page> data);
    void onCategoriesLoaded(Bean<List<Category>> data);
    void onError(Throwable error);
}
