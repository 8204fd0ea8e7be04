/*
 * Callback with three overloaded onAction forms, told apart by parameter types, plus a
 * single-String onCommand.
 */
package app.comic.contract;

public interface ShareActionCallback {
    void onAction(String first, String second, String third, String fourth);
    void onCommand(String cmd);
    void onAction(String text, boolean flag);
    void onAction(String tag, String msg, int val, int extra);
}
