/*
 * Abstract data binding base whose constructor forwards the component, the root view and the local
 * field count to ViewDataBinding, and which exposes no view fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.MyFrameLayout;

public abstract class FrameContainerBinding extends ViewDataBinding {
  
    public FrameContainerBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout iconClose, MyFrameLayout frameContainer, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
