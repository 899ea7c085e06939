/*
 * Empty marker type with no members, so implementing it requires nothing.
 */
package app.main;

public interface MoreEffect {
}
