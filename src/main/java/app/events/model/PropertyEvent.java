/*
 * Describes one user-property change: which property in which project, the new value, the
 * operation and category, an optional schema, and the uuid, client timestamp and session
 * parameters it shares in form with Event. The sender turns it into a PropertyBatchItem, using the
 * operation title as a map key and the category to choose one of three property maps. Equality and
 * hashing span all nine fields, comparing the enums by identity.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.UUID;

import app.orbit.unwrap.HashCombiner;
import ru.tinkoff.events.kit.storage.PropertyOperation;
import ru.tinkoff.events.kit.storage.UserPropertyCategory;

public final class PropertyEvent implements Sendable
{
    /**
     * project and name also form the ProjectKey passed when the sender builds request parameters.
     */
    public final String project;
    public final String name;
    public final Object value;
    public final PropertyOperation op;
    public final UserPropertyCategory category;
    public final String schema;
    public final String uuid;
    public final long timestamp;
    public final SessionParameters sessionParameters;
    
    /**
     * project, name, op and uuid must be non-null. value, category, schema and sessionParameters
     * are not checked here, though the sender's switch cannot take a null category.
     */
    public PropertyEvent(final String project, final String name, final Object value, final PropertyOperation op, final UserPropertyCategory category, final String schema, final String uuid, final long timestamp, final SessionParameters sessionParameters) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(op, "op");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.project = project;
        this.name = name;
        this.value = value;
        this.op = op;
        this.category = category;
        this.schema = schema;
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
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PropertyEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.project, ((PropertyEvent)o).project)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((PropertyEvent)o).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((PropertyEvent)o).value)) {
            return false;
        }
        // op and category are enums, so identity comparison is enough, and two null categories
        // count as equal.
        if (this.op != ((PropertyEvent)o).op) {
            return false;
        }
        if (this.category != ((PropertyEvent)o).category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schema, ((PropertyEvent)o).schema)) {
            return false;
        }
        // Two events made by the shorter constructor differ here unless their random uuids
        // collide.
        if (!Intrinsics.areEqual(this.uuid, ((PropertyEvent)o).uuid)) {
            return false;
        }
        if (this.timestamp != ((PropertyEvent)o).timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionParameters, ((PropertyEvent)o).sessionParameters)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // value and category may be null, since the constructor
        // accepts null for both, so a null one hashes as 0 here.
        return this.sessionParameters.hashCode() + HashCombiner.combine(this.timestamp, h7_2.c(this.uuid, ((((h7_2.c(this.name, this.project.hashCode() * 31, 31) + ((this.value == null) ? 0 : this.value.hashCode())) * 31 + this.op.hashCode()) * 31 + ((this.category == null) ? 0 : this.category.hashCode())) * 31 + ((this.schema == null) ? 0 : this.schema.hashCode())) * 31, 31), 31);
    }
    
    /**
     * Labels the output Property(...) rather than with the class name, and lists every field in
     * constructor order.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Property(project=");
        sb.append(this.project);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", op=");
        sb.append(this.op);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", schema=");
        sb.append(this.schema);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", sessionParameters=");
        sb.append(this.sessionParameters);
        sb.append(")");
        return sb.toString();
    }
    
    /**
     * Stamps a new event with a random uuid and the current wall-clock milliseconds, so callers
     * supply only the property data and session parameters. Calling it twice with the same
     * arguments yields two unequal events.
     */
    public PropertyEvent(final String project, final String name, final Object value, final PropertyOperation op, final UserPropertyCategory category, final String schema, final SessionParameters sessionParameters) {
        this(project, name, value, op, category, schema, UUID.randomUUID().toString(), System.currentTimeMillis(), sessionParameters);
    }
}
