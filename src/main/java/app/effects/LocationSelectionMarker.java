/*
 * Empty interface that declares no members and serves only as a type.
 */
package app.effects;

public interface LocationSelectionMarker {
}
