package events

/** The payslips screen's event handler as the fragment holds it; the DI graph hands in auth.presentation.ReplenishmentMappingKt. */
interface PayslipsEventHandler
