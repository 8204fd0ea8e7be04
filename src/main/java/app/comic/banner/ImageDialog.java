/*
 * Shows a centred dialog with a remote image loaded by Glide. Tapping the image passes
 * AppState.adInfo to AppUtils.handleAdClick, and with cancelling turned off, dismissal is left to
 * the close button.
 */
package app.comic.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import app.ui.state.AppState;
import com.bumptech.glide.Glide;
import app.ui.databinding.CloseFrameBindingBase;
import app.ui.dialog.BottomDialog;
import app.auth.sdk.util.AppUtils;

public class ImageDialog {
    public BottomDialog dialog;
    
    public ImageDialog(Activity activity, String imageUrl) {
        
        // A null or empty URL returns before any view is built, leaving dialog null, so callers
        // need to check it before showing.
        if (imageUrl == null || imageUrl.equals("")) {
            return;
        }
        
        CloseFrameBindingBase binding = CloseFrameBindingBase.inflate(activity.getLayoutInflater());
        BottomDialog bottomDialog = new BottomDialog(activity, binding.root, Gravity.CENTER);
        bottomDialog.setFillParent(true, false);
        // Cancelling is turned off on both the inner dialog and the BottomDialog wrapper before
        // build().
        bottomDialog.dialog.setCancelable(false);
        bottomDialog.cancelable = false;
        bottomDialog.build();
        dialog = bottomDialog;
        
        Glide.with(activity).load(imageUrl).into(binding.imageView);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.handleAdClick(AppState.adInfo);
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the dialog field, which is assigned in the constructor before any click
                // can occur.
                dialog.dialog.dismiss();
            }
        });
    }
}
