/*
 * Marker interface that extends ClientListener and adds no methods.
 */
package play.services.client;

import callback.ClientListener;

public interface ClientResult extends ClientListener {}
