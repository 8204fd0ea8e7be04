/*
 * Single-method listener that receives a key and value String pair.
 */
package app.comic.contract;

public interface PairStringListener {
    void onPair(String key, String value);
}
