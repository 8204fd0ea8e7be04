package app.network.api;

/**
 * Retrofit api type of CacheService; no call is made through it.
 */
public interface CacheApi {
}
