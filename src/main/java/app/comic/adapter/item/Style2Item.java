package app.comic.adapter.item;

import com.zendavik.comic.mvvm.model.bean.Recommend;

/**
 * Home section of styleType 2: its comics in 2 columns.
 */
public class Style2Item extends SectionItem {
    public Style2Item(Recommend recommend) {
        super(recommend, 2);
    }
}
