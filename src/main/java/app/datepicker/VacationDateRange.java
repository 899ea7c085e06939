/*
 * Immutable state for the vacation rescheduling screen: an optional start and end date plus four
 * flags. The flags say whether each date field is enabled, whether rescheduling is enabled and
 * whether it is loading. Every change goes through copy$default, which builds a new instance from
 * an old one and a bitmask marking which arguments to ignore. The reducers in this package use it
 * to replace a few fields at a time. equals and hashCode compare all six fields, so a reducer that
 * changes nothing yields an equal state.
 */
package app.datepicker;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;
import unnamed.StringHelper;

import java.time.LocalDate;

public final class VacationDateRange {

  /**
   * Null means no date has been chosen yet; equals and hashCode both allow null here and in
   * dateTo.
   */
  public final LocalDate dateFrom;
  public final LocalDate dateTo;
  public final boolean isDateFromEnabled;
  public final boolean isDateToEnabled;
  public final boolean isRescheduleEnabled;
  public final boolean isRescheduleLoading;

  /**
   * Each set bit keeps the old value at that position: 1 dateFrom, 2 dateTo, 4 isDateFromEnabled,
   * 8 isDateToEnabled, 16 isRescheduleEnabled, 32 isRescheduleLoading. For example, mask 19 =
   * 1+2+16 keeps both dates and the reschedule flag and takes the other three flags from z, z2 and
   * z4.
   */
  public static VacationDateRange copy$default(VacationDateRange copy, LocalDate localDate, LocalDate localDate2, boolean z, boolean z2, boolean z3, boolean z4, int i) {
    if ((i & 1) != 0) {
      localDate = copy.dateFrom;
    }
    if ((i & 2) != 0) {
      localDate2 = copy.dateTo;
    }
    LocalDate newDateTo = localDate2;
    boolean newDateFromEnabled = (i & 4) != 0 ? copy.isDateFromEnabled : z;
    boolean newDateToEnabled = (i & 8) != 0 ? copy.isDateToEnabled : z2;
    boolean newRescheduleEnabled = (i & 16) != 0 ? copy.isRescheduleEnabled : z3;
    boolean isRescheduleLoading = (i & 32) != 0 ? copy.isRescheduleLoading : z4;
    return new VacationDateRange(localDate, newDateTo, newDateFromEnabled, newDateToEnabled, newRescheduleEnabled, isRescheduleLoading);
  }

  public VacationDateRange(LocalDate localDate, LocalDate localDate2, boolean z, boolean z2, boolean z3, boolean z4) {
    this.dateFrom = localDate;
    this.dateTo = localDate2;
    this.isDateFromEnabled = z;
    this.isDateToEnabled = z2;
    this.isRescheduleEnabled = z3;
    this.isRescheduleLoading = z4;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VacationDateRange)) {
      return false;
    }
    VacationDateRange vacationReschedulingState = (VacationDateRange) obj;
    if (!Intrinsics.areEqual(dateFrom, vacationReschedulingState.dateFrom)) {
      return false;
    }
    if (!Intrinsics.areEqual(dateTo, vacationReschedulingState.dateTo)) {
      return false;
    }
    if (isDateFromEnabled != vacationReschedulingState.isDateFromEnabled) {
      return false;
    }
    if (isDateToEnabled != vacationReschedulingState.isDateToEnabled) {
      return false;
    }
    if (isRescheduleEnabled != vacationReschedulingState.isRescheduleEnabled) {
      return false;
    }
    if (isRescheduleLoading != vacationReschedulingState.isRescheduleLoading) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    LocalDate localDate = dateFrom;
    int iHashCode = 0;
    // A null date hashes as 0. Each field is folded in with the factor 31, so swapping two values
    // changes the result.
    int i = (localDate == null ? 0 : localDate.hashCode()) * 31;
    LocalDate localDate2 = dateTo;
    if (localDate2 != null) {
      iHashCode = localDate2.hashCode();
    }
    int i1 = (i + iHashCode) * 31;
    int hash1 = HashCombiner.combine(isDateFromEnabled, i1, 31);
    int hash2 = HashCombiner.combine(isDateToEnabled, hash1, 31);
    int hash3 = HashCombiner.combine(isRescheduleEnabled, hash2, 31);
    // The last flag is added without a further multiply, which ends the chain.
    return Boolean.hashCode(isRescheduleLoading) + hash3;
  }

  @Override
  public final String toString() {
    // The printed label is VacationReschedulingState, not the class name.
    StringBuilder sb = new StringBuilder("VacationReschedulingState(dateFrom=");
    sb.append(this.dateFrom);
    sb.append(", dateTo=");
    sb.append(this.dateTo);
    sb.append(", isDateFromEnabled=");
    sb.append(this.isDateFromEnabled);
    sb.append(", isDateToEnabled=");
    sb.append(this.isDateToEnabled);
    sb.append(", isRescheduleEnabled=");
    sb.append(this.isRescheduleEnabled);
    sb.append(", isRescheduleLoading=");
    return StringHelper.appendBoolString(sb, this.isRescheduleLoading, ")");
  }
}
