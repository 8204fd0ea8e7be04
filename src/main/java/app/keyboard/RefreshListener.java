/*
 * Callback pair for a refresh request and a retry request.
 */
package app.keyboard;

public interface RefreshListener {

    void onRefresh();

    void onRetry();
}
