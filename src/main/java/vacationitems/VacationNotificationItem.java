package vacationitems;

import java.time.LocalDate;

/**
 * A vacation waiting for the driver's confirmation: its first and last day.
 */
public final class VacationNotificationItem {
    public final LocalDate startDate;
    public final LocalDate endDate;

    public VacationNotificationItem(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
