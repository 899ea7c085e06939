package app.extras;

/** Stand-in: the crash reporter's install-id provider, as the settings request data (app.config.ClassHeader) holds it. */
public interface ExtraInfo {
}
