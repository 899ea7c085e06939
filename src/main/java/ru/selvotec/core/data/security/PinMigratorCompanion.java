package ru.selvotec.core.data.security;

/**
 * UnencryptedPinMigrator's companion object (Kotlin's Companion field); it holds nothing the app
 * calls.
 */
public final class PinMigratorCompanion {
    public PinMigratorCompanion(Object defaultConstructorMarker) {
    }
}
