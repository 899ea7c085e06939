/*
 * Built by router slot 8; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder8 {
    public final ProviderRouter provider;

    public ProviderHolder8(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
