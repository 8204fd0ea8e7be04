/*
 * Two overloaded onEvent forms: three Strings, or a tag String with three ints.
 */
package app.comic.contract;

public interface TripleArgCallback {
    void onEvent(String first, String second, String third);
    void onEvent(String tag, int first, int second, int third);
}
