/*
 * Built by router slot 4; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder4 {
    public final ProviderRouter provider;

    public ProviderHolder4(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
