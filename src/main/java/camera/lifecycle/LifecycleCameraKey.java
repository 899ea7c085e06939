/*
 * A value key that pairs a lifecycle owner with a camera id and indexes the repository's camera
 * map. Both parts must be non-null, and equality and hash cover both.
 */
package camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import camerainternal.CameraId;

public final class LifecycleCameraKey {
    public final LifecycleOwner lifecycleOwner;
    public final CameraId cameraId;

    public LifecycleCameraKey(LifecycleOwner lifecycleOwner, CameraId cameraId) {
        // Null parts fail at construction, so equals and hashCode never meet a null field.
        if (lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;
        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LifecycleCameraKey) {
            LifecycleCameraKey other = (LifecycleCameraKey) o;
            return lifecycleOwner.equals(other.lifecycleOwner) && cameraId.equals(other.cameraId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The owner's hash is XORed with 0xf4243, multiplied by 1000003, and then XORed with the
        // camera id's hash. Keys equal by owner and id therefore hash alike.
        return (lifecycleOwner.hashCode() ^ 0xf4243) * 1000003 ^ cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + lifecycleOwner + ", cameraId=" + cameraId + "}";
    }
}
