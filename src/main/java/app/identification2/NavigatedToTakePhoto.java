/*
 * Navigation event holding photo parameters, with equality, hash and text form all derived from
 * that one value.
 */
package app.identification2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;

public final class NavigatedToTakePhoto implements IdCardNavigationEvent {

  /**
   * Stored as given. The class adds no behavior beyond value equality over it.
   */
  public final PhotoParams photoParams;

  public NavigatedToTakePhoto(PhotoParams photoParams) {
    this.photoParams = photoParams;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToTakePhoto)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.photoParams, ((NavigatedToTakePhoto) obj).photoParams)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.photoParams.hashCode();
  }

  public final String toString() {
    return "NavigatedToTakePhoto(photoParams=" + this.photoParams + ")";
  }
}
