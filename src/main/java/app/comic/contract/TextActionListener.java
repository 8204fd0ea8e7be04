/*
 * Listener with a single-text hook and a two-String pair hook.
 */
package app.comic.contract;

public interface TextActionListener {
    void onText(String text);
    void onPair(String first, String second);
}
