/*
 * Built by router slot 43; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder43 {
    public final ProviderRouter provider;

    public ProviderHolder43(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
