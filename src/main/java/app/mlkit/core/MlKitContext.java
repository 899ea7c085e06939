/*
 * Holds one static instance that owns a ra.j_2 component container. getInstance reads that
 * instance under a lock, passing instance != null to c0.f_2.l with a not-initialized message. get
 * does the same with instance == this before resolving a component by class from the container.
 */
package app.mlkit.core;

import android.content.Context;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ra.j_2 componentContainer;

    public static MlKitContext getInstance() {
        MlKitContext current;
        synchronized (lock) {
            c0.f_2.l("MlKitContext has not been initialized", instance != null);
            current = instance;
            c0.f_2.j(current);
        }
        return current;
    }

    public final Object get(Class cls) {
        c0.f_2.l("MlKitContext has been deleted", instance == this);
        c0.f_2.j(this.componentContainer);
        return this.componentContainer.a(cls);
    }

    public final Context getApplicationContext() {
        // The Context is itself a container component, looked up by Context.class like any other.
        return (Context) get(Context.class);
    }
}
