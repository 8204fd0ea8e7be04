/*
 * Keeps four views of an image row as public final fields, each assigned from a constructor
 * argument that a concrete binding supplies after mapping the layout. The root and the local field
 * count go to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    
    public final ImageView leftIcon;
  
    public final ImageView rightIcon;
  
    public final LinearLayout contentLayout;
  
    public final TextView labelText;

    public ImageRowBinding(Object component, View root, int localFieldCount,
            ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout, TextView labelText) {
        super(component, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
