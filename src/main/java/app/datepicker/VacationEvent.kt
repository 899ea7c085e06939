package app.datepicker

/** A one-shot effect of the vacation rescheduling screen, handled by its side-effect handler. */
interface VacationEvent
