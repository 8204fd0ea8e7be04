package app.comic.presenter;

import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

/**
 * Subclassing keeps Bean<ChapterDetails> in the generic superclass, where Gson's TypeToken reads
 * it.
 */
public class ChapterDetailsTypeToken2 extends TypeToken<Bean<ChapterDetails>> {
    // the argument is the enclosing instance that creates this token
    public ChapterDetailsTypeToken2(u1748$7 outer) {
        // The constructor argument is never used.
        super();
    }
}
