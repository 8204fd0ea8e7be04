/*
 * Single-method callback that receives a start and end int pair.
 */
package app.comic.contract;

public interface IntPairCallback {
    void onRangeChanged(int start, int end);
}
