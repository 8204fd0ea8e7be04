package app.comic.adapter.item;

import com.zendavik.comic.mvvm.model.bean.Recommend;

/**
 * Home section of styleType 3: its comics in 3 columns.
 */
public class Style3Item extends SectionItem {
    public Style3Item(Recommend recommend) {
        super(recommend, 3);
    }
}
