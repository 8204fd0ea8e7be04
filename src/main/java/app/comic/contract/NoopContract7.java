/*
 * Interface without methods, usable as a plain type tag for classes.
 */
package app.comic.contract;

public interface NoopContract7 {
}
