/*
 * A navigation event that opens the camera with the given PhotoParams. Equality and hashing are
 * decided by those params alone.
 */
package identification;

import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToTakePhoto implements PassportEvent {
    public final PhotoParams photoParams;

    /**
     * No null check. equals handles null through areEqual, but hashCode dereferences photoParams.
     */
    public NavigatedToTakePhoto(PhotoParams photoParams) {
        this.photoParams = photoParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTakePhoto)) {
            return false;
        }
        NavigatedToTakePhoto that = (NavigatedToTakePhoto) other;
        if (!Intrinsics.areEqual(this.photoParams, that.photoParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.photoParams.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as NavigatedToTakePhoto(photoParams=...), using the params' own text
        // form.
        return "NavigatedToTakePhoto(photoParams=" + this.photoParams + ")";
    }
}
