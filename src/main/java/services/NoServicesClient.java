package services;

/** The client on a device without Play Services. */
public final class NoServicesClient implements ServicesClient {
    public static final NoServicesClient INSTANCE = new NoServicesClient();

    private NoServicesClient() {
    }
}
