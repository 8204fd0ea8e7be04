/*
 * Progress hook with a tag, a current int and a maximum int, plus a no-argument finish hook.
 */
package app.comic.contract;

public interface ProgressCallback {
    void onEvent(String tag, int progress, int max);
    void onFinished();
}
