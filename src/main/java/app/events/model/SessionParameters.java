/*
 * Snapshots one session for an outgoing item: sso id, session start and id, client name and
 * version, device id, and a per-call sequence number. The sender copies the sequence number into
 * each EventRecord. Equality and hashing leave the sequence number out, so successive items of one
 * session carry equal parameters.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;
import unnamed.StringHelper;

public final class SessionParameters
{
    public final String ssoId;
    public final long sessionStartTime;
    public final String sessionId;
    public final String client;
    public final String clientVersion;
    public final String deviceId;
    public final long sequenceNumber;
    
    /**
     * Among the strings, only ssoId may be null; the two numbers take any value.
     */
    public SessionParameters(final String ssoId, final long sessionStartTime, final String sessionId, final String client, final String clientVersion, final String deviceId, final long sequenceNumber) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(clientVersion, "clientVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.ssoId = ssoId;
        this.sessionStartTime = sessionStartTime;
        this.sessionId = sessionId;
        this.client = client;
        this.clientVersion = clientVersion;
        this.deviceId = deviceId;
        this.sequenceNumber = sequenceNumber;
    }
    
    /**
     * Checks six fields and skips sequenceNumber, so parameters with sequence 5 and 6 that are
     * otherwise identical compare equal. This keeps Event and PropertyEvent equality from
     * depending on the sequence number.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssoId, ((SessionParameters)o).ssoId)) {
            return false;
        }
        if (this.sessionStartTime != ((SessionParameters)o).sessionStartTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, ((SessionParameters)o).sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.client, ((SessionParameters)o).client)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientVersion, ((SessionParameters)o).clientVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, ((SessionParameters)o).deviceId)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the same six fields in declaration order, with a null ssoId contributing 0, so the
     * result stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        final String ssoId = this.ssoId;
        int hashCode;
        if (ssoId == null) {
            hashCode = 0;
        }
        else {
            hashCode = ssoId.hashCode();
        }
        return this.deviceId.hashCode() + h7_2.c(this.clientVersion, h7_2.c(this.client, h7_2.c(this.sessionId, HashCombiner.combine(this.sessionStartTime, hashCode * 31, 31), 31), 31), 31);
    }
    
    /**
     * Prints with the label SessionParametersData and omits the sequence number, so log lines for
     * consecutive items of one session look the same.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SessionParametersData(ssoId=");
        sb.append(this.ssoId);
        sb.append(", sessionStartTime=");
        sb.append(this.sessionStartTime);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", client=");
        sb.append(this.client);
        sb.append(", clientVersion=");
        sb.append(this.clientVersion);
        sb.append(", deviceId=");
        return StringHelper.appendTwoStrings(sb, this.deviceId, ")");
    }
}
