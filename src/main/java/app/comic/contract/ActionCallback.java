/*
 * Declares a two-form trigger callback: one takes an action and target String, the other takes no
 * arguments.
 */
package app.comic.contract;

public interface ActionCallback {
    void onTrigger(String action, String target);
    void onTrigger();
}
