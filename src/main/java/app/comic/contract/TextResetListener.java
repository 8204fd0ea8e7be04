/*
 * Listener with a single-String text hook and a no-argument reset hook.
 */
package app.comic.contract;

public interface TextResetListener {
    void onText(String text);
    void onReset();
}
