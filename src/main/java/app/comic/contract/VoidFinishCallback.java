/*
 * Single no-argument hook, onFinish, that carries no data.
 */
package app.comic.contract;

public interface VoidFinishCallback {
    void onFinish();
}
