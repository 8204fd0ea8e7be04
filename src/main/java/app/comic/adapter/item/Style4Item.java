package app.comic.adapter.item;

import com.zendavik.comic.mvvm.model.bean.Recommend;

/**
 * Home section of styleType 4: its comics in 2 columns.
 */
public class Style4Item extends SectionItem {
    public Style4Item(Recommend recommend) {
        super(recommend, 2);
    }
}
