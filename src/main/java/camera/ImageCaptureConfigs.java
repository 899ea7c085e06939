/*
 * Builds one shared image-capture config in a static initializer. A builder's options receive 4,
 * 0, a size selector made from the primary and secondary strategies, the IMAGE_CAPTURE capture
 * type and the SDR dynamic range, and build() then produces config.
 */
package camera;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;
import androidx.camera.core.impl.l1_2;
import app.result3.AppDelegate;
import sizing.SizeSelector;
import sizing.SizeStrategy;

public final class ImageCaptureConfigs {
    public static final androidx.camera.core.impl.g0_2 config;

    static {
        SizeStrategy primary = SizeStrategy.PRIMARY;
        SizeStrategy secondary = SizeStrategy.SECONDARY;
        SizeSelector sizeSelector = new SizeSelector(primary, secondary, 0);
        RangeProfile dynamicRange = RangeProfile.SDR;
        // Each option is set by casting the builder's options to p0_2 and calling o with a key and
        // value.
        AppDelegate builder = new AppDelegate(7);
        ((androidx.camera.core.impl.p0_2) builder.options).o(l1_2.A0, 4);
        ((androidx.camera.core.impl.p0_2) builder.options).o(androidx.camera.core.impl.i0_2.m0, 0);
        ((androidx.camera.core.impl.p0_2) builder.options).o(androidx.camera.core.impl.i0_2.u0, sizeSelector);
        UseCaseConfigFactory$CaptureType captureType = UseCaseConfigFactory$CaptureType.IMAGE_CAPTURE;
        ((androidx.camera.core.impl.p0_2) builder.options).o(l1_2.F0, captureType);
        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageCapture currently only supports SDR");
        }
        ((androidx.camera.core.impl.p0_2) builder.options).o(androidx.camera.core.impl.h0_2.l0, dynamicRange);
        // config is set only here, so an exception anywhere in this block leaves the class
        // unusable and its first use fails with ExceptionInInitializerError.
        config = builder.build();
    }
}
