/*
 * Single-method listener that receives two Strings, first and second.
 */
package app.comic.contract;

public interface PairTextListener {
    void onPair(String first, String second);
}
