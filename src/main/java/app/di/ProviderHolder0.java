/*
 * Built by router slot 0; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder0 {
    public final ProviderRouter provider;

    public ProviderHolder0(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
