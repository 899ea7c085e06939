/*
 * Built by router slot 44; keeps that router for reaching other bindings.
 */
package app.di;

public final class ProviderHolder44 {
    public final ProviderRouter provider;

    public ProviderHolder44(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
