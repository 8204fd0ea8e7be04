package app.network.api;

/**
 * Retrofit api type of LoginService; no call is made through it.
 */
public interface LoginApi {
}
