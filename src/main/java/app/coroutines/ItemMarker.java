/*
 * Marker interface that adds no members to BaseMarker and only tags implementing types.
 */
package app.coroutines;

import app.base.BaseMarker;

public interface ItemMarker extends BaseMarker {
}
