/*
 * Singleton Kotlin property reference whose get casts the receiver to TicketCreationUiState and
 * boxes its isLoading flag.
 */
package app.injection2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    public static final LoadingProperty LOADING = new LoadingProperty(TicketCreationUiState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        return Boolean.valueOf(((TicketCreationUiState) receiver).isLoading);
    }

    public LoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
