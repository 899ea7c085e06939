/*
 * Checked exception that carries a Status. Its message is the status code, a colon, a space and
 * the status message, so code 8 with a null message gives "8: ".
 */
package play.services.client;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
  public final Status status;

  public ApiException(Status status) {
    super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
    this.status = status;
  }
}
