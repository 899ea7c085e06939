package app.menu;

/** The requisites list screen's events (a message, a dialog, and where it navigates). */
public interface RequisitesEvent {
}
