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

/**
 * Subclasses pass views positionally. Many parameters share a type, so a reorder compiles and
 * swaps views without any error.
 */
public abstract class SpringScrollBinding extends ViewDataBinding {
    public final FrameLayout headerFrame;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final FrameLayout footerFrame;
    public final ImageView imageTop;
    public final ImageView imageMiddle;
    public final ImageView imageBottom;
    public final ConstraintLayout bottomPanel;
    public final ConstraintLayout topPanel;
    public final SpringScrollView scrollView;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSecond;
    public final SpringLayout springLayout;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textCount;
    public final TextView textInfo;
    public final TextView textFooter;

    /**
     * imageLeft, headerLayout, footerLayout, textExtra and textExtra2 have no matching field and
     * are dropped. Those views cannot be reached through this binding. Six TextViews and four
     * ConstraintLayouts sit in the list, so a swap among them passes unnoticed.
     */
    public SpringScrollBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout headerFrame, ConstraintLayout leftPanel, ConstraintLayout rightPanel, FrameLayout footerFrame, ImageView imageLeft, ImageView imageTop, ImageView imageMiddle, ImageView imageBottom, ConstraintLayout bottomPanel, ConstraintLayout topPanel, SpringScrollView scrollView, RecyclerView recyclerView, RecyclerView recyclerViewSecond, SpringLayout springLayout, RelativeLayout headerLayout, RelativeLayout footerLayout, TextView textTitle, TextView textExtra, TextView textSubtitle, TextView textCount, TextView textInfo, TextView textFooter, TextView textExtra2) {
        super(bindingComponent, root, localFieldCount);
        this.headerFrame = headerFrame;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerFrame = footerFrame;
        this.imageTop = imageTop;
        this.imageMiddle = imageMiddle;
        this.imageBottom = imageBottom;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.springLayout = springLayout;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
        this.textInfo = textInfo;
        this.textFooter = textFooter;
    }
}
