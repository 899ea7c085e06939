package app.camera;

import adapter.CameraSetKey;
import adapter.UseCaseAdapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.y0_2;
import androidx.camera.core.impl.l1_2;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import backend.CameraFactoryHolder;
import backend.ConfigFactory;
import backend.SharedCallback;
import backend.SurfaceManager;

import base.LazyHolder;

import checks.ChoiceBase;

import coordination.CameraCoordinator;

import devices.DeviceHolder;

import effects.EffectRetryAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import futures.ProviderFuture;

import globals.FirebaseGlobals;

import imaging.CameraFilter;
import imaging.CaptureMetadata;
import imaging.ImageCaptureUseCase;
import imaging.LensSelector;
import imaging.OutputOptions;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import provider.CameraProvider;
import provider.LifecycleCameraHolder;
import provider.LifecycleCameraKey;

import repository.CompanyRepository;

import kotlin.jvm.internal.Intrinsics;

import app.scripting.EventDao;

import threads.MainThreadChecks;

/**
 * Binds a preview and an image capture use case to a lifecycle; both are created lazily and reused
 * across rebinds.
 */
public abstract class LifecycleCameraBinder {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;

    public CameraProvider cameraProvider;
    public LifecycleCameraHolder lifecycleCamera;
    public final LazyHolder previewUseCase;
    public final LazyHolder captureUseCase;

