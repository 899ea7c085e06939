package app.orderdetails;

/**
 * Singleton event. The collector answers it by showing the dialog for a disabled location
 * permission.
 */
public final class PermissionDisabledDialog implements OrderDetailsEvent {
    public static final PermissionDisabledDialog INSTANCE = new PermissionDisabledDialog();
}
