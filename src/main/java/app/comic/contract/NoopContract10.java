/*
 * Declares no methods, so implementing it only adds this type to a class.
 */
package app.comic.contract;

public interface NoopContract10 {
}
