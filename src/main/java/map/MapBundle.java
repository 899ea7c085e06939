/*
 * Groups a MapMapper with an orders-map result listener so both travel together; neither argument
 * is checked for null.
 */
package map;

import app.actions.OrdersMapResultListener;

public final class MapBundle {
    public final MapMapper map;
    public final OrdersMapResultListener mapDelegate;

    public MapBundle(MapMapper map, OrdersMapResultListener mapDelegate) {
        this.map = map;
        this.mapDelegate = mapDelegate;
    }
}
