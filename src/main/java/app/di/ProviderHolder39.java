/*
 * Built by router slot 39; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder39 {
    public final ProviderRouter provider;

    public ProviderHolder39(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
