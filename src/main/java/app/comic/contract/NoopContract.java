/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package app.comic.contract;

public interface NoopContract {
}
