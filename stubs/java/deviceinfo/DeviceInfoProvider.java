package deviceinfo;

/**
 * Stand-in for the unpublished analytics events SDK's device info provider (see README, Stand-ins):
 * what the SDK's session client info is built from.
 */
public interface DeviceInfoProvider {
}
