/*
 * An empty contract with no abstract methods, no defaults and no fields declared.
 */
package app.comic.contract;

public interface NoopContract15 {
}
