/*
 * Marker-style interface that has no members for any implementer to provide.
 */
package app.comic.contract;

public interface NoopContract11 {
}
