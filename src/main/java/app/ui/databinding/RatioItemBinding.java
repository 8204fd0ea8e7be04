/*
 * Base binding for a list item with a ratio-scaled cover image, a title, an author text, a status
 * text and a LinearLayout root. Its constructor forwards the standard arguments to ViewDataBinding
 * and stores each view as passed, for a concrete subclass to supply after locating them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

public abstract class RatioItemBinding extends ViewDataBinding {
    
    public final RatioImageView coverImage;
    
    public final TextView titleText;
    
    public final LinearLayout rootLayout;
    
    public final TextView authorText;
    
    public final TextView statusText;

    public RatioItemBinding(Object component, View view, int indexes, RatioImageView coverImage, TextView titleText, LinearLayout rootLayout, TextView authorText, TextView statusText) {
        super(component, view, indexes);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.authorText = authorText;
        this.statusText = statusText;
    }

}
