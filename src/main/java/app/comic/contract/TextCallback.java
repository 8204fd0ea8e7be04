/*
 * Two single-String hooks, named primary and secondary.
 */
package app.comic.contract;

public interface TextCallback {
    void onPrimary(String text);
    void onSecondary(String text);
}
