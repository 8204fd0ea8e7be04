/*
 * Abstract binding base that receives a layout's views in a fixed order and exposes a subset as
 * public panel fields. Nine of the ten ConstraintLayout arguments are stored (itemSeventh2 is
 * not), and topFrame and ten of the eleven icons are dropped. The list, avatar, refresh layout,
 * seven text views and divider are all kept under panel names. The class does no binding work
 * itself; it only calls the ViewDataBinding constructor and assigns fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class MainPanelBinding extends ViewDataBinding {

    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelTwo;
    public final ConstraintLayout panelThree;
    public final ConstraintLayout panelFour;
    public final ConstraintLayout panelFive;
    public final ConstraintLayout panelSix;
    public final ConstraintLayout panelSeven;
    public final ConstraintLayout panelEight;
    public final ConstraintLayout panelNine;
    public final ImageView panelImage;
    public final LinearLayout panelList;
    public final RoundImageView panelAvatar;
    public final SpringLayout panelScroll;
    public final TextView panelTitle;
    public final TextView panelCaption;
    public final TextView panelBadge;
    public final TextView panelNote;
    public final TextView panelDetail;
    public final TextView panelSubtitle;
    public final TextView panelFooter;
    public final View panelDivider;

    /**
     * Callers pass views by position, so the argument order is part of the contract; same-typed
     * neighbours such as the ConstraintLayout or TextView runs can be swapped without any compile
     * or cast error.
     */
    public MainPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemFirst, ConstraintLayout itemSecond,
                            ConstraintLayout itemThird, ConstraintLayout itemFourth, ConstraintLayout itemFifth, ConstraintLayout itemSixth,
                            ConstraintLayout itemSeventh, ConstraintLayout itemSeventh2, ConstraintLayout itemFloat, ConstraintLayout itemLoud,
                            FrameLayout topFrame, ImageView iconFirst, ImageView iconSecond,
                            ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth,
                            ImageView iconSeventh, ImageView iconEighth, ImageView iconNinth, ImageView iconTenth,
                            ImageView iconAdd, LinearLayout itemList, RoundImageView itemAvatar, SpringLayout refreshLayout,
                            TextView textFirst, TextView textSecondary, TextView textTertiary, TextView textAlphabetical, TextView textLoudness,
                            TextView textFourth, TextView textFifth, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelOne = itemFirst;
        this.panelTwo = itemSecond;
        this.panelThree = itemThird;
        this.panelFour = itemFourth;
        this.panelFive = itemFifth;
        this.panelSix = itemSixth;
        this.panelSeven = itemSeventh;
        // panelEight comes from itemFloat and panelNine from itemLoud, skipping itemSeventh2, so
        // panel numbers stop matching argument positions after the seventh.
        this.panelEight = itemFloat;
        this.panelNine = itemLoud;
        // panelImage holds iconAdd, the only icon argument that is stored.
        this.panelImage = iconAdd;
        this.panelList = itemList;
        this.panelAvatar = itemAvatar;
        this.panelScroll = refreshLayout;
        this.panelTitle = textFirst;
        this.panelCaption = textSecondary;
        this.panelBadge = textTertiary;
        // panelNote and panelDetail take textAlphabetical and textLoudness, the fourth and fifth
        // text arguments, while panelSubtitle and panelFooter take textFourth and textFifth.
        this.panelNote = textAlphabetical;
        this.panelDetail = textLoudness;
        this.panelSubtitle = textFourth;
        this.panelFooter = textFifth;
        this.panelDivider = dividerView;
    }

}
