/*
 * Built by router slot 26; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder26 {
    public final ProviderRouter provider;

    public ProviderHolder26(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
