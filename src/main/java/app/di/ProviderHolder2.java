/*
 * Built by router slot 2; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder2 {
    public final ProviderRouter provider;

    public ProviderHolder2(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
