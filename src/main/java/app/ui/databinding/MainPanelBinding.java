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

/**
 * Panel of list items with an avatar and a refresh layout. Fields are final and set only in the
 * constructor.
 */
public abstract class MainPanelBinding extends ViewDataBinding {

    public final ConstraintLayout itemFirst;
    public final ConstraintLayout itemSecond;
    public final ConstraintLayout itemThird;
    public final ConstraintLayout itemFourth;
    public final ConstraintLayout itemFifth;
    public final ConstraintLayout itemSixth;
    public final ConstraintLayout itemSeventh;
    public final ConstraintLayout itemFloat;
    public final ConstraintLayout itemLoud;
    public final ImageView iconArrow;
    public final LinearLayout itemList;
    public final RoundImageView itemAvatar;
    public final SpringLayout refreshLayout;
    public final TextView textFirst;
    public final TextView textResetDefaults;
    public final TextView textSecondary;
    public final TextView textAlphabetical;
    public final TextView textLoudness;
    public final TextView textDescription;
    public final TextView textTertiary;
    public final View dividerView;

    /**
     * Views arrive by position: thirty-three parameters, of which twenty-one are stored.
     * itemSeventh2, topFrame and ten of the icons have no field. Swapping two parameters of the
     * same type still compiles but wires views to the wrong fields, so callers must keep this
     * exact order.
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
        // The base state is set up before any field is assigned; the fields are never reassigned
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.itemSixth = itemSixth;
        this.itemSeventh = itemSeventh;
        this.itemFloat = itemFloat;
        this.itemLoud = itemLoud;
        this.iconArrow = iconAdd;
        this.itemList = itemList;
        this.itemAvatar = itemAvatar;
        this.refreshLayout = refreshLayout;
        this.textFirst = textFirst;
        this.textResetDefaults = textSecondary;
        this.textSecondary = textTertiary;
        this.textAlphabetical = textAlphabetical;
        this.textLoudness = textLoudness;
        this.textDescription = textFourth;
        this.textTertiary = textFifth;
        this.dividerView = dividerView;
    }

}
