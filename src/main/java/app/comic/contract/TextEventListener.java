/*
 * Two single-String hooks, one for input and one for submit.
 */
package app.comic.contract;

public interface TextEventListener {
    void onInput(String text);
    void onSubmit(String text);
}
