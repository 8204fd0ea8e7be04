/*
 * Empty interface with no callbacks to implement and no default behaviour.
 */
package app.comic.contract;

public interface NoopContract8 {
}
