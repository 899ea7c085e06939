/*
 * ApiException subtype that only passes its Status on to the parent constructor.
 */
package play.services.client;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends ApiException {
  public ApiStatusException(Status status) {
    super(status);
  }
}
