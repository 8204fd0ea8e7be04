/*
 * Two Bean-wrapped success hooks, one carrying a String and one a Page, plus onError.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

public interface StringPageCallback {
    void onStringLoaded(Bean<String> data);
    void onPageLoaded(Bean<Page> data);
    void onError(Throwable error);
}
