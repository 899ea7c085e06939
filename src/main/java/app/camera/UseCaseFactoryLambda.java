package app.camera;

import androidx.appcompat.app.y0_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.t0_2;

import builders.CaptureBuilder;

import kotlin.jvm.functions.Function0;

import imaging.ImageCaptureUseCase;

import kotlin.jvm.internal.Lambda;

import app.orders3.WorkTimeSheetCameraView;

/**
 * Lazy factory for the binder's camera use cases; the binder must be a WorkTimeSheetCameraView for
 * the capture branch.
 */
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
                ImageCaptureUseCase captureUseCase;
                // Both variants currently build the same capture configuration.
                switch (((WorkTimeSheetCameraView) this.owner).variant) {
                    case 0: {
                        CaptureBuilder captureBuilder = new CaptureBuilder(7);
                        ((p0_2) captureBuilder.options).o(g0_2.b, 0);
                        captureUseCase = captureBuilder.build();
                        break;
                    }
                    default: {
                        CaptureBuilder captureBuilder = new CaptureBuilder(7);
                        ((p0_2) captureBuilder.options).o(g0_2.b, 0);
                        captureUseCase = captureBuilder.build();
                        break;
                    }
                }
                return captureUseCase;
            }
            default: {
                LifecycleCameraBinder lifecycleCameraBinder2 = this.owner;
                lifecycleCameraBinder2.getClass();
                // Builds the preview and attaches it to the binder's preview view surface.
                t0_2 previewConfig = new y0_2(7).E();
                i0_2.H(previewConfig);
                androidx.camera.core.b_2 preview = new androidx.camera.core.b_2(previewConfig);
                preview.n = androidx.camera.core.b_2.t;
                preview.B(lifecycleCameraBinder2.previewView.getSurfaceProvider());
                return preview;
            }
        }
    }
}
