/*
 * Lazy initializer for the two CameraX use cases of LifecycleCameraBinder, chosen by mode. The
 * capture branch casts the owner to WorkTimeSheetCameraView to read kind, so mode 0 works only
 * when the binder is that subclass.
 */
package app.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import app.orders3.WorkTimeSheetCameraView;

public final class UseCaseFactoryLambda extends Lambda implements Function0 {
    // 0 builds the capture use case, any other value the preview
    public final int mode;
    public final LifecycleCameraBinder owner;

    public UseCaseFactoryLambda(LifecycleCameraBinder lifecycleCameraBinder, int i) {
        super(0);
        this.mode = i;
        this.owner = lifecycleCameraBinder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ImageCapture captureUseCase;
                // Both branches of kind build the same quality-first capture configuration.
                switch (((WorkTimeSheetCameraView) this.owner).kind) {
                    case 0: {
                        captureUseCase = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
                        break;
                    }
                    default: {
                        captureUseCase = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
                        break;
                    }
                }
                return captureUseCase;
            }
            default: {
                LifecycleCameraBinder lifecycleCameraBinder2 = this.owner;
                // getClass acts only as a null check on the owner.
                lifecycleCameraBinder2.getClass();
                Preview preview = new Preview.Builder().build();
                // Attaching the surface provider at build time means the preview draws into the
                // binder's PreviewView as soon as it is bound.
                preview.setSurfaceProvider(lifecycleCameraBinder2.previewView.getSurfaceProvider());
                return preview;
            }
        }
    }
}
