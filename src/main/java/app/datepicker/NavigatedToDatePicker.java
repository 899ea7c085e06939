/*
 * Value event carrying a request id and an optional date in milliseconds. Equality and hashing
 * cover both fields, so two identical navigations compare equal.
 */
package app.datepicker;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToDatePicker implements VacationEvent {

  public final String requestId;
  public final Long dateMillis;

  public NavigatedToDatePicker(String str, Long l) {
    this.requestId = str;
    this.dateMillis = l;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToDatePicker)) {
      return false;
    }
    NavigatedToDatePicker navigatedToDatePicker = (NavigatedToDatePicker) obj;
    if (!Intrinsics.areEqual(requestId, navigatedToDatePicker.requestId)) {
      return false;
    }
    if (!Intrinsics.areEqual(dateMillis, navigatedToDatePicker.dateMillis)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // requestId is hashed with no null check, so it must be non-null. A null dateMillis adds 0, so
    // an id hashing to h with no date gives h*31.
    int i = requestId.hashCode() * 31;
    Long l = dateMillis;
    return i + (l == null ? 0 : l.hashCode());
  }

  @Override
  public final String toString() {
    return "NavigatedToDatePicker(requestId=" + this.requestId + ", dateMillis=" + dateMillis + ")";
  }
}
