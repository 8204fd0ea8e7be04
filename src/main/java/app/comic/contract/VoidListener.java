/*
 * Listener form of a lone no-argument onDone hook.
 */
package app.comic.contract;

public interface VoidListener {
    void onDone();
}
