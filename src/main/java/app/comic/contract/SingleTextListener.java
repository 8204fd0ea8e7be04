/*
 * One-method listener that receives a single text String.
 */
package app.comic.contract;

public interface SingleTextListener {
    void onText(String text);
}
