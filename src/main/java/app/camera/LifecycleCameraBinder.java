/*
 * Binds a camera preview and a still-capture use case to a lifecycle owner through CameraX. Both
 * use cases are built lazily by UseCaseFactoryLambda on first use, with the preview drawing into
 * the given PreviewView. On its first call bind fetches the process camera provider
 * asynchronously, then calls itself again on the main thread; later calls rebind at once.
 * takePicture writes a photo to a file and reports the result through OutputFileRequest on the
 * main executor.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleCameraBinder {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;

    /**
     * Null until the provider future completes; whether it is set decides which branch bind takes.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * The camera returned by the latest bind, replaced on each rebind.
     */
    public Camera lifecycleCamera;
    public final Lazy previewUseCase;
    public final Lazy captureUseCase;

    public LifecycleCameraBinder(Context context, LifecycleOwner lifecycleOwner, PreviewView previewView) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(previewView, "previewView");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        // Mode 1 builds the preview and mode 0 the capture use case; because they are lazy, every
        // rebind reuses the same instances.
        Function0 function0 = new UseCaseFactoryLambda(this, 1);
        this.previewUseCase = LazyKt.lazy(function0);
        Function0 function02 = new UseCaseFactoryLambda(this, 0);
        this.captureUseCase = LazyKt.lazy(function02);
    }

    public final void bind(CameraSelector lensSelector) {
        ProcessCameraProvider currentProvider = this.cameraProvider;
        if (currentProvider != null) {
            // Unbinding everything first lets a new lens selector replace the current camera
            // instead of clashing with use cases that are still bound.
            currentProvider.unbindAll();
            this.lifecycleCamera = currentProvider.bindToLifecycle(this.lifecycleOwner, lensSelector,
                    (Preview) this.previewUseCase.getValue(), (ImageCapture) this.captureUseCase.getValue());
        } else {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this.context);
            // The listener runs on the main executor, stores the provider and calls bind again,
            // which now takes the direct branch. Each call made before the provider arrives adds a
            // listener of its own.
            future.addListener(() -> {
                try {
                    this.cameraProvider = future.get();
                } catch (Exception e) {
                    // A failed or interrupted provider lookup is rethrown unchecked from inside
                    // the listener.
                    throw new IllegalStateException(e);
                }
                bind(lensSelector);
            }, ContextCompat.getMainExecutor(this.context));
        }
    }

    public final void takePicture(File outputFile, Function1 function1, Function2 effectRetryAction) {
        Intrinsics.checkNotNullParameter(outputFile, "outputFile");
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(outputFile).build();
        // This is the same lazy instance that bind attaches, so the capture runs against the
        // currently bound camera.
        ImageCapture useCase = (ImageCapture) this.captureUseCase.getValue();
        Executor executor = ContextCompat.getMainExecutor(this.context);
        // function1 receives a capture error, and effectRetryAction receives the saved uri and
        // image format.
        OutputFileRequest outputFileRequest = new OutputFileRequest(outputFile, function1, effectRetryAction);
        useCase.takePicture(outputOptions, executor, outputFileRequest);
    }
}
