/*
 * Defines nothing beyond its own name and holds no methods.
 */
package app.comic.contract;

public interface NoopContract9 {
}
