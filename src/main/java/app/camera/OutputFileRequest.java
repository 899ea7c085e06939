package app.camera;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class OutputFileRequest implements ImageCapture.OnImageSavedCallback {
    public final File file;
    public final Function2 callback;
    public final Function1 transform;

    public OutputFileRequest(File file, Function1 function1, Function2 effectRetryAction) {
        this.callback = effectRetryAction;
        this.file = file;
        this.transform = function1;
    }

    /** The saved photo goes to callback with its uri (the file's own when the camera gives none) and format. */
    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults results) {
        Uri savedUri = results.getSavedUri();
        this.callback.invoke(savedUri != null ? savedUri : Uri.fromFile(this.file), results.getImageFormat());
    }

    /** A failed capture goes to transform. */
    @Override
    public final void onError(ImageCaptureException exception) {
        this.transform.invoke(exception);
    }
}
