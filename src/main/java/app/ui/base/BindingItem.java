package app.ui.base;

import androidx.databinding.ViewDataBinding;

/**
 * One row of a multi-type list (the home recommendations): the row's layout, and how the row's
 * binding is filled.
 */
public abstract class BindingItem {

    public abstract int getLayoutId();

    public abstract void bind(ViewDataBinding binding, int position);
}
