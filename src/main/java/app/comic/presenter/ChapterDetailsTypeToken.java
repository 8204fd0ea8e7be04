/*
 * Named Gson TypeToken capturing Bean<ChapterDetails>, passed to JsonHelper.copy in
 * ChapterPresenter.
 */
package app.comic.presenter;

import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

public class ChapterDetailsTypeToken extends TypeToken<Bean<ChapterDetails>> {
}
