/*
 * Ties a camera use-case adapter to a lifecycle owner. Lifecycle start and stop attach and detach
 * the adapter, pause and resume pass false and true to the adapter's camera, and destroy removes
 * all use cases. A manual stop flag, guarded by mLock, overrides lifecycle start and stop until
 * start is called again. The constructor matches the adapter to the owner's current state before
 * registering itself as an observer.
 */
package camera.lifecycle;

import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.x0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import camera.Camera;

import camerainternal.CameraException;
import camerainternal.CameraUseCaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.Values;

public final class LifecycleCamera implements LifecycleObserver, Camera {
    /**
     * Guards mStopped and the calls that read or change the adapter's use cases.
     */
    public final Object mLock = new Object();

    /**
     * While true, lifecycle start and stop leave the adapter alone. stop sets it and start clears
     * it.
     */
    public boolean mStopped = false;

    public final LifecycleOwner mLifecycleOwner;
    public final CameraUseCaseAdapter mCameraUseCaseAdapter;

    public LifecycleCamera(LifecycleOwner lifecycleOwner, CameraUseCaseAdapter cameraUseCaseAdapter) {
        mLifecycleOwner = lifecycleOwner;
        mCameraUseCaseAdapter = cameraUseCaseAdapter;

        // Attaches when the owner is at least STARTED and detaches otherwise, so the adapter
        // matches the owner before any callback arrives.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            cameraUseCaseAdapter.attach();
        } else {
            cameraUseCaseAdapter.detach();
        }
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final p_2 getCameraInfo() {
        return mCameraUseCaseAdapter.cameraInfo;
    }

    // Resets the adapter to the default camera config; the given mode is not used.
    public final void clearExtensionMode(k_2 extensionMode) {
        CameraUseCaseAdapter adapter = mCameraUseCaseAdapter;
        synchronized (adapter.lock) {
            l_2 defaultConfig = m_2.a;
            // A config switch is refused while use cases are bound under a non-default config.
            // With no use cases, or with the default config already set, it goes ahead.
            if (!adapter.useCases.isEmpty() && !((l_2) adapter.cameraConfig).a.equals(defaultConfig.a)) {
                throw new IllegalStateException("Need to unbind all use cases before binding with extension enabled");
            }
            adapter.cameraConfig = defaultConfig;
            Values.check(defaultConfig.k(k_2.i0, null));
            x0_2 state = adapter.pendingState;
            state.c = false;
            state.d = null;
            // The adapter's camera receives the config last, after the config field and the
            // pending state have been updated.
            adapter.camera.k(adapter.cameraConfig);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            // Destroy removes every use case under mLock, whatever mStopped is.
            mCameraUseCaseAdapter.removeUseCases((ArrayList) mCameraUseCaseAdapter.getUseCases());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner lifecycleOwner) {
        // Pause and resume neither check mStopped nor take mLock.
        mCameraUseCaseAdapter.camera.b(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner lifecycleOwner) {
        mCameraUseCaseAdapter.camera.b(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        synchronized (mLock) {
            // Skipped while manually stopped, so only start() decides when to reattach.
            if (!mStopped) {
                mCameraUseCaseAdapter.attach();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        synchronized (mLock) {
            if (!mStopped) {
                mCameraUseCaseAdapter.detach();
            }
        }
    }

    public final void attachUseCases(List useCases) throws CameraException {
        synchronized (mLock) {
            CameraUseCaseAdapter adapter = mCameraUseCaseAdapter;
            synchronized (adapter.lock) {
                // New use cases are merged into the existing ones in insertion order, with
                // duplicates dropped, before the adapter is updated.
                LinkedHashSet set = new LinkedHashSet<>(adapter.useCases);
                set.addAll(useCases);
                try {
                    adapter.updateUseCases(set, false);
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from the adapter is rethrown as CameraException
                    // with the same message.
                    throw new CameraException(e.getMessage());
                }
            }
        }
    }

    public final List getAttachedUseCases() {
        synchronized (mLock) {
            // Wraps the adapter's list so callers cannot modify it through this result.
            return Collections.unmodifiableList(mCameraUseCaseAdapter.getUseCases());
        }
    }

    public final void stop() {
        synchronized (mLock) {
            if (mStopped) {
                return;
            }
            // onStop runs before the flag is set, because onStop skips detaching once mStopped is
            // true.
            onStop(mLifecycleOwner);
            mStopped = true;
        }
    }

    public final void start() {
        synchronized (mLock) {
            if (!mStopped) {
                return;
            }
            mStopped = false;
            // Reattaches only if the owner is at least STARTED. Otherwise the next ON_START
            // attaches, since the flag is now clear.
            if (mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                onStart(mLifecycleOwner);
            }
        }
    }
}
