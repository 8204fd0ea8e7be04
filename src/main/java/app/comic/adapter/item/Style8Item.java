package app.comic.adapter.item;

import com.zendavik.comic.mvvm.model.bean.Recommend;

/**
 * Home section of styleType 8: its comics in 2 columns.
 */
public class Style8Item extends SectionItem {
    public Style8Item(Recommend recommend) {
        super(recommend, 2);
    }
}
