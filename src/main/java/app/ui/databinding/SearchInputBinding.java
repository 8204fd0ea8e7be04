/*
 * Stores the views of a search input row in public final fields, each assigned once from the
 * matching constructor argument that a concrete binding passes after mapping the layout. The root
 * view and the local field count go to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
    
    public final EditText contentEdit;
  
    public final EditText titleEdit;
  
    public final FrameLayout clearContainer;
  
    public final ImageView iconImage;
  
    public final TextView leftText;
  
    public final TextView rightText;

    /**
     * The two EditText arguments come first, so swapping them still compiles but swaps the two
     * fields.
     */
    public SearchInputBinding(Object component, View root, int localFieldCount,
            EditText contentEdit, EditText titleEdit, FrameLayout clearContainer, ImageView iconImage,
            TextView leftText, TextView rightText) {
        super(component, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
        this.clearContainer = clearContainer;
        this.iconImage = iconImage;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
