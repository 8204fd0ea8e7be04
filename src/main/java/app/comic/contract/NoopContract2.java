/*
 * Empty interface, so a class implementing it needs no extra method bodies.
 */
package app.comic.contract;

public interface NoopContract2 {
}
