/*
 * Built by router slot 15; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder15 {
    public final ProviderRouter provider;

    public ProviderHolder15(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
