/*
 * Holds five ConstraintLayouts, a FrameLayout, an ImageView, a LinearLayout and four TextViews as
 * public final fields. They are set once by a fifteen-argument constructor whose parameter order
 * is what subclasses must follow.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PanelLayoutBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout sideLayout;
    public final android.widget.FrameLayout coverFrame;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView authorView;
    public final android.widget.TextView countView;
    /**
     * The five ConstraintLayouts come first, then the frame and icon. The three ImageView
     * parameters textView, textView2 and textView3 come next, before infoLayout, so a subclass
     * must place its views at these exact positions.
     */
    public PanelLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout sideLayout
        , android.widget.FrameLayout coverFrame
        , android.widget.ImageView iconView
        , android.widget.ImageView textView
        , android.widget.ImageView textView2
        , android.widget.ImageView textView3
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView authorView
        , android.widget.TextView countView
    ) {
        // The base constructor runs first with the binding component, root and local field count,
        // and only then are the view fields assigned.
        super(bindingComponent, root, localFieldCount);
        // Each field is final and assigned exactly once here from the parameter of the same name.
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        this.coverFrame = coverFrame;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.authorView = authorView;
        this.countView = countView;
    }
}
