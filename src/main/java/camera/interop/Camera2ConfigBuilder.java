/*
 * Builds a camera configuration on a mutable option store held in config. Depending on the
 * constructor, the store starts empty, is filled from a z_2 source, or is supplied by the caller.
 * The mode-2 constructor and the one that takes a config also pin the target class and give the
 * target a unique name. Options are added with setOption, and the build methods wrap the store, as
 * converted by s0_2.a, in OptionsWrapper, OptionsConfig or CaptureTargetConfig.
 */
package camera.interop;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.k1_2;
import androidx.camera.core.impl.l1_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.z_2;

import camera2.OptionCopyMatcher;

import cameracore.ExtendableBuilder;

import capture.CaptureTarget;
import capture.CaptureTargetConfig;

import java.util.UUID;

import options.OptionsWrapper;

import targets.TargetConfig;

public final class Camera2ConfigBuilder implements ExtendableBuilder, k1_2 {
    public final p0_2 config;

    public Camera2ConfigBuilder(int mode) {
        this.config = p0_2.b();
        // Only mode 2 applies the target defaults; create uses mode 1 and so skips them.
        if (mode == 2) {
            applyTargetDefaults();
        }
    }

    public static Camera2ConfigBuilder create(z_2 source) {
        Camera2ConfigBuilder builder = new Camera2ConfigBuilder(1);
        source.g(new OptionCopyMatcher(builder, 1, source));
        return builder;
    }

    public final OptionsWrapper buildTargetConfig() {
        return new OptionsWrapper(6, s0_2.a(this.config));
    }

    public final OptionsConfig buildOptionsConfig() {
        return new OptionsConfig(s0_2.a(this.config));
    }

    public final void setOption(CaptureRequest.Key key, Object value) {
        // The CaptureRequest key is first turned into an option key, so the value sits in the same
        // store as every other option.
        this.config.o(OptionsConfig.createCaptureRequestOption(key), value);
    }

    @Override
    public final l1_2 E() {
        return new CaptureTargetConfig(s0_2.a(this.config));
    }

    @Override
    public final o0_2 y() {
        // Returns the live store rather than a converted one, so writes through it show up in
        // later builds.
        return this.config;
    }

    public Camera2ConfigBuilder(p0_2 config) {
        this.config = config;
        applyTargetDefaults();
    }

    // Requires the target class to be CaptureTarget and sets a unique target name when none is present.
    private void applyTargetDefaults() {
        androidx.camera.core.impl.c_2 targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
        Object targetClass = null;
        try {
            // An absent option throws IllegalArgumentException here, which counts the same as
            // having no target class.
            targetClass = this.config.e(targetClassOption);
        } catch (IllegalArgumentException e) {
        }
        Class configuredClass = (Class) targetClass;
        if (configuredClass != null && !configuredClass.equals(CaptureTarget.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
        }
        this.config.o(TargetConfig.OPTION_TARGET_CLASS, CaptureTarget.class);
        s0_2 options = this.config;
        androidx.camera.core.impl.c_2 targetNameOption = TargetConfig.OPTION_TARGET_NAME;
        options.getClass();
        Object targetName = null;
        try {
            targetName = options.e(targetNameOption);
        } catch (IllegalArgumentException e) {
        }
        // With no name set, the name becomes CaptureTarget's canonical name, a dash and a random
        // UUID, so separate builders get different default names.
        if (targetName == null) {
            String canonicalName = CaptureTarget.class.getCanonicalName();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(canonicalName);
            stringBuilder.append("-");
            stringBuilder.append(UUID.randomUUID());
            this.config.o(TargetConfig.OPTION_TARGET_NAME, stringBuilder.toString());
        }
    }
}
