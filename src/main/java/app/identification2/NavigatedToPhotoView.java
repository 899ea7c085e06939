/*
 * Navigation event carrying a photo, which is compared, hashed and printed by that photo.
 */
package app.identification2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

public final class NavigatedToPhotoView implements IdCardNavigationEvent {
  public final IdentificationPhoto photo;

  public NavigatedToPhotoView(IdentificationPhoto photo) {
    this.photo = photo;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof NavigatedToPhotoView)) {
      return false;
    }

    // Two events are equal when their photos are equal by the photo's own equals.
    if (!Intrinsics.areEqual(photo, ((NavigatedToPhotoView) obj).photo)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    return photo.hashCode();
  }

  public String toString() {
    return "NavigatedToPhotoView(photo=" + photo + ")";
  }
}
