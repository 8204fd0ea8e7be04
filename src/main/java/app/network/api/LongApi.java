package app.network.api;

/**
 * Retrofit api type of LongService; no call is made through it.
 */
public interface LongApi {
}
