/*
 * Immutable state for the ID-card step, made of a progress value and a list of items, and compared
 * by value.
 */
package app.identification2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

public final class IdCardState {
  public final IdentificationProgress identificationProgress;
  /**
   * Held as given, not copied. It must not be null, as the constructor checks.
   */
  public final List items;

  public IdCardState(IdentificationProgress identificationProgress, List items) {
    Intrinsics.checkNotNullParameter(items, "items");

    this.identificationProgress = identificationProgress;
    this.items = items;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof IdCardState)) {
      return false;
    }

    if (!Intrinsics.areEqual(identificationProgress, ((IdCardState) obj).identificationProgress)) {
      return false;
    }

    if (!Intrinsics.areEqual(items, ((IdCardState) obj).items)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    // Combines the two fields as the items hash plus 31 times the progress hash, over the same
    // fields that equals compares.
    return items.hashCode() + identificationProgress.hashCode() * 31;
  }

  public String toString() {
    return "IdentificationIdCardState(identificationProgress=" + identificationProgress + ", items=" + items + ")";
  }
}
