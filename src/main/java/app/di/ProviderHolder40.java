/*
 * Built by router slot 40; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder40 {
    public final ProviderRouter provider;

    public ProviderHolder40(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
