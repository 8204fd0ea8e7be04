/*
 * Single-method listener that receives three Strings in one call.
 */
package app.comic.contract;

public interface TripleStringListener {
    void onStrings(String first, String second, String third);
}
