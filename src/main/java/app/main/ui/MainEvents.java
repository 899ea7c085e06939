/*
 * Declares an empty interface with no members or methods to implement.
 */
package app.main.ui;

public interface MainEvents {}
