/*
 * No methods are declared here, so implementers satisfy it with an empty class.
 */
package app.comic.contract;

public interface NoopContract4 {
}
