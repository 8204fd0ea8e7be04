/*
 * Abstract data-binding base for a player control overlay. Its constructor accepts the overlay's
 * views, among them seek bars, text views and a PlayPauseView, and passes the binding component,
 * root and local field count to ViewDataBinding. It exposes one constraint layout as a final
 * public field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavik.comic.mvvm.view.widget.player.PlayPauseView;

public abstract class BasePlayerControlBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public BasePlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout background, ConstraintLayout bottom, FrameLayout root, FrameLayout top, FrameLayout cover, ImageView dan, ImageView fullscreen, ImageView image, LinearLayout bottom2, LinearLayout center, LinearLayout top2, PlayPauseView checkbox, RecyclerView detail, SeekBar loading, SeekBar mpvv, SeekBar progress, TextView center2, TextView text, TextView text2, TextView time, TextView time2, TextView timeCurrent, TextView timeTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constraintLayout field takes the background argument, the first view in the list.
        this.constraintLayout = background;
    }
}
