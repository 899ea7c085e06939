/*
 * A process-wide holder that lazily starts one camera initialization and hands out a future for
 * it. It also switches the session mode of the shared coordinator and releases every camera
 * tracked in its repository. getInstance creates the initialization future once under mLock, and
 * later calls reuse it, each wrapping it with its own context function. setSessionMode does
 * nothing while mCameraX is null, and releaseCameras resets the mode to 0 before removing use
 * cases.
 */
package camera.lifecycle;

import android.content.Context;

import androidx.camera.core.impl.t_2;
import androidx.lifecycle.LifecycleOwner;

import camerainternal.CameraUseCaseAdapter;

import concurrent.CallbackFutures;

import coordination.ModeCoordinator;

import core.CameraServices;
import core.CameraTask;
import core.ContextTask;

import executor.DirectExecutor;

import futures.ChainedFuture;
import futures.CompletedFuture;
import futures.FunctionAdapter;
import futures.FutureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import pending.PendingFuture;

import app.scripting.EventDao;

import app.support.CompatUtils;

import threading.ExecutorProvider;

public final class CameraXInstanceHolder {
    public static final CameraXInstanceHolder sInstance = new CameraXInstanceHolder();

    /**
     * Null until the first getInstance. Once it is set under mLock, every later call reuses it.
     */
    public PendingFuture mInitializeFuture;
    /**
     * setSessionMode returns early while this is null.
     */
    public androidx.camera.core.a_2 mCameraX;

    public final Object mLock = new Object();

    public final CompletedFuture nullFuture =
            FutureUtils.immediate(null);

    /**
     * Holds the lifecycle cameras by key. Its lock guards the map that releaseCameras walks.
     */
    public final EventDao lifecycleCameraRepository =
            new EventDao(2);

    public static ChainedFuture getInstance(Context context) {
        Objects.requireNonNull(context);
        final CameraXInstanceHolder cameraXConfigProviderHolder = sInstance;
        PendingFuture appContextFuture;
        // The check and the store both happen under mLock, so concurrent first calls start only
        // one initialization.
        synchronized (cameraXConfigProviderHolder.mLock) {
            appContextFuture = cameraXConfigProviderHolder.mInitializeFuture;
            if (appContextFuture == null) {
                androidx.camera.core.a_2 provider =
                        new androidx.camera.core.a_2(context);

                appContextFuture = CallbackFutures.getFuture(
                        new CameraTask(cameraXConfigProviderHolder, 5, provider));
                cameraXConfigProviderHolder.mInitializeFuture = appContextFuture;
            }
        }
        // Each call wraps the shared future with a function bound to its own context, so callers
        // with different contexts share one initialization.
        ContextTask setResultFunction = new ContextTask(10, context);
        DirectExecutor executor = ExecutorProvider.directExecutor();

        return FutureUtils.transform(
                appContextFuture,
                new FunctionAdapter(setResultFunction), executor);
    }

    public final void setSessionMode(int sessionMode) {
        androidx.camera.core.a_2 cameraX = mCameraX;
        if (cameraX == null) {
            return;
        }
        // If mCameraX is set but has no services, this throws IllegalStateException instead of
        // returning quietly.
        CameraServices ide = cameraX.f;
        if (ide == null) {
            throw new IllegalStateException("CameraX not initialized yet.");
        }
        ModeCoordinator sessionModeIdentifier = ide.coordinator;
        // Asking for the current mode is a no-op, so no listener is touched.
        if (sessionMode == sessionModeIdentifier.operatingMode) {
            return;
        }
        // Under each listener's lock, c is set to 2 for mode 2 and to 1 otherwise. b() is called
        // only when the mode enters or leaves 2; for example, 0 to 1 sets 1 without the call, and
        // 1 to 2 sets 2 and makes the call.
        for (t_2 useCase : (List<t_2>) sessionModeIdentifier.listeners) {
            // This still holds the old mode, because operatingMode is updated only after the loop.
            int oldCameraMode = sessionModeIdentifier.operatingMode;
            synchronized (useCase.b) {
                useCase.c = (sessionMode == 2) ? 2 : 1;

                boolean beenConcurrentActive = oldCameraMode != 2
                        && sessionMode == 2;
                boolean toNormalFromConcurrentActive = oldCameraMode == 2
                        && sessionMode != 2;
                if (beenConcurrentActive || toNormalFromConcurrentActive) {
                    useCase.b();
                }
            }

        }

        // Leaving mode 2 empties the active camera list before the new mode is stored.
        if ((sessionModeIdentifier.operatingMode == 2) && sessionMode != 2) {
            ((List) sessionModeIdentifier.activeCameras).clear();
        }

        sessionModeIdentifier.operatingMode = sessionMode;

    }

    public final void releaseCameras() {
        CompatUtils.assertMainThread();
        // Mode 0 is set first, so a coordinator in mode 2 drops its active cameras before any use
        // cases are removed.
        setSessionMode(0);
        EventDao cameraRepository = lifecycleCameraRepository;
        // The repository lock is held across the whole walk over the camera map.
        synchronized (cameraRepository.lock) {
            for (
                    LifecycleCameraKey key : (Set<LifecycleCameraKey>) ((Map) cameraRepository.deserializers).keySet()) {
                LifecycleCamera camera = (LifecycleCamera) ((Map) cameraRepository.deserializers).get(key);
                synchronized (camera.mLock) {
                    CameraUseCaseAdapter cameraUseCaseAdapter = camera.mCameraUseCaseAdapter;
                    // Removes the camera adapter's full current use-case list, under that camera's
                    // own lock.
                    cameraUseCaseAdapter.removeUseCases((ArrayList) cameraUseCaseAdapter.getUseCases());
                }
                LifecycleOwner lifecycleOwner;
                // The owner is read under the camera lock, and that owner's camera is then
                // deactivated with only the repository lock held.
                synchronized (camera.mLock) {
                    lifecycleOwner = camera.mLifecycleOwner;
                }
                cameraRepository.deactivateCamera(lifecycleOwner);
            }
        }
    }
}
