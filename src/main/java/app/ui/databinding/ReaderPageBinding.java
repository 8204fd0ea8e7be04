package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tool.widget.MarqueeButton;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tool.widget.tag.TagView;

/**
 * Holds one layout's views as public final fields, each set once by the constructor.
 */
public abstract class ReaderPageBinding extends ViewDataBinding {
    public final CardView cardView, cvItem;
    public final StretchTextView tvStretch;
    public final ImageView ivBack, ivCover, ivShareTo, ivAuthor, ivReport, ivCollect, ivCheckout, ivPlay;
    /**
     * ivImage is a RatioImageView, while the other image fields are plain ImageViews.
     */
    public final RatioImageView ivImage;
    public final LinearLayout indexLayout, llChapter;
    public final ConstraintLayout headerLayout, layout0, layout1;
    public final LinearLayout layout2, layout3, layout4;
    public final RecyclerView recyclerView, rvInfo, rvHtml;
    public final SpringLayout springLayout;

    public final LinearLayout linearLayout;

    /**
     * tv_header is a TagView despite its tv prefix.
     */
    public final TagView tv_header;

    public final SpringScrollView scrollView;

    public final TextView titleText, tvIntroduce;

    public final EditText search;

    public final FrameLayout layoutToolbar, insetLayout, layoutBottom, barLayout;
    public final LinearLayout layoutTools, layoutReport;
    public final RelativeLayout taskLayout;

    /**
     * textBlur is a MarqueeButton, not a TextView, although its name reads like text.
     */
    public final MarqueeButton textBlur;
    public final TextView tvLimitName, tvSubTitle, tvTopic, tvCharge, tvChapter, tvPrice, tvDiscount;
    public final View divider1, divider2, divider3;
    /**
     * Arguments are matched by position, not name, so a subclass must pass views in exactly this
     * order. Several fields are named differently from their parameters.
     */
    public ReaderPageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, Banner banner, MarqueeButton icon, TextView title, ConstraintLayout header, ConstraintLayout layout0, CardView card, CardView cvUser, EditText search, FrameLayout toolbar, FrameLayout insetLayout, FrameLayout layoutBottom, FrameLayout barLayout, ImageView back, ImageView blur, ImageView cover, ImageView ivShareTo, RatioImageView image, ImageView ivAuthor, ImageView closer, ImageView report, ImageView ivCollect, ImageView ivCheckout, LinearLayout tools, CardView item, ConstraintLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout indexLayout, LinearLayout reportLayout, LinearLayout layoutLoading, LinearLayout chapter, LinearLayout llInfo, LinearLayout llHeader, SpringScrollView scrollView, TextView introduce, ImageView play, RelativeLayout taskLayout, RecyclerView recyclerView, RecyclerView commentLayout, RecyclerView rvInfo, SpringLayout springLayout, TagView tv_header, TextView limitFree, TextView limitName, TextView subTitle, StretchTextView stretch, TextView topic, TextView charge, TextView chapterText, TextView price, TextView discount, View divider1, View divider2, View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The MarqueeButton passed as icon is stored as textBlur.
        this.textBlur = icon;
        this.titleText = title;
        this.headerLayout = header;
        this.layout0 = layout0;
        this.cardView = card;
        this.search = search;
        this.layoutToolbar = toolbar;
        this.insetLayout = insetLayout;
        this.layoutBottom = layoutBottom;
        this.barLayout = barLayout;
        this.ivBack = back;
        this.ivCover = cover;
        this.ivShareTo = ivShareTo;
        this.ivImage = image;
        this.ivAuthor = ivAuthor;
        this.ivReport = report;
        this.ivCollect = ivCollect;
        this.ivCheckout = ivCheckout;
        this.layoutTools = tools;
        this.cvItem = item;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.indexLayout = indexLayout;
        this.layoutReport = reportLayout;
        this.llChapter = chapter;
        // The LinearLayout passed as llInfo is stored in the generically named linearLayout field.
        this.linearLayout = llInfo;
        this.scrollView = scrollView;
        this.tvIntroduce = introduce;
        this.ivPlay = play;
        this.taskLayout = taskLayout;
        this.recyclerView = recyclerView;
        // The RecyclerView passed as commentLayout is stored as rvHtml.
        this.rvHtml = commentLayout;
        this.rvInfo = rvInfo;
        this.springLayout = springLayout;
        this.tv_header = tv_header;
        this.tvLimitName = limitName;
        this.tvSubTitle = subTitle;
        this.tvStretch = stretch;
        this.tvTopic = topic;
        this.tvCharge = charge;
        // chapterText lands in tvChapter, which is separate from the llChapter layout.
        this.tvChapter = chapterText;
        this.tvPrice = price;
        this.tvDiscount = discount;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }
}
