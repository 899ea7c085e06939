package app.context;

import kotlin.jvm.internal.Intrinsics;

import app.di2.Dependencies;

/**
 * Resolves its value from the container's cache on every call; nothing is held here.
 */
public class ContextProvider {
    public final Dependencies containerContext;

    public ContextProvider(Dependencies dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "containerContext");
        this.containerContext = dependencies;
    }

    public final Object resolve() {
        return this.containerContext.cache.invoke();
    }
}
