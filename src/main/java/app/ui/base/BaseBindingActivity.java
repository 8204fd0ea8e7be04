package app.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the screens with a bound layout: getLayoutId(), initView() and onClick are their own
 * (initData too, when they have one); BaseActivity binds the layout and runs the hooks.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> {

    @Override
    public abstract int getLayoutId();

    @Override
    public abstract void initView();

    @Override
    public abstract void onClick(View v);
}
