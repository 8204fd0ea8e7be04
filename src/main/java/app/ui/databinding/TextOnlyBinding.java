/*
 * Holds one TextView field and provides a static inflate helper that uses the default binding
 * component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zendavik.comic.R;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public final TextView textView;

    public TextOnlyBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public static TextOnlyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root itself.
        // The cast throws if the layout is bound to a class that is not a TextOnlyBinding.
        return (TextOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_shanyan, null, false, DataBindingUtil.getDefaultComponent());
    }
}
