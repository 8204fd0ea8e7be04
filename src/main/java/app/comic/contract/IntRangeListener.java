/*
 * Listener with one text hook and two hooks that each take start and end ints.
 */
package app.comic.contract;

public interface IntRangeListener {
    void onText(String text);
    void onRange(int start, int end);
    void onRangeChanged(int start, int end);
}
