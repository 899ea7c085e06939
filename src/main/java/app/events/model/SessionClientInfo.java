package app.events.model;

import ac.r_2;

public final class SessionClientInfo {
    public final String deviceId;
    public final String ssoId;
    public final String clientVersion;
    public final String client;

    public SessionClientInfo(String deviceId, String ssoId, String clientVersion, String client) {
        // Only client is checked for null; the other three fields may be null.
        r_2.h(client, "client");
        this.deviceId = deviceId;
        this.ssoId = ssoId;
        this.clientVersion = clientVersion;
        this.client = client;
    }
}
