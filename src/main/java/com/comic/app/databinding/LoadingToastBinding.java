/*
 * Holds the views of the toast_loadding layout, its container and message text, and inflates that
 * layout into a new binding.
 */
package com.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

public abstract class LoadingToastBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView messageText;

    public LoadingToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = frameLayout;
        this.messageText = textView;
    }

    public static LoadingToastBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToParent false leaves the root detached, so the caller must
        // add getRoot() to a ViewGroup itself; ToastDismissListener later removes it from that
        // group.
        return (LoadingToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toast_loadding, null, false,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
