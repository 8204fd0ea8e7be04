/*
 * Declares a single action with no arguments and no result, invoked through run().
 */
package app.comic.integration;

public interface ActionCallback { void run(); }
