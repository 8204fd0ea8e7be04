/*
 * Callback with one no-argument hook, onComplete, signalling completion.
 */
package app.comic.contract;

public interface CompleteCallback {
    void onComplete();
}
