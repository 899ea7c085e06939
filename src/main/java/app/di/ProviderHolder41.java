package app.di;

/**
 * Holder with no state; built without a router.
 */
public final class ProviderHolder41 {
}
