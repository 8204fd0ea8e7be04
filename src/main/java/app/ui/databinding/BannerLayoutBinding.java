/*
 * Abstract binding that keeps direct references to a banner layout's views: a Banner, its
 * BannerBackdropView and four TextViews. A subclass finds these views and passes them to the
 * constructor, which stores them in final public fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.banner.BannerBackdropView;

public abstract class BannerLayoutBinding extends ViewDataBinding {

  public final Banner banner;
  public final BannerBackdropView backdrop;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView descriptionView;
  public final TextView footerView;

  public BannerLayoutBinding(Object bindingComponent, View root, int localFieldCount
    , Banner banner
    , BannerBackdropView backdrop
    , TextView titleView
    , TextView subtitleView
    , TextView descriptionView
    , TextView footerView
  ) {
    // localFieldCount goes unchanged to ViewDataBinding, which sizes its per-field observer
    // tracking from it.
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.backdrop = backdrop;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
  }

}
