/*
 * Forwards a click on one share-list row to the adapter's item click listener, with the clicked
 * view and the row's binding, ShareItem and position captured at construction.
 */
package app.comic.banner;

import android.view.View;

import app.ui.databinding.CoverLinearBinding;

public class ItemClickListener implements View.OnClickListener {
    public final ShareDialog.ShareAdapter adapter;
    public final CoverLinearBinding item;
    public final ShareDialog.ShareItem entry;
    public final int position;

    public ItemClickListener(ShareDialog.ShareAdapter adapter, CoverLinearBinding item, ShareDialog.ShareItem entry, int position) {
        this.adapter = adapter;
        this.item = item;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the click happens, so one set on the adapter after this object
        // was built still gets clicks; with none set the click is dropped.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, item, entry, position);
        }
    }
}
