/*
 * Built by router slot 3; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder3 {
    public final ProviderRouter provider;

    public ProviderHolder3(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
