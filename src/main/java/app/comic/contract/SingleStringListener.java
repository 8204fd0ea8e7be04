/*
 * Single-method listener that receives one String value.
 */
package app.comic.contract;

public interface SingleStringListener {
    void onText(String s);
}
