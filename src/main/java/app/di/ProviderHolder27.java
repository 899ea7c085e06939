/*
 * Built by router slot 27; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder27 {
    public final ProviderRouter provider;

    public ProviderHolder27(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
