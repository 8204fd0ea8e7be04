/*
 * Abstract binding base that keeps a linear layout, a text view and a ViewPager as public final
 * fields. The constructor runs the ViewDataBinding constructor first, then assigns each view a
 * subclass found in the inflated layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final ViewPager viewPager;

    public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textView, ViewPager viewPager) {
        super( _bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
