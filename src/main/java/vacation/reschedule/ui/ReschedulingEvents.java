package vacation.reschedule.ui;

// ReschedulingEvents - маркерный интерфейс без методов
public interface ReschedulingEvents {
}
