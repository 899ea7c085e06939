/*
 * Two shared reducers that lock and unlock the VacationDateRange state around a reschedule
 * request. SHOW_LOADING disables both date fields and turns loading on. ENABLE_DATE_FIELDS
 * re-enables them and turns loading off. Both dates and the reschedule flag stay untouched.
 */
package app.datepicker;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RescheduleStep extends Lambda implements Function1 {

  public final int variant;
  public static final RescheduleStep SHOW_LOADING = new RescheduleStep(0);
  public static final RescheduleStep ENABLE_DATE_FIELDS = new RescheduleStep(1);

  public RescheduleStep(int i) {
    super(1);
    this.variant = i;
  }

  public final VacationDateRange invoke(SimpleContext simpleContext) {
    switch (variant) {
      case 0:
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        // Mask 19 (1+2+16) keeps both dates and isRescheduleEnabled, so the false passed for that
        // flag is ignored here.
        return VacationDateRange.copy$default((VacationDateRange) simpleContext.state, null, null, false, false, false, true, 19);
      default:
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        // Same mask 19: the dates and the reschedule flag carry over, and only the two field flags
        // and loading change.
        return VacationDateRange.copy$default((VacationDateRange) simpleContext.state, null, null, true, true, false, false, 19);
    }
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
}
