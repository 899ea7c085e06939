/*
 * Navigation event carrying a photo id, and compared and hashed by that id alone.
 */
package app.identification2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

public final class NavigatedToPhotoPickerOptions implements IdCardNavigationEvent {
  public final String id;

  public NavigatedToPhotoPickerOptions(String id) {
    // A null id is rejected here, so hashCode and toString can use the id without checks.
    Intrinsics.checkNotNullParameter(id, "id");

    this.id = id;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof NavigatedToPhotoPickerOptions)) {
      return false;
    }

    if (!Intrinsics.areEqual(id, ((NavigatedToPhotoPickerOptions) obj).id)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    return id.hashCode();
  }

  public String toString() {
    return HashCombiner.appendValue(new StringBuilder("NavigatedToPhotoPickerOptions(id="), id, ")");
  }
}
