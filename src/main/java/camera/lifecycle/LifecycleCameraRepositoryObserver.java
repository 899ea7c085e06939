/*
 * Watches one lifecycle owner and forwards its start and stop to the repository as camera
 * activation and deactivation. On destroy it finds the observer recorded for the owner and
 * deactivates the owner. It then drops every camera key listed for that observer, forgets the
 * observer and unregisters it, all under the repository lock.
 */
package camera.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Map;
import java.util.Set;

import app.scripting.EventDao;

public final class LifecycleCameraRepositoryObserver implements LifecycleObserver {
    public final LifecycleOwner mLifecycleOwner;
    public final EventDao mLifecycleCameraRepository;

    public LifecycleCameraRepositoryObserver(
            LifecycleOwner lifecycleOwner,
            EventDao lifecycleCameraRepository) {
        mLifecycleOwner = lifecycleOwner;
        mLifecycleCameraRepository = lifecycleCameraRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        EventDao repository = mLifecycleCameraRepository;
        // All removal happens under the repository lock, the same lock releaseCameras holds while
        // walking the cameras.
        synchronized (repository.lock) {
            LifecycleCameraRepositoryObserver lifecycleCameraLifecycle =
                    repository.findCameraLifecycle(lifecycleOwner);
            // If no observer is found for the owner, nothing is changed.
            if (lifecycleCameraLifecycle != null) {
                // Deactivation comes first, while the owner's keys are still in the maps.
                repository.deactivateCamera(lifecycleOwner);

                for (LifecycleCameraKey key : (Set<LifecycleCameraKey>) ((Map) repository.camerasByObserver)
                        .get(lifecycleCameraLifecycle)) {
                    ((Map) repository.deserializers).remove(key);
                }
                ((Map) repository.camerasByObserver).remove(lifecycleCameraLifecycle);
                // Unregistering from the found observer's own owner stops any further callbacks to
                // it.
                lifecycleCameraLifecycle.mLifecycleOwner.getLifecycle().removeObserver(lifecycleCameraLifecycle);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        // Start and stop take no lock here and leave any locking to the repository.
        mLifecycleCameraRepository.activateCamera(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        mLifecycleCameraRepository.deactivateCamera(lifecycleOwner);
    }
}
