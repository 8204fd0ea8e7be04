package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToastBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TextView textView;

    public ToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    public static ToastBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root's XML layout params are
        // not applied and the caller attaches the view. The cast throws if another binding type
        // comes back.
        return (ToastBinding) ViewDataBinding.inflateInternal(inflater, 2131427664, null, false,
            u1e12.u1826.u1b9a_2.Ḓ);
    }
}
