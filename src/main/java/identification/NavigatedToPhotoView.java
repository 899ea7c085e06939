/*
 * A navigation event that carries the IdentificationPhoto to be viewed. Equality, hash and text
 * form depend only on that photo.
 */
package identification;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToPhotoView implements PassportEvent {
    public final IdentificationPhoto photo;

    /**
     * The photo is not null-checked. equals copes with a null photo through areEqual, but hashCode
     * dereferences it.
     */
    public NavigatedToPhotoView(IdentificationPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToPhotoView)) {
            return false;
        }
        NavigatedToPhotoView that = (NavigatedToPhotoView) other;
        if (!Intrinsics.areEqual(this.photo, that.photo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the photo, so events with equal photos hash alike, as equals requires.
        return this.photo.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToPhotoView(photo=" + this.photo + ")";
    }
}
