/*
 * Built by router slot 46; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder46 {
    public final ProviderRouter provider;

    public ProviderHolder46(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
