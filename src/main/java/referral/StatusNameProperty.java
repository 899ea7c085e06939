/*
 * Wraps the statusName getter of InviteeStatus as a Kotlin property reference, held in the one
 * shared STATUS_NAME instance.
 */
package referral;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_referrals.domain.model.InviteeStatus;

// Property reference to InviteeStatus.statusName.
public final class StatusNameProperty extends PropertyReference1Impl {
    public static final StatusNameProperty STATUS_NAME;

    static {
        StatusNameProperty statusNameProperty = new StatusNameProperty(InviteeStatus.class, "statusName", "getStatusName()Ljava/lang/String;");
        STATUS_NAME = statusNameProperty;
    }

    @Override
    public final Object get(Object obj) {
        // The argument is cast, so anything but an InviteeStatus throws ClassCastException.
        return ((InviteeStatus) obj).getStatusName();
    }

    public StatusNameProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
