/*
 * Abstract binding for a reader detail page that exposes its cards, images, layouts, lists, scroll
 * containers and text views as public final fields. The constructor receives the views in a long
 * fixed parameter order and copies each one into a field. Field names often differ from parameter
 * names, so trace a field through the constructor to learn which layout view it holds.
 */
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

public abstract class ReaderPageBinding extends ViewDataBinding {
    /**
     * cardView holds card; footerCard holds the CardView passed as item.
     */
    public final CardView cardView, footerCard;
    public final StretchTextView summaryText;
    /**
     * Filled from back, cover, ivShareTo, ivAuthor, report, ivCollect, ivCheckout and play, in
     * field order, so closeImage holds back and backImage holds ivCheckout.
     */
    public final ImageView closeImage, moreImage, playImage, avatarImage, coverImage, shareImage, backImage, favoriteImage;
    /**
     * bannerImage is a RatioImageView, while the other image fields are plain ImageViews.
     */
    public final RatioImageView bannerImage;
    /**
     * toolbarLayout holds indexLayout and contentLayout holds chapter.
     */
    public final LinearLayout toolbarLayout, contentLayout;
    /**
     * headerLayout holds header, bodyLayout holds layout0 and sortLayout holds layout1.
     */
    public final ConstraintLayout headerLayout, bodyLayout, sortLayout;
    /**
     * actionLayout, filterLayout and statusLayout hold layout2, layout3 and layout4, in that
     * order.
     */
    public final LinearLayout actionLayout, filterLayout, statusLayout;
    /**
     * chapterList holds recyclerView, recommendList holds rvInfo and commentList holds
     * commentLayout.
     */
    public final RecyclerView chapterList, recommendList, commentList;
    public final SpringLayout springLayout;

    public final LinearLayout infoLayout;

    /**
     * tagView is the TagView passed as tv_header.
     */
    public final TagView tagView;

    public final SpringScrollView scrollView;

    /**
     * titleText holds title and descriptionText holds introduce.
     */
    public final TextView titleText, descriptionText;

    public final EditText searchInput;

    /**
     * overlayFrame holds toolbar, emptyFrame holds insetLayout, bottomFrame holds layoutBottom and
     * topFrame holds barLayout.
     */
    public final FrameLayout overlayFrame, emptyFrame, bottomFrame, topFrame;
    /**
     * navButton is a LinearLayout holding tools; tabLayout holds reportLayout.
     */
    public final LinearLayout navButton, tabLayout;
    /**
     * progressLayout holds taskLayout.
     */
    public final RelativeLayout progressLayout;

    /**
     * marqueeButton is the MarqueeButton passed as icon.
     */
    public final MarqueeButton marqueeButton;
    /**
     * titleLabel holds limitName, authorText subTitle, heatText topic, countText charge,
     * statusText chapterText, priceText price and timeText discount.
     */
    public final TextView titleLabel, authorText, heatText, countText, statusText, priceText, timeText;
    /**
     * divider, spacerView and shadowView hold divider1, divider2 and divider3.
     */
    public final View divider, spacerView, shadowView;
    /**
     * With ten LinearLayout and ten ImageView parameters, the compiler cannot catch same-typed
     * arguments passed in the wrong position, so match the order to this signature exactly.
     */
    public ReaderPageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, Banner banner, MarqueeButton icon, TextView title, ConstraintLayout header, ConstraintLayout layout0, CardView card, CardView cvUser, EditText search, FrameLayout toolbar, FrameLayout insetLayout, FrameLayout layoutBottom, FrameLayout barLayout, ImageView back, ImageView blur, ImageView cover, ImageView ivShareTo, RatioImageView image, ImageView ivAuthor, ImageView closer, ImageView report, ImageView ivCollect, ImageView ivCheckout, LinearLayout tools, CardView item, ConstraintLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout indexLayout, LinearLayout reportLayout, LinearLayout layoutLoading, LinearLayout chapter, LinearLayout llInfo, LinearLayout llHeader, SpringScrollView scrollView, TextView introduce, ImageView play, RelativeLayout taskLayout, RecyclerView recyclerView, RecyclerView commentLayout, RecyclerView rvInfo, SpringLayout springLayout, TagView tv_header, TextView limitFree, TextView limitName, TextView subTitle, StretchTextView stretch, TextView topic, TextView charge, TextView chapterText, TextView price, TextView discount, View divider1, View divider2, View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The MarqueeButton passed as icon is stored as marqueeButton.
        this.marqueeButton = icon;
        this.titleText = title;
        this.headerLayout = header;
        this.bodyLayout = layout0;
        this.cardView = card;
        this.searchInput = search;
        this.overlayFrame = toolbar;
        this.emptyFrame = insetLayout;
        this.bottomFrame = layoutBottom;
        this.topFrame = barLayout;
        this.closeImage = back;
        this.moreImage = cover;
        this.playImage = ivShareTo;
        this.bannerImage = image;
        this.avatarImage = ivAuthor;
        this.coverImage = report;
        this.shareImage = ivCollect;
        this.backImage = ivCheckout;
        this.navButton = tools;
        this.footerCard = item;
        this.sortLayout = layout1;
        this.actionLayout = layout2;
        this.filterLayout = layout3;
        this.statusLayout = layout4;
        this.toolbarLayout = indexLayout;
        this.tabLayout = reportLayout;
        this.contentLayout = chapter;
        this.infoLayout = llInfo;
        this.scrollView = scrollView;
        this.descriptionText = introduce;
        this.favoriteImage = play;
        this.progressLayout = taskLayout;
        this.chapterList = recyclerView;
        this.commentList = commentLayout;
        this.recommendList = rvInfo;
        this.springLayout = springLayout;
        this.tagView = tv_header;
        this.titleLabel = limitName;
        this.authorText = subTitle;
        this.summaryText = stretch;
        this.heatText = topic;
        this.countText = charge;
        this.statusText = chapterText;
        this.priceText = price;
        this.timeText = discount;
        this.divider = divider1;
        this.spacerView = divider2;
        this.shadowView = divider3;
    }
}
