package app.camera;

import effects.EffectRetryAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class OutputFileRequest {
    public final File file;
    public final Function2 callback;
    public final Function1 transform;

    public OutputFileRequest(File file, Function1 function1, EffectRetryAction effectRetryAction) {
        this.callback = effectRetryAction;
        this.file = file;
        this.transform = function1;
    }
}
