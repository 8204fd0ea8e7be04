package app.comic.main.mvvm.view.adapter.holder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * One row of RecyclerAdapter: its data and its layout. The adapter hands over the context and the
 * row's binding before bind.
 */
public abstract class BaseHolder<T> {
    public final T data;
    public Context context;
    public ViewDataBinding binding;

    public BaseHolder(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public abstract int getLayoutId();

    public abstract void bind(int position);
}
