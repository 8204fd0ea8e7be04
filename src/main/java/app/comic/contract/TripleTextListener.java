/*
 * One hook that receives a key, a value and a meta String.
 */
package app.comic.contract;

public interface TripleTextListener {
    void onEntry(String key, String value, String meta);
}
