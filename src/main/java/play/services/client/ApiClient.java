/*
 * Contract for a service client: its scopes, tagging, access requests, mode, connection state and
 * disconnect.
 */
package play.services.client;

import java.util.Set;

import parcel.ServiceAccessor;

public interface ApiClient {
  Set getScopes();

  void setTag(String tag);

  void requestAccess(ServiceAccessor accessor, Set scopes);

  int getMode();

  void disconnect();

  boolean isConnected();
}
