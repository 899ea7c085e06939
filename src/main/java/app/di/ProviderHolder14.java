/*
 * Built by router slot 14; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder14 {
    public final ProviderRouter provider;

    public ProviderHolder14(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
