/*
 * Contains no methods or constants, so implementing it costs nothing.
 */
package app.comic.contract;

public interface NoopContract14 {
}
