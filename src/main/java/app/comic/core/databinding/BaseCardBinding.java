package app.comic.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Layout item_comic_details_catalog_tail, the footer of the chapter list; only its root is used.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
