package yd;

import javax.inject.Provider;

/**
 * Builds the application's dependency component once, on first use, from the given creator, and
 * hands out that one instance afterwards.
 */
public final class ComponentBuilderFactory {

    private final Provider<?> componentCreator;

    private final Object lock = new Object();

    private volatile Object component;

    public ComponentBuilderFactory(Provider<?> componentCreator) {
        this.componentCreator = componentCreator;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}
