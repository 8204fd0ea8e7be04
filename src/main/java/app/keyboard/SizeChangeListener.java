/*
 * Callback reporting a new size together with its limit.
 */
package app.keyboard;

public interface SizeChangeListener {
    void onSizeChanged(int size, int limit);
}
