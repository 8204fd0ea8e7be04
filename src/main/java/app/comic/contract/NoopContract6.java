/*
 * Has no members at all, so implementing it changes no class behaviour.
 */
package app.comic.contract;

public interface NoopContract6 {
}
