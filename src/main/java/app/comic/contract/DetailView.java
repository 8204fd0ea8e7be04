/*
 * Empty marker interface, used as a presenter's second type argument.
 */
package app.comic.contract;

public interface DetailView {
}
