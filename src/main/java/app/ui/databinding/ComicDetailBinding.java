/*
 * Holds direct references to the views of a detail layout so subclasses and callers can reach them
 * without lookups. The constructor receives the layout's views in a fixed order but keeps only
 * some of them in public final fields, and several fields take an argument of a different name.
 * The base ViewDataBinding constructor runs first with the binding component, root view and local
 * field count. Field assignment follows, and nothing else happens, so the class holds no binding
 * logic of its own.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.ShadowLayout;
import com.zendavik.comic.mvvm.view.widget.TextSwitchView;
import com.zendavik.comic.mvvm.view.widget.VipIconView;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class ComicDetailBinding extends ViewDataBinding {

    public final ShadowLayout shadowLayout;
    public final DragFloatActionView floatActionView;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final TextView titleText;
    public final SpringScrollView scrollView;
    public final TextView subtitleText;
    public final RoundImageView coverImage;
    public final RecyclerView chapterList;
    public final SpringLayout refreshLayout;
    public final View dividerView;
    public final TextView authorText;
    public final TextView statusText;
    public final TextSwitchView switchView;
    public final TextView tagText;
    public final TextView countText;
    public final TextView ratingText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView summaryText;
    public final TextView actionText;
    public final TextView footerText;
    public final TextView updateText;
    public final RecyclerView recommendList;
    public final View bottomDivider;

    /**
     * Argument order is the contract with the concrete subclass. Parameters such as mainLayout,
     * the five VipIconView arguments, iconImage, headerText, chapterText, statusLabel,
     * dividerLine, the info texts and the second-suffixed views are accepted but not stored.
     */
    public ComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footerText,
                              ShadowLayout shadowLayout, ConstraintLayout mainLayout, DragFloatActionView dragImageView,
                              FrameLayout bottomLayout, FrameLayout bottomFrame, VipIconView vipIconOne,
                              VipIconView vipIconTwo, VipIconView vipIconThree, VipIconView vipIconFour,
                              VipIconView vipIconFive, ImageView iconImage, ImageView imageFirst,
                              ImageView imageSecond, ImageView imageThird, ImageView imageFourth, TextView titleText,
                              SpringScrollView scrollView, TextView subtitleText, TextView headerText,
                              RoundImageView coverImage, RecyclerView chapterList, SpringLayout refreshLayout,
                              TextView chapterText, View dividerView, TextView authorText, TextView statusText,
                              ImageView iconImage2, TextView statusLabel, TextSwitchView typeImage, View dividerLine,
                              TextView infoOne, TextView infoTwo, TextView infoThree, TextView tagText,
                              TextView countText, TextView ratingText, TextView dateText, TextView priceText,
                              TextView summaryText, TextView actionText, TextView completeText, TextView updateText,
                              TextView titleText2, TextView headerText2, RecyclerView recommendList, View dividerTwo,
                              TextView authorText2, ImageView iconImage3, TextView statusText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        // floatActionView comes from the dragImageView argument.
        this.floatActionView = dragImageView;
        // topFrame takes the bottomLayout argument, so the frame stored here is whichever view the
        // caller passes in that position, separate from bottomFrame.
        this.topFrame = bottomLayout;
        this.bottomFrame = bottomFrame;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.chapterList = chapterList;
        this.refreshLayout = refreshLayout;
        this.dividerView = dividerView;
        this.authorText = authorText;
        this.statusText = statusText;
        // switchView takes the TextSwitchView passed as typeImage.
        this.switchView = typeImage;
        this.tagText = tagText;
        this.countText = countText;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        // footerText takes the completeText argument; the constructor parameter also named
        // footerText, first after the field count, is not stored, so a view meant for this field
        // must be passed as completeText.
        this.footerText = completeText;
        this.updateText = updateText;
        this.recommendList = recommendList;
        // bottomDivider takes the dividerTwo argument, not dividerView or dividerLine.
        this.bottomDivider = dividerTwo;
    }

}
