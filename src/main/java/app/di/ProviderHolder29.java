/*
 * Built by router slot 29; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder29 {
    public final ProviderRouter provider;

    public ProviderHolder29(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
