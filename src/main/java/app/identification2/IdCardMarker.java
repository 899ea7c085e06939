/*
 * Empty interface with no members, usable only as a type marker.
 */
package app.identification2;

public interface IdCardMarker {
}
