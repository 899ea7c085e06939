/*
 * Holds one RealSettings, created with its fixed values when the container is built.
 */
package app.settings;

public final class SettingsContainer {
    public final RealSettings settings = new RealSettings();
}
