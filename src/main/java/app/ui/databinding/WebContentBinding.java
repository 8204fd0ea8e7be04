/*
 * Keeps final references to a web page layout: a container frame, an icon, a bottom bar, a label
 * and a WebView. A subclass passes them in.
 */
package app.ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final ImageView icon;

  public final LinearLayout bottomBar;

  public final TextView label;

  public final WebView webView;

  public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView backButton, LinearLayout bottomBar, TextView labelText,
      WebView content) {
    // Field names differ from parameter names: icon takes backButton, label takes labelText, and
    // webView takes content.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = backButton;
    this.bottomBar = bottomBar;
    this.label = labelText;
    this.webView = content;
  }
}
