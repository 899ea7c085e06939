package play.services.client;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
  public final Status status;

  public ApiException(Status status) {
    // A null status message yields a trailing empty text after the colon.
    super(status.statusCode + ": " + (status.statusMessage == null ? "" : status.statusMessage));
    this.status = status;
  }
}
