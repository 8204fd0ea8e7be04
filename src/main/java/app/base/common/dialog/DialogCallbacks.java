package app.base.common.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zendavik.comic.R;

/**
 * The window of a BottomDialog; listener holds what a screen hangs on it.
 */
public class DialogCallbacks extends Dialog {

    /**
     * What a screen hangs on the dialog (the reader keeps its dialog holder here).
     */
    public interface Callback {
    }

    public Callback listener;

    public DialogCallbacks(Context context) {
        super(context, R.style.DialogWindow);
    }
}
