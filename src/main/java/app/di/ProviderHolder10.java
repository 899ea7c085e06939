/*
 * Built by router slot 10; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder10 {
    public final ProviderRouter provider;

    public ProviderHolder10(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
