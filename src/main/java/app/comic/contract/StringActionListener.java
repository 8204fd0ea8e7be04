/*
 * Listener with three two-String hooks and one hook taking a token String and an int code.
 */
package app.comic.contract;

public interface StringActionListener {
    void onDismissed(String third, String fourth);
    void onSelected(String first, String second);
    void onChanged(String first, String second);
    void onEvent(String token, int code);
}
