/*
 * Receiver of routed events. EventRouter calls handle once per event, passing the name and
 * parameters produced by that tracker's route.
 */
package app.analytics;

import java.util.Map;

public interface EventHandler {
    void handle(String name, Map params);
}
