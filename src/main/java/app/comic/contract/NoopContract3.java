/*
 * Declares no members, so it serves purely as a type.
 */
package app.comic.contract;

public interface NoopContract3 {
}
