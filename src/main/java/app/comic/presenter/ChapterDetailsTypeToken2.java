/*
 * Names a TypeToken subclass so Gson can recover the full Bean<ChapterDetails> type at runtime.
 */
package app.comic.presenter;

import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

public class ChapterDetailsTypeToken2 extends TypeToken<Bean<ChapterDetails>> {
    public ChapterDetailsTypeToken2() {
        super();
    }
}
