/*
 * Empty interface with no members, used only as a type tag.
 */
package app.acquiring.threeds;

public interface ThreeDsResult {
}
