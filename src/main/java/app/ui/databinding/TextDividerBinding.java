/*
 * Holds a TextView and a divider View as public final fields. It also provides a static inflate
 * that creates the binding from a layout resource.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class TextDividerBinding extends ViewDataBinding {
    public final android.widget.TextView textView;
    public final android.view.View dividerView;
    public TextDividerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        , android.view.View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.dividerView = dividerView;
    }
    public static TextDividerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates R.layout.item_message_tag detached and without a parent, using the default
        // component, so the caller adds binding.getRoot() to a parent.
        return ViewDataBinding.<TextDividerBinding>inflateInternal(inflater, R.layout.item_message_tag, null, false, DataBindingUtil.getDefaultComponent());
    }
}
