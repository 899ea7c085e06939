/*
 * Built by router slot 12; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder12 {
    public final ProviderRouter provider;

    public ProviderHolder12(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
