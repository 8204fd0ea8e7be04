/*
 * Exposes eighteen views of one layout as public final fields: the signIn bars and views, back and
 * close icons, welfareBanner, two task sections, a SpringScrollView, two RecyclerViews, a
 * SpringLayout and five TextViews. A subclass passes twenty-three views to the constructor. The
 * constructor forwards the component, root and local field count to ViewDataBinding and copies
 * each view that has a same-named field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class SpringScrollBinding extends ViewDataBinding {
    public final FrameLayout signIn1Bar;
    public final ConstraintLayout signIn0View;
    public final ConstraintLayout signIn1View;
    public final FrameLayout signIn2Bar;
    public final ImageView back;
    public final ImageView close;
    public final ImageView welfareBanner;
    public final ConstraintLayout noviceTaskView;
    public final ConstraintLayout normalTaskView;
    public final SpringScrollView scrollView;
    public final RecyclerView taskListRv;
    public final RecyclerView bottomListRv;
    public final SpringLayout springLayout;
    public final TextView signIn1Bt;
    public final TextView signIn0Bt;
    public final TextView signedDays;
    public final TextView score;
    public final TextView nextScoreTips;

    /**
     * Runs of same-typed parameters make the argument order fragile. imageLeft, back, close and
     * welfareBanner are four ImageViews in a row, and signIn1Bt, textExtra, signIn0Bt, signedDays,
     * score, nextScoreTips and textExtra2 are seven TextViews. A shifted argument in either run
     * compiles and stores the wrong view.
     */
    public SpringScrollBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout signIn1Bar, ConstraintLayout signIn0View, ConstraintLayout signIn1View, FrameLayout signIn2Bar, ImageView imageLeft, ImageView back, ImageView close, ImageView welfareBanner, ConstraintLayout noviceTaskView, ConstraintLayout normalTaskView, SpringScrollView scrollView, RecyclerView taskListRv, RecyclerView bottomListRv, SpringLayout springLayout, RelativeLayout headerLayout, RelativeLayout footerLayout, TextView signIn1Bt, TextView textExtra, TextView signIn0Bt, TextView signedDays, TextView score, TextView nextScoreTips, TextView textExtra2) {
        super(bindingComponent, root, localFieldCount);
        this.signIn1Bar = signIn1Bar;
        this.signIn0View = signIn0View;
        this.signIn1View = signIn1View;
        this.signIn2Bar = signIn2Bar;
        this.back = back;
        this.close = close;
        this.welfareBanner = welfareBanner;
        this.noviceTaskView = noviceTaskView;
        this.normalTaskView = normalTaskView;
        this.scrollView = scrollView;
        this.taskListRv = taskListRv;
        this.bottomListRv = bottomListRv;
        this.springLayout = springLayout;
        this.signIn1Bt = signIn1Bt;
        this.signIn0Bt = signIn0Bt;
        this.signedDays = signedDays;
        this.score = score;
        this.nextScoreTips = nextScoreTips;
    }
}
