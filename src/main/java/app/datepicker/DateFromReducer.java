/*
 * Reducer that writes one picked date into the VacationDateRange held as the SimpleContext state
 * and returns a new range. The old range is left unchanged. Variant 0 fills the start date and any
 * other variant fills the end date. Rescheduling is enabled only when the opposite end is already
 * non-null.
 */
package app.datepicker;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

public final class DateFromReducer extends Lambda implements Function1 {

  // 0 sets the start date, any other value sets the end date
  public final int variant;
  public final LocalDate date;

  public DateFromReducer(LocalDate localDate, int i) {
    super(1);
    this.variant = i;
    this.date = localDate;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (variant) {
      case 0:
        return invoke((SimpleContext) obj);
      default:
        return invoke((SimpleContext) obj);
    }
  }

  public final VacationDateRange invoke(SimpleContext simpleContext) {
    switch (variant) {
      case 0:
        {
          Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
          VacationDateRange vacationDateRange = (VacationDateRange) simpleContext.state;
          // Mask 46 (2+4+8+32) keeps dateTo, both field flags and the loading flag. So only
          // dateFrom and isRescheduleEnabled are replaced, and the latter is true exactly when an
          // end date already exists.
          return VacationDateRange.copy$default(vacationDateRange, this.date, null, false, false, vacationDateRange.dateTo != null, false, 46);
        }
      default:
        {
          Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
          VacationDateRange vacationDateRange = (VacationDateRange) simpleContext.state;
          // Mask 45 (1+4+8+32) mirrors case 0: dateFrom is kept, dateTo takes the picked date, and
          // rescheduling is enabled only if a start date is present.
          return VacationDateRange.copy$default(vacationDateRange, null, this.date, false, false, vacationDateRange.dateFrom != null, false, 45);
        }
    }
  }
}
