/*
 * Callback with a no-argument ready hook and a six-int layout hook.
 */
package app.comic.contract;

public interface LayoutCallback {
    void onReady();
    void onLayout(int l, int t, int r, int b, int w, int h);
}
