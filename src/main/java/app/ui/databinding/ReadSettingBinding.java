/*
 * Abstract binding that holds views of the dialog_unlock_chapter layout in public final fields,
 * each set from a constructor argument supplied by a concrete subclass. The static inflate creates
 * that layout with no parent and returns the binding generated for it.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

public abstract class ReadSettingBinding extends ViewDataBinding {
    
    public final ImageView avatarImage;
  
    public final ImageView coverImage;
  
    public final LinearLayout contentLayout;
  
    public final TextView titleText;
  
  
    public final ImageView closeImage;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView statusText;

    public ReadSettingBinding(Object component, View root, int localFieldCount,
            ImageView avatarImage, Guideline endGuideline, Guideline startGuideline,
            ImageView coverImage, LinearLayout contentLayout, TextView titleText,
            ImageView closeImage, TextView subtitleText, TextView countText, View dividerLine,
            TextView statusText) {
        super(component, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * Inflates this layout without a parent, using the default binding component.
     */
    public static ReadSettingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root. Because the result of
        // inflateInternal is returned as this type, the layout must be bound to a
        // ReadSettingBinding subclass.
        return inflateInternal(inflater, R.layout.dialog_unlock_chapter, null, false, DataBindingUtil.getDefaultComponent());
    }
}
