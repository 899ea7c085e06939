/*
 * Built by router slot 25; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder25 {
    public final ProviderRouter provider;

    public ProviderHolder25(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
