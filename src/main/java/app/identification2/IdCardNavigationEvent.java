package app.identification2;

/** A navigation event of the ID card photo screen. */
public interface IdCardNavigationEvent {
}
