package app.comic.adapter.item;

import com.zendavik.comic.mvvm.model.bean.Recommend;

/**
 * Home section of styleType 1: its comics in 3 columns.
 */
public class Style1Item extends SectionItem {
    public Style1Item(Recommend recommend) {
        super(recommend, 3);
    }
}
