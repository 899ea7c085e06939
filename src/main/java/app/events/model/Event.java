/*
 * Holds one tracked event as an immutable Sendable value: a description, a codegen version, a
 * uuid, a client timestamp and session parameters. The sender reads the description's project,
 * name and parameters, and the session's sequence number, to build an EventsBatch item. Because of
 * this, fields are read directly as well as through the getters. Equality and hashing cover all
 * five fields, so two events are equal only when every field matches, including uuid and
 * timestamp.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.config.CacheDao;
import app.orbit.unwrap.HashCombiner;

public final class Event implements Sendable {
    public final CacheDao description;
    public final String codegenVersion;
    public final String uuid;
    public final long timestamp;
    public final SessionParameters sessionParameters;

    /**
     * Only uuid is null-checked here. description and codegenVersion may be null, but an event
     * with a null description fails a null check when the sender maps it into a batch.
     */
    public Event(CacheDao description, String codegenVersion, String uuid, long timestamp, SessionParameters sessionParameters) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.description = description;
        this.codegenVersion = codegenVersion;
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.sessionParameters = sessionParameters;
    }

    public final SessionParameters getSessionParameters() {
        return this.sessionParameters;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Compares field by field and stops at the first difference. sessionParameters equality
     * ignores their sequence number, so two events that differ only in that number still compare
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ((Event)o).description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codegenVersion, ((Event)o).codegenVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, ((Event) o).uuid)) {
            return false;
        }
        if (this.timestamp!= ((Event) o).timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionParameters, ((Event) o).sessionParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // description may be null, since the constructor accepts it, and then hashes as zero
        // like codegenVersion.
        return this.sessionParameters.hashCode() + HashCombiner.combine(this.timestamp, h7_2.c(this.uuid, (((this.description == null) ? 0 : this.description.hashCode()) * 31 + ((this.codegenVersion == null) ? 0 : this.codegenVersion.hashCode())) * 31, 31), 31);
    }

    /**
     * Produces text such as Event(description=null, codegenVersion=..., uuid=..., timestamp=5,
     * sessionParameters=...), printing null for absent fields.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Event(description=");
        sb.append(this.description);
        sb.append(", codegenVersion=");
        sb.append(this.codegenVersion);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", sessionParameters=");
        sb.append(this.sessionParameters);
        sb.append(")");
        return sb.toString();
    }
}
