/*
 * Holds the client identity a provider returns per project. Only client must be non-null here, yet
 * SessionFactory copies clientVersion and deviceId into SessionParameters, which rejects nulls for
 * them.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

public final class SessionClientInfo {
    public final String deviceId;
    public final String ssoId;
    public final String clientVersion;
    public final String client;

    public SessionClientInfo(String deviceId, String ssoId, String clientVersion, String client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.deviceId = deviceId;
        this.ssoId = ssoId;
        this.clientVersion = clientVersion;
        this.client = client;
    }
}
