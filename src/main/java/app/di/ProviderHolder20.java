/*
 * Built by router slot 20; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder20 {
    public final ProviderRouter provider;

    public ProviderHolder20(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
