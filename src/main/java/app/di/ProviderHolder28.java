/*
 * Built by router slot 28; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder28 {
    public final ProviderRouter provider;

    public ProviderHolder28(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
