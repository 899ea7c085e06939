/*
 * Holds one user property change as an immutable value. The constructor assigns all fifteen final
 * fields once with no checks, so any null, including operation or category, is stored as given.
 */
package app.scripting;

import ru.tinkoff.events.kit.storage.PropertyOperation;
import ru.tinkoff.events.kit.storage.UserPropertyCategory;

/**
 * A row of the analytics database's `properties` table, as database.room.StorageInsertAdapter
 * binds it: a user property change with the session and client it was sent from.
 */
public final class PropertyEntity {
    public final String uuid;
    public final long timestamp;
    public final String name;
    /**
     * The type is left open here. If it goes through ValueSerializer.write, then null, String,
     * Boolean, any Number and Collections of these are accepted, and any other type throws
     * IllegalArgumentException.
     */
    public final Object value;
    public final PropertyOperation operation;
    public final String project;
    public final UserPropertyCategory category;
    public final String schema;
    public final String ssoId;
    public final long sessionStartTime;
    public final String sessionId;
    public final String client;
    public final String clientVersion;
    public final String deviceId;
    public final long sequence;

    /**
     * Arguments follow field order. uuid, name, project, schema, ssoId, sessionId, client,
     * clientVersion and deviceId are all Strings, so two of them swapped still compile.
     */
    public PropertyEntity(String uuid, long timestamp, String name, Object value, PropertyOperation operation,
            String project, UserPropertyCategory category, String schema, String ssoId, long sessionStartTime,
            String sessionId, String client, String clientVersion, String deviceId, long sequence) {
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.name = name;
        this.value = value;
        this.operation = operation;
        this.project = project;
        this.category = category;
        this.schema = schema;
        this.ssoId = ssoId;
        this.sessionStartTime = sessionStartTime;
        this.sessionId = sessionId;
        this.client = client;
        this.clientVersion = clientVersion;
        this.deviceId = deviceId;
        this.sequence = sequence;
    }
}
