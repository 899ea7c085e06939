/*
 * Side effect carrying the agent and the id of the currently picked workplace, which may be null;
 * it is compared and hashed by both.
 */
package app.statements.create;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_domain.model.Agent;

public final class NavigatedToWorkplaces implements CreateStatementEffectBase {
    public final Agent agent;
    public final String selectedWorkplaceId;

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToWorkplaces)) {
            return false;
        } else {
            final NavigatedToWorkplaces that = (NavigatedToWorkplaces)other;
            if (!Intrinsics.areEqual(this.agent, that.agent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedWorkplaceId, that.selectedWorkplaceId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The agent's hash times 31 plus the id's hash, with a null id counted as 0.
     */
    public int hashCode() {
        final int hashCode = this.agent.hashCode();
        final String selectedWorkplaceId = this.selectedWorkplaceId;
        int n;
        if (selectedWorkplaceId == null) {
            n = 0;
        } else {
            n = selectedWorkplaceId.hashCode();
        }
        return hashCode * 31 + n;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigatedToWorkplaces(agent=");
        sb.append(this.agent);
        sb.append(", selectedWorkplaceId=");
        sb.append(this.selectedWorkplaceId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * agent is required; selectedWorkplaceId is not checked.
     */
    public NavigatedToWorkplaces(final Agent agent, final String selectedWorkplaceId) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        this.agent = agent;
        this.selectedWorkplaceId = selectedWorkplaceId;
    }
}
