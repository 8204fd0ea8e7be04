/*
 * Builds a bottom sheet with two options in code and starts the system picker for any image type.
 * When the host activity passes its result back, it decodes the stream, takes the centred square
 * if asked, writes a PNG and then calls the callback. The picker is started on the activity, so
 * the host must forward its onActivityResult here. cropEnabled and callback are plain public
 * fields, read only when a result arrives.
 */
package lib.ui.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.dialog.BottomDialog;

/**
 * Picks a picture from the gallery. The bottom dialog offers the album; the chosen picture comes
 * back through onActivityResult and is handed to the callback as a PNG file in the cache folder,
 * cut to the centred square first when cropEnabled.
 */
public class ImagePicker {
    /**
     * onActivityResult ignores every other request code, so this value must differ from the host's
     * other request codes.
     */
    public static final int REQUEST_PICK = 1701;

    public interface Callback {
        void onPicked(File file);
    }

    public final Activity activity;
    public final BottomDialog dialog;
    public boolean cropEnabled;
    public Callback callback;

    public ImagePicker(Activity activity) {
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        // content goes to the dialog before build and is filled with the two rows afterwards.
        this.dialog = new BottomDialog(activity, content, Gravity.BOTTOM);
        this.dialog.setFillParent(true, false);
        this.dialog.build();
        content.addView(option("从相册选择", v -> {
            // The sheet is dismissed before the picker starts.
            dialog.dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQUEST_PICK);
        }));
        content.addView(option("取消", v -> dialog.dialog.dismiss()));
    }

    private TextView option(String text, android.view.View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px, truncated by the int cast.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(listener);
        return view;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel, a different request code or a result without a URI ends here with no callback.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap;
        // try-with-resources closes the stream. Any failure to open or read it is logged and the
        // pick is dropped.
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // decodeStream returns null for data it cannot decode.
        if (bitmap == null) {
            return;
        }
        if (cropEnabled) {
            // For a 1200x800 picture the side is 800 and the square starts at (200, 0).
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        }
        // The name is stamped with the current time. Files are left in the cache folder; nothing
        // here deletes them.
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Without a callback, the file is still written.
        if (callback != null) {
            callback.onPicked(file);
        }
    }
}
