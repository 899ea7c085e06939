package camera;

import androidx.camera.core.ImageProxy;

/**
 * Receives the result of one capture as an ImageProxy.
 */
public interface CaptureCallback {
  void onCapture(ImageProxy imageProxy);
}
