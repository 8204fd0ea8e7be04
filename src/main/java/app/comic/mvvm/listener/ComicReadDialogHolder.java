/*
 * Registers as a dialog callback for the comic reader while holding one bottom dialog; it declares
 * no callback methods of its own.
 */
package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;

import app.ui.dialog.BottomDialog;
import app.base.common.dialog.DialogCallbacks;

public class ComicReadDialogHolder implements DialogCallbacks.Callback {
    public final BottomDialog dialog;

    public ComicReadDialogHolder(ComicReadActivityV2 activity, BottomDialog popupWindow) {
        dialog = popupWindow;
    }
}
