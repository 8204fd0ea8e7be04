package app.ui.base;

/**
 * Result of a request run by AppUtils.requestWithNetworkCheck: the parsed body, or the failure.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(Throwable e);
}
