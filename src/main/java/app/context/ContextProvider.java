package app.context;

import ac.r_2;

import app.di2.Dependencies;

/**
 * Resolves its value from the container's cache on every call; nothing is held here.
 */
public final class ContextProvider {
    public final Dependencies containerContext;

    public ContextProvider(Dependencies dependencies) {
        r_2.h(dependencies, "containerContext");
        this.containerContext = dependencies;
    }

    public final Object resolve() {
        return this.containerContext.cache.invoke();
    }
}
