/*
 * Declares one capture step: completion check, result building, and failure handling.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;
import concurrent.CaptureOutput;

public interface CaptureStep {
  boolean isComplete();

  CaptureOutput buildResult(TotalCaptureResult result);

  void onCaptureFailed();
}
