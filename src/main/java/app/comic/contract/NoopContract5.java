/*
 * Empty type declaration that places no method requirements on implementers.
 */
package app.comic.contract;

public interface NoopContract5 {
}
