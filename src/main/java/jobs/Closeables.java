package jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Parent job for a background scope: a supervisor, so one failed child does not cancel the others.
 */
public final class Closeables {
    public static CompletableJob createContext() {
        return SupervisorKt.SupervisorJob(null);
    }
}
