package app.comic.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_task, one task of the welfare page: its icon, title, description and action
 * button.
 */
public abstract class TaskItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView actionView;
    public final TextView descView;
    public final TextView titleView;

    public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView actionView, TextView descView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionView = actionView;
        this.descView = descView;
        this.titleView = titleView;
    }
}
