package ru.lorvimex.tds.sdk.devicedata;

/**
 * One device data item of the 3-D Secure device information (EMVCo code such as "C001"): the
 * permissions it needs, how they are checked (all of them unless ANY is given), and the collector
 * that fills its value.
 */
public final class DeviceDataParam {
    public enum PermissionCheckMethod {
        ALL,
        ANY
    }

    /** Fills param.value, or leaves it unset when the item is not available. */
    public interface Collector {
        void collect(DeviceDataParam param);
    }

    private final String code;
    private final String[] requiredPermissions;
    private final PermissionCheckMethod permissionCheckMethod;
    private final Collector collector;
    public String value;

    public DeviceDataParam(String code, String[] requiredPermissions, Collector collector) {
        this(code, requiredPermissions, PermissionCheckMethod.ALL, collector);
    }

    public DeviceDataParam(String code, String[] requiredPermissions, PermissionCheckMethod permissionCheckMethod, Collector collector) {
        this.code = code;
        this.requiredPermissions = requiredPermissions;
        this.permissionCheckMethod = permissionCheckMethod;
        this.collector = collector;
    }

    public void collectData() {
        collector.collect(this);
    }

    public String getCode() {
        return code;
    }

    public String[] getRequiredPermissions() {
        return requiredPermissions;
    }

    public PermissionCheckMethod getPermissionCheckMethod() {
        return permissionCheckMethod;
    }

    public String getValue() {
        return value;
    }
}
