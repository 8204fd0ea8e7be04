/*
 * A text hook plus an event hook that carries text, an int code and a message.
 */
package app.comic.contract;

public interface TextCodeListener {
    void onText(String text);
    void onEvent(String text, int code, String msg);
}
