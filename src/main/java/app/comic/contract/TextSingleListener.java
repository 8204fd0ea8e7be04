/*
 * Holds just one hook, onText, which takes a single String argument.
 */
package app.comic.contract;

public interface TextSingleListener {
    void onText(String text);
}
