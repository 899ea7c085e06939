/*
 * Immutable screen state for the legal forms list: an item list that may not be null and a loading
 * flag. copy builds a new state from a receiver, taking each field from the receiver or from the
 * argument according to a bit mask, and equality and hashing cover both fields.
 */
package app.legalform;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import kotlin.jvm.internal.Intrinsics;

public final class LegalFormsState {
  @NonNull
  public final List items;

  public final boolean isLoading;

  public LegalFormsState(@NonNull final List items, final boolean isLoading) {
    // Throws for a null list, so every constructed state holds a non-null items list.
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
    this.isLoading = isLoading;
  }

  // Bits of $default mark the arguments taken over from the receiver
  @NonNull
  public static LegalFormsState copy(LegalFormsState receiver, List items, boolean isLoading,
      int $default) {
    List newItems = items;
    // Bit 1 set: the items argument is ignored and the receiver's list reused. Example: $default =
    // 1 with isLoading true keeps the old list and sets the flag.
    if ((($default) & 1) != 0) {
      newItems = receiver.items;
    }
    // Bit 2 does the same for isLoading; with $default = 3 the result equals the receiver.
    boolean newIsLoading = (($default) & 2) != 0 ? receiver.isLoading : isLoading;
    // A null items argument with bit 1 clear fails here.
    Intrinsics.checkNotNullParameter(newItems, "items");
    return new LegalFormsState(newItems, newIsLoading);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LegalFormsState)) {
      return false;
    }
    LegalFormsState _other = (LegalFormsState)other;

    if (!Intrinsics.areEqual(items, _other.items)) {
      return false;
    }
    if (isLoading != _other.isLoading) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = items.hashCode();
    result = 31 * result + Boolean.hashCode(isLoading);
    return result;
  }

  @Override
  public String toString() {
    return "LegalFormsState(" + "items=" + items + ", " + "isLoading=" + isLoading + ")";
  }
}
