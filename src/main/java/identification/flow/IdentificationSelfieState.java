/*
 * Holds the selfie screen's state as an immutable value: identification progress, the photo item
 * list and a loading flag. The copy helper builds a changed state field by field. equals, hashCode
 * and toString all work from the same three fields, so two states with equal fields are
 * interchangeable.
 */
package identification.flow;

import app.orbit.unwrap.HashCombiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import unnamed.StringHelper;

public final class IdentificationSelfieState
{
  public final IdentificationProgress identificationProgress;
  public final List items;
  public final boolean isLoading;
  public IdentificationSelfieState(List items, IdentificationProgress identificationProgress, boolean isLoading)
  {
    // Only items is null-checked here; the progress is stored as given.
    Intrinsics.checkNotNullParameter(items, "items");
    this.identificationProgress = identificationProgress;
    this.items = items;
    this.isLoading = isLoading;
  }
  /**
   * Copies {@code state}; each set bit of {@code mask} keeps the current value of that field.
   */
  public static IdentificationSelfieState copy(IdentificationSelfieState state, List items, boolean isLoading, int mask)
  {
    IdentificationProgress progress;
    if ((mask & 1) != 0) {
      progress = state.identificationProgress;
    } else {
      progress = null;
    }
    // Bit 1 selects progress, bit 2 items and bit 4 isLoading; for example mask 3 (1 | 2) keeps
    // the current progress and items and takes the passed isLoading, which is how
    // SelfieStateReducer uses it.
    if ((mask & 2) != 0) {
      items = state.items;
    }
    boolean loading = (mask & 4) != 0 ? state.isLoading : isLoading;
    
    // These checks run after the mask is applied, so null items are accepted whenever bit 2
    // supplies the current list.
    Intrinsics.checkNotNullParameter(progress, "identificationProgress");
    Intrinsics.checkNotNullParameter(items, "items");
    return new IdentificationSelfieState(items, progress, loading);
  }
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IdentificationSelfieState)) {
      return false;
    }
    IdentificationSelfieState it = (IdentificationSelfieState)other;
    if (!Intrinsics.areEqual(identificationProgress, it.identificationProgress)) {
      return false;
    }
    if (!Intrinsics.areEqual(items, it.items)) {
      return false;
    }
    return isLoading == it.isLoading;
  }
  @Override
  public final int hashCode()
  {
    // Starts from the progress hash times 31, folds in items, then adds the isLoading hash, so it
    // covers the same fields equals compares.
    int i = identificationProgress.hashCode() * 31;
    i = HashCombiner.combine(items, i, 31);
    return Boolean.hashCode(isLoading) + i;
  }
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder("IdentificationSelfieState(identificationProgress=");
    sb.append(identificationProgress);
    sb.append(", items=");
    sb.append(items);
    sb.append(", isLoading=");
    return StringHelper.appendBoolString(sb, isLoading, ")");
  }
}
