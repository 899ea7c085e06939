/*
 * Holds two booleans whose sources depend on the constructor: the no-argument form clears both,
 * and the config form chooses its lookups by the int argument.
 */
package camera.quirks;

import androidx.camera.core.impl.v0_2;

import v.j_2;
import v.k_2;
import v.s_2;

public final class CameraQuirkFlags {

    public final boolean imageCaptureFlashQuirkFlag;
    public boolean isPreviewStoppedFlag;

    public CameraQuirkFlags() {
        this.imageCaptureFlashQuirkFlag = false;
        this.isPreviewStoppedFlag = false;
    }

    public CameraQuirkFlags(v0_2 cameraDeviceConfig, int i) {
        // Any i other than 1 reads both flags from lookups; i == 1 forces the preview flag false
        // and sets the other from a non-null c(v.d_2.class) result.
        if (i != 1) {
            this.imageCaptureFlashQuirkFlag = cameraDeviceConfig.a(s_2.class);
            this.isPreviewStoppedFlag = k_2.a.c(j_2.class) != null;
        } else {
            this.isPreviewStoppedFlag = false;
            this.imageCaptureFlashQuirkFlag = cameraDeviceConfig.c(v.d_2.class) != null;
        }
    }
}
