/*
 * Receives a String paired with an int index in one call.
 */
package app.comic.contract;

public interface StringIntListener {
    void onStringInt(String s, int index);
}
