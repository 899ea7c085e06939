/*
 * Runnable that dispatches on an action code against one Mapper: code 0 runs the inactivity check,
 * and any other code only persists the current session.
 */
package app.sessions.store;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SessionUpdateTask implements Runnable {
    public final int action;
    public final Mapper this$0;

    public SessionUpdateTask(Mapper obj, int i) {
        this.action = i;
        this.this$0 = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        Mapper obj = this.this$0;
        switch (i) {
            case 0:
                // Extends the current session or starts a new one once the timeout has passed
                Mapper mapper = obj;
                Intrinsics.checkNotNullParameter(mapper, "this$0");
                long currentTimeMillis = System.currentTimeMillis();
                // Example: with a timeout of 300,000 and lastEventTime 10,000, at now 200,000 only
                // lastEventTime moves to 200,000. At 310,000 or later, a new UUID session starts
                // and startSession persists it.
                if (mapper.lastEventTime + mapper.sessionTimeoutMillis > currentTimeMillis) {
                    // An extension only changes memory, so the new lastEventTime reaches
                    // preferences when a later persist runs.
                    mapper.lastEventTime = currentTimeMillis;
                    return;
                } else {
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                    mapper.startSession(uuid);
                    return;
                }
            default:
                Mapper mapper2 = obj;
                Intrinsics.checkNotNullParameter(mapper2, "this$0");
                mapper2.persistSession();
                return;
        }
    }
}
