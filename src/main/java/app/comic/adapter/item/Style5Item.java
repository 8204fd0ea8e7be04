package app.comic.adapter.item;

import com.zendavik.comic.mvvm.model.bean.Recommend;

/**
 * Home section of styleType 5: its comics in 3 columns.
 */
public class Style5Item extends SectionItem {
    public Style5Item(Recommend recommend) {
        super(recommend, 3);
    }
}
