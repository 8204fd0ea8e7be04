/*
 * Callback with a text hook, a key-value hook and a no-argument trigger.
 */
package app.comic.contract;

public interface TextActionCallback {
    void onText(String text);
    void onPair(String key, String value);
    void onTrigger();
}
