/*
 * Navigation event carrying identification params. Two events are equal when their params are
 * equal, and the hash is the params' hash.
 */
package app.identification2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

public final class NavigatedToSelfie implements IdCardNavigationEvent {

  /**
   * Stored as given, not copied.
   */
  public final IdentificationParams identificationParams;

  public NavigatedToSelfie(IdentificationParams identificationParams) {
    this.identificationParams = identificationParams;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToSelfie)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.identificationParams, ((NavigatedToSelfie) obj).identificationParams)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.identificationParams.hashCode();
  }

  public final String toString() {
    return "NavigatedToSelfie(identificationParams=" + this.identificationParams + ")";
  }
}
