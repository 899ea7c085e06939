/*
 * Immutable record of a stored session: its id, start time, event sequence and last event time. It
 * has value-based equality, hashing and a readable string form. Mapper builds one from preferences
 * to decide whether to resume that session.
 */
package app.sessions.store;

import hashing.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class SessionInfo {
    public final String sessionId;
    public final long startSessionTime;
    public final long sequence;
    public final long lastEventTime;

    public SessionInfo(String str, long startSessionTime, long sequence, long lastEventTime) {
        // The id must be non-null; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
        this.startSessionTime = startSessionTime;
        this.sequence = sequence;
        this.lastEventTime = lastEventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId)) {
            return false;
        }
        // Two instances are equal only when the id and all three longs match.
        return this.startSessionTime == sessionInfo.startSessionTime && this.sequence == sessionInfo.sequence && this.lastEventTime == sessionInfo.lastEventTime;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields in declaration order. The id hash times 31 seeds
        // HashHelper.mixLong for the start time, then for the sequence, and the last event time's
        // hash is added at the end.
        int hashCode = this.sessionId.hashCode() * 31;
        int startHash = HashHelper.mixLong(this.startSessionTime, hashCode, 31);
        int sequenceHash = HashHelper.mixLong(this.sequence, startHash, 31);
        return Long.hashCode(this.lastEventTime) + sequenceHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionInfo(sessionId=");
        sb.append(this.sessionId);
        sb.append(", startSessionTime=");
        sb.append(this.startSessionTime);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", lastEventTime=");
        return StringHelper.appendLongString(sb, this.lastEventTime, ")");
    }
}
