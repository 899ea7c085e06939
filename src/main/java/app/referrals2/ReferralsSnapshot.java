/*
 * A ReferralsFilter value that carries the selected invitee status, which may be null. Equality
 * and hash cover that one field.
 */
package app.referrals2;

import ru.selvotec.feature_referrals.domain.model.InviteeStatus;

public final class ReferralsSnapshot implements ReferralsFilter {
    public final InviteeStatus selectedStatus;

    public ReferralsSnapshot(InviteeStatus inviteeStatus) {
        this.selectedStatus = inviteeStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralsSnapshot)) {
            return false;
        }
        // Statuses are compared by reference, so two snapshots with a null status are equal.
        return this.selectedStatus == ((ReferralsSnapshot) obj).selectedStatus;
    }

    @Override
    public final int hashCode() {
        InviteeStatus inviteeStatus = this.selectedStatus;
        // A null status hashes to 0, which agrees with equals treating two nulls as equal.
        if (inviteeStatus == null) {
            return 0;
        }
        return inviteeStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToInviteesFilter(selectedStatus=" + this.selectedStatus + ")";
    }
}
