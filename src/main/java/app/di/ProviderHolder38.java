/*
 * Built by router slot 38; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder38 {
    public final ProviderRouter provider;

    public ProviderHolder38(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
