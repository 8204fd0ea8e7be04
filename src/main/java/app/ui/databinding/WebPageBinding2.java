/*
 * Abstract binding base for a web page layout that keeps the root FrameLayout and YmWebView in
 * public fields; the SpringLayout argument is accepted but not stored.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.iBookStar.views.YmWebView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class WebPageBinding2 extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final YmWebView webView;

    public WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout,
                           SpringLayout refreshLayout, YmWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

}
