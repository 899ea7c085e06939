/*
 * Built by router slot 13; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder13 {
    public final ProviderRouter provider;

    public ProviderHolder13(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
