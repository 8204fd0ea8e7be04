/*
 * Receives a String prefix together with two int values in one call.
 */
package app.comic.contract;

public interface IntPairValueListener {
    void onValues(String prefix, int first, int second);
}
