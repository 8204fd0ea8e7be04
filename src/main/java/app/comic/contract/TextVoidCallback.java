/*
 * Callback with a single-String text hook and a no-argument done hook.
 */
package app.comic.contract;

public interface TextVoidCallback {
    void onText(String text);
    void onDone();
}
