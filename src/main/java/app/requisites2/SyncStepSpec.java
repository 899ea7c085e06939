package app.requisites2;

/** The requisites pop-up's side effects (a message, back, and where it navigates). */
public interface SyncStepSpec {
}
