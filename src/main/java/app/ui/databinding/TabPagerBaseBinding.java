/*
 * Abstract binding base for a tabbed pager layout. A TabLayout and a ViewPager sit alongside a
 * DragFloatActionView, two frame layouts, a MyFrameLayout, an image view and a linear layout, all
 * exposed as public final fields. TabPagerBinding2 is a subclass that fills them from a mapped
 * view array. The constructor runs ViewDataBinding's constructor first and then stores each of the
 * eight views once.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendavik.comic.mvvm.view.widget.MyFrameLayout;
import com.melvitix.tool.util.DragFloatActionView;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final DragFloatActionView floatActionView;
    public final FrameLayout frameLayout;
    public final MyFrameLayout myFrameLayout;
    public final FrameLayout frameLayoutSecond;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionView floatActionView,
      FrameLayout frameLayout, MyFrameLayout myFrameLayout, FrameLayout frameLayoutSecond,
      ImageView imageView,
      LinearLayout linearLayout, TabLayout tabLayout, ViewPager viewPager) {
        super( _bindingComponent, _root, _localFieldCount);
        this.floatActionView = floatActionView;
        this.frameLayout = frameLayout;
        this.myFrameLayout = myFrameLayout;
        this.frameLayoutSecond = frameLayoutSecond;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
