package camera;

/**
 * Receives the result of one capture as an AppState.
 */
public interface CaptureCallback {
  void onCapture(AppState imageProxy);
}
