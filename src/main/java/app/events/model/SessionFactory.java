/*
 * Builds the session parameters stamped on each queued item. It asks the provider for client info,
 * then, under the mapper's lock, starts, keeps or replaces the session id. Last, it takes the next
 * sequence number.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import session.Mapper;

public final class SessionFactory implements SessionProvider {
    public static BackoffSyncController sessionStore;
    public static Mapper sessionInfo;
    public static kotlin.jvm.functions.Function1 clientInfoProvider;
    public static final SessionFactory INSTANCE;

    public static SessionParameters createSessionParameters(final ProjectKey projectKey, final kotlin.jvm.functions.Function1 function1, final Mapper mapper) {
        final SessionClientInfo sessionClientInfo = (SessionClientInfo)function1.invoke(projectKey);
        final String sessionId;
        synchronized (mapper) {
            // An empty session id means there is no session yet, so resetSession is called instead
            // of the timeout check.
            if (mapper.sessionId.length() == 0) {
                mapper.resetSession();
            }
            else {
                // Keeps the session while it is active, otherwise starts a new one.
                final long currentTimeMillis = System.currentTimeMillis();
                // With a timeout of 1800000 ms and last activity at 1000, a call at 1800999 keeps
                // the session and refreshes the activity time, while a call at 1801000 gets a new
                // id.
                if (mapper.lastActivityTime + mapper.sessionTimeout > currentTimeMillis) {
                    mapper.lastActivityTime = System.currentTimeMillis();
                }
                else {
                    final String string = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
                    mapper.setSessionId(string);
                }
            }
            sessionId = mapper.sessionId;
        }
        // The sequence number advances outside the lock on every call, including calls that have
        // just replaced the session.
        final long sequenceNumber = mapper.sequenceNumber.incrementAndGet();
        return new SessionParameters(sessionClientInfo.ssoId, mapper.sessionStartTime, sessionId, sessionClientInfo.client, sessionClientInfo.clientVersion, sessionClientInfo.deviceId, sequenceNumber);
    }

    static {
        INSTANCE = new SessionFactory();
    }
}
