/*
 * Event callback with two overloaded onEvent forms that differ by an extra int.
 */
package app.comic.contract;

public interface EventCallback {
    void onCode(int code);
    void onEvent(int code, String tag, String msg);
    void onMessage(String msg);
    void onEvent(int code, String tag, int val, String msg);
}
