/*
 * Holds one analytics event as an immutable value. The constructor assigns all thirteen final
 * fields once and checks none of them, so null strings or a null map are stored unchanged.
 */
package app.scripting;

import java.util.Map;

/**
 * A row of the analytics database's `events` table, as database.room.StorageInsertAdapter binds it:
 * the event with its parameters and the session and client it was sent from.
 */
public final class EventEntity {
    public final String uuid;
    public final long timestamp;
    public final String name;
    public final String project;
    /**
     * The caller's map reference is kept as given, not copied. Later changes the caller makes to
     * that map show through this final field.
     */
    public final Map<String, Object> parameters;
    public final String codegenVersion;
    public final String ssoId;
    public final long sessionStartTime;
    public final String sessionId;
    public final String client;
    public final String clientVersion;
    public final String deviceId;
    public final long sequence;

    /**
     * Arguments follow field order. Three are longs (timestamp, sessionStartTime, sequence) and
     * most others are Strings, so two swapped arguments of the same type still compile.
     */
    public EventEntity(String uuid, long timestamp, String name, String project, Map<String, Object> parameters,
            String codegenVersion, String ssoId, long sessionStartTime, String sessionId, String client,
            String clientVersion, String deviceId, long sequence) {
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.name = name;
        this.project = project;
        this.parameters = parameters;
        this.codegenVersion = codegenVersion;
        this.ssoId = ssoId;
        this.sessionStartTime = sessionStartTime;
        this.sessionId = sessionId;
        this.client = client;
        this.clientVersion = clientVersion;
        this.deviceId = deviceId;
        this.sequence = sequence;
    }
}
