/*
 * Method-free interface, so any class can implement it without added code.
 */
package app.comic.contract;

public interface NoopContract12 {
}
