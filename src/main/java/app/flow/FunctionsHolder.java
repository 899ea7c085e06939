package app.flow;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsProvider;

/**
 * Holds the functions set taken from a SettingsProvider; the constructor rejects a null provider.
 */
public final class FunctionsHolder {
    public final Set functions;

    public FunctionsHolder(SettingsProvider functions) {
        Intrinsics.checkNotNullParameter(functions, "functions");
        this.functions = functions;
    }
}
