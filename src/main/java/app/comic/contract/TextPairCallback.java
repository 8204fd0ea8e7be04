/*
 * Two hooks with identical signatures, each taking a first and a second String.
 */
package app.comic.contract;

public interface TextPairCallback {
    void onFirst(String first, String second);
    void onSecond(String first, String second);
}
