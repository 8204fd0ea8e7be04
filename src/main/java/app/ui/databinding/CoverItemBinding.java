/*
 * Holds typed references to five views of a cover item. The constructor takes them in the order a
 * concrete subclass passes them and stores each in a public final field, while the base class
 * receives the root and the local field count.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

public abstract class CoverItemBinding extends ViewDataBinding {
    
    public final TextView authorText;
  
    public final RatioImageView coverImage;
  
    public final LinearLayout infoLayout;
  
    public final TextView tagText;
  
    public final TextView titleText;

    public CoverItemBinding(Object component, View root, int localFieldCount,
            RatioImageView coverImage, TextView titleText, LinearLayout infoLayout,
            TextView authorText, TextView tagText) {
        super(component, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.authorText = authorText;
        this.tagText = tagText;
    }
}
