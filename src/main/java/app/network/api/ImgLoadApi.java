package app.network.api;

/**
 * Retrofit api type of ImgLoadService; no call is made through it.
 */
public interface ImgLoadApi {
}
