/*
 * Screen event carrying the chosen template and agent, with value equality over both fields so
 * that events with equal contents compare and hash alike.
 */
package statements.actions;

import events.ScreenEvent;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

public final class NavigatedToCreateStatement implements ScreenEvent {

    public final TemplateModel templateModel;
    public final Agent agent;

    public NavigatedToCreateStatement(TemplateModel templateModel, Agent agent) {
        this.templateModel = templateModel;
        this.agent = agent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToCreateStatement)) {
            return false;
        }
        NavigatedToCreateStatement navigatedToCreateStatement = (NavigatedToCreateStatement) obj;
        // Both fields are compared null-safely through Intrinsics.areEqual, template first and
        // then agent.
        if (!Intrinsics.areEqual(this.templateModel, navigatedToCreateStatement.templateModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agent, navigatedToCreateStatement.agent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing requires a non-null template and agent.
        // The result is templateHash * 31 + agentHash.
        int hashCode = this.templateModel.hashCode() * 31;
        return this.agent.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "NavigatedToCreateStatement(templateModel=" + this.templateModel + ", agent=" + this.agent + ")";
    }
}
