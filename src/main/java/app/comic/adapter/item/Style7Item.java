package app.comic.adapter.item;

import com.zendavik.comic.mvvm.model.bean.Recommend;

/**
 * Home section of styleType 7: its comics in 3 columns.
 */
public class Style7Item extends SectionItem {
    public Style7Item(Recommend recommend) {
        super(recommend, 3);
    }
}
