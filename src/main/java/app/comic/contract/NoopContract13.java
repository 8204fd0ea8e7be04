/*
 * The interface body is empty, so it contributes a type name and nothing else.
 */
package app.comic.contract;

public interface NoopContract13 {
}
