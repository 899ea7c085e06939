package app.injection;

/**
 * A side effect of the full name editing screen (NoOpCallback: the name is saved, the profile
 * refreshes and the screen closes).
 */
public interface FullNameEditingEffect {
}
