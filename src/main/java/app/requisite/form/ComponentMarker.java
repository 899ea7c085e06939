/*
 * Declares no members, so implementing it adds no methods.
 */
package app.requisite.form;

public interface ComponentMarker {
}
