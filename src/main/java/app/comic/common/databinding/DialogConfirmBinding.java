package app.comic.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

/**
 * Views of layout dialog_safe_cancel, the question before the account is cancelled. rootView is
 * the root, the dialog's content.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView cancel;
    public final TextView confirm;
    public final View rootView;

    public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, TextView cancel, TextView confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        this.rootView = _root;
    }

    /** Inflates layout dialog_safe_cancel on its own, with no parent. */
    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_safe_cancel, null, false, DataBindingUtil.getDefaultComponent());
    }
}