    public LifecycleCameraBinder(Context context, LifecycleOwner lifecycleOwner, PreviewView previewView) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(previewView, "previewView");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        Function0 function0 = new UseCaseFactoryLambda(this, 1);
        this.previewUseCase = new LazyHolder(function0);
        Function0 function02 = new UseCaseFactoryLambda(this, 0);
        this.captureUseCase = new LazyHolder(function02);
    }

    public final void bind(LensSelector lensSelector) {
        // The first call finds no provider, fetches it asynchronously and binds from the callback;
        // later calls rebind on the spot.
        CameraProvider currentProvider = this.cameraProvider;
        if (currentProvider != null) {
            // Everything is unbound first, so the lens can change without the old use cases still
            // being attached.
            currentProvider.unbindAll();
            CameraProvider provider = this.cameraProvider;
            LifecycleCameraHolder boundCamera = null;
            if (provider != null) {
                LifecycleOwner owner = this.lifecycleOwner;
                DeviceHolder useCaseList = new DeviceHolder(3);
                useCaseList.add((androidx.camera.core.b_2) this.previewUseCase.getValue());
                useCaseList.add((ImageCaptureUseCase) this.captureUseCase.getValue());
                useCaseList.addSpread(new androidx.camera.core.d_2[0]);
                androidx.camera.core.d_2[] useCases = (androidx.camera.core.d_2[]) useCaseList.toArray(new androidx.camera.core.d_2[useCaseList.size()]);
                androidx.camera.core.a_2 cameraX = provider.cameraX;
                if (cameraX != null) {
                    CameraFactoryHolder factoryHolder = cameraX.f;
                    if (factoryHolder == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    // Single-camera binding is refused while the coordinator runs in concurrent
                    // mode 2.
                    if (factoryHolder.coordinator.mode == 2) {
                        throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
                    }
                }
                provider.setOperatingMode(1);
                List effects = Collections.emptyList();
                MainThreadChecks.checkMainThread();
                LinkedHashSet selectorFilters = lensSelector.filters;
                y0_2 selectorBuilder = new y0_2(selectorFilters);
                // Lens filters set on each use case are added to the requested ones, so the
                // resolved camera has to satisfy all of them.
                for (androidx.camera.core.d_2 useCase : useCases) {
                    LensSelector useCaseSelector = (LensSelector) useCase.f.k(l1_2.B0, null);
                    if (useCaseSelector != null) {
                        for (CameraFilter cameraFilter : (LinkedHashSet<CameraFilter>) useCaseSelector.filters) {
                            ((LinkedHashSet) selectorBuilder.b).add(cameraFilter);
                        }
                    }
                }
                Object defaultSelector = LensSelector.DEFAULT;
                LinkedHashSet builtFilters = (LinkedHashSet) selectorBuilder.b;
                LensSelector combinedSelector = new LensSelector();
                combinedSelector.filters = builtFilters;
                LinkedHashSet cameras = combinedSelector.resolve(provider.cameraX.a.r());
                // No camera meets every filter, so binding stops here.
                if (cameras.isEmpty()) {
                    throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
                }
                CameraSetKey cameraSetKey = new CameraSetKey(cameras);
                EventDao eventDao = provider.repository;
                synchronized (eventDao.lock) {
                    boundCamera = (LifecycleCameraHolder) ((Map) eventDao.cameras).get(new LifecycleCameraKey(owner, cameraSetKey));
                }
                EventDao eventDao2 = provider.repository;
                Collection collection;
                synchronized (eventDao2.lock) {
                    collection = Collections.unmodifiableCollection(((Map) eventDao2.cameras).values());
                }
                // A use case already held by another lifecycle camera cannot be bound again; one
                // held by the camera reused here is allowed.
                for (androidx.camera.core.d_2 useCase : useCases) {
                    for (LifecycleCameraHolder otherCamera : (Collection<LifecycleCameraHolder>) collection) {
                        boolean contains;
                        synchronized (otherCamera.lock) {
                            contains = ((ArrayList) otherCamera.adapter.getUseCases()).contains(useCase);
                        }
                        if (contains && otherCamera != boundCamera) {
                            String format = String.format("Use case %s already bound to a different lifecycle.", useCase);
                            throw new IllegalStateException(format);
                        }
                    }
                }
                // With no camera yet for this owner and camera set, a new one is created and
                // registered under the repository lock.
                if (boundCamera == null) {
                    EventDao eventDao3 = provider.repository;
                    androidx.camera.core.a_2 cameraX3 = provider.cameraX;
                    CameraFactoryHolder factoryHolder = cameraX3.f;
                    if (factoryHolder == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    CameraCoordinator coordinator = factoryHolder.coordinator;
                    SurfaceManager surfaceManager = cameraX3.g;
                    if (surfaceManager == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    ConfigFactory configFactory = cameraX3.h;
                    if (configFactory == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    UseCaseAdapter useCaseAdapter = new UseCaseAdapter(cameras, coordinator, surfaceManager, configFactory);
                    Object lock;
                    lock = eventDao3.lock;
                    synchronized (lock) {
                        CameraSetKey adapterKey = useCaseAdapter.cameraKey;
                        LifecycleCameraKey lifecycleCameraKey = new LifecycleCameraKey(owner, adapterKey);
                        ChoiceBase.checkState("LifecycleCamera already exists for the given LifecycleOwner and set of cameras",
                                ((Map) eventDao3.cameras).get(lifecycleCameraKey) == null);
                        // A destroyed lifecycle can never start, so creating a camera for it is
                        // refused.
                        if (owner.getLifecycle().b() == Lifecycle.State.DESTROYED) {
                            throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
                        }
                        boundCamera = new LifecycleCameraHolder(owner, useCaseAdapter);
                        // A camera with no use cases starts out suspended.
                        if (((ArrayList) useCaseAdapter.getUseCases()).isEmpty()) {
                            boundCamera.suspend();
                        }
                        eventDao3.register(boundCamera);
                    }
                }
                Iterator iterator = lensSelector.filters.iterator();
                while (iterator.hasNext()) {
                    ((CameraFilter) iterator.next()).getClass();
                }
                boundCamera.setExtendedConfig(null);
                // With an empty array nothing is bound, though the camera stays registered.
                if (useCases.length != 0) {
                    EventDao eventDao4 = provider.repository;
                    List useCaseArray = Arrays.asList(useCases);
                    CameraFactoryHolder factoryHolder = provider.cameraX.f;
                    if (factoryHolder == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    CameraCoordinator coordinator = factoryHolder.coordinator;
                    eventDao4.bindToLifecycleCamera(boundCamera, effects, (List) useCaseArray, coordinator);
                }
            }
            this.lifecycleCamera = boundCamera;
        } else {
            // The listener runs on the main executor and is handed this lens selector.
            ProviderFuture future = CameraProvider.getInstance(this.context);
            future.addListener(new SharedCallback(this, future, lensSelector, 17), FirebaseGlobals.getMainExecutor(this.context));
        }
    }

    /**
     * Saves the capture to outputFile; the callbacks run on the main executor, and the first call
     * builds the capture use case if needed.
     */
    public final void takePicture(File outputFile, Function1 function1, EffectRetryAction effectRetryAction) {
        Intrinsics.checkNotNullParameter(outputFile, "outputFile");
        CompanyRepository outputFileOptions = new CompanyRepository(outputFile);
        OutputOptions outputOptions = new OutputOptions((File) outputFileOptions.file, (ContentResolver) outputFileOptions.contentResolver, (Uri) outputFileOptions.saveUri,
                (ContentValues) outputFileOptions.contentValues, (OutputStream) outputFileOptions.outputStream, (CaptureMetadata) outputFileOptions.metadata);
        ImageCaptureUseCase useCase = (ImageCaptureUseCase) this.captureUseCase.getValue();
        Executor executor = FirebaseGlobals.getMainExecutor(this.context);
        OutputFileRequest outputFileRequest = new OutputFileRequest(outputFile, function1, effectRetryAction);
        useCase.takePicture(outputOptions, executor, outputFileRequest);
    }
}
