/*
 * A phantom reference to an a_2 referent, enqueued on the given queue once the referent becomes
 * phantom-reachable. It keeps the caller's set, and its cleanup action is always the shared no-op
 * runnable.
 */
package app.mlkit.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set referenceSet;
    public final Runnable cleanupAction;

    public CleanupReference(a_2 referent, ReferenceQueue referenceQueue, Set set) {
        super(referent, referenceQueue);
        this.referenceSet = set;
        this.cleanupAction = NoOpRunnable.instance;
    }
}
