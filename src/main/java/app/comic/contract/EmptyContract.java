/*
 * Empty interface declaring no methods; implementing it adds no obligations.
 */
package app.comic.contract;

public interface EmptyContract {
}
