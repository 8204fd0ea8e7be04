/*
 * One hook that receives three Strings as parameters src, evt and data.
 */
package app.comic.contract;

public interface TripleTextCallback {
    void onEvent(String src, String evt, String data);
}
