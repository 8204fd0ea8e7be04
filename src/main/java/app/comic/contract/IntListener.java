/*
 * Listener for an int position, reported as either selected or changed.
 */
package app.comic.contract;

public interface IntListener {
    void onSelected(int position);
    void onChanged(int position);
}
