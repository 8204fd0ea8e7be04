/*
 * Abstract binding for a panel layout that keeps only its root ConstraintLayout, as rootLayout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding{
    public final ConstraintLayout rootLayout;
    /**
     * root is the sixth view argument, right after the content ConstraintLayout, so callers must
     * not swap these two same-typed arguments.
     */
    public PanelBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, TextView title, ImageView finish, ImageView ok, ConstraintLayout content,  LinearLayout fragment, final ConstraintLayout root, TextView sub1, TextView sub2, TextView sub3, TextView sub4, TextView sub5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
    }
}
