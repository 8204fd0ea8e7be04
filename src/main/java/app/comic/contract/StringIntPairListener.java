/*
 * Listener with a text hook and a start-and-end int hook.
 */
package app.comic.contract;

public interface StringIntPairListener {
    void onText(String text);
    void onRange(int start, int end);
}
