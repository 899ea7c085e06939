/*
 * Provides one shared Registrar instance through INSTANCE and declares no members of its own.
 */
package analytics;

import registry.Registrar;

public final class DefaultRegistrar implements Registrar {
    public static final DefaultRegistrar INSTANCE = new DefaultRegistrar();
}
