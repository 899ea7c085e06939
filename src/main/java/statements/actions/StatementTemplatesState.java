/*
 * Immutable snapshot of the statement templates screen: the selected agent and agent list, the
 * current groups, templates keyed by group, page counters with their last pages, loading and
 * refresh flags, and vacation info. Reducers build a new instance through the static copy, whose
 * bit mask says which fields keep their old values. equals, hashCode and toString cover all
 * thirteen fields.
 */
package statements.actions;

import kotlin.jvm.internal.Intrinsics;
import app.orbit.unwrap.HashCombiner;
import ru.selvotec.core_domain.model.Agent;
import vacation.VacationInfo;

import java.util.List;
import java.util.Map;

public final class StatementTemplatesState {

    public final Agent selectedAgent;
    public final List agents;
    public final List currentGroups;
    public final Map templatesByGroups;
    /**
     * Null means no page has been stored yet; CheckPagesEffect reads null as page 1.
     */
    public final Integer templatesPage;
    public final Integer groupsPage;
    /**
     * While either loading flag is true, CheckPagesEffect returns without requesting a page.
     */
    public final boolean areGroupsLoading;
    public final boolean areTemplatesLoading;
    /**
     * Set to true in the view model's initial state; the RESET_ALL and RESET_STATE reducers set it
     * back to false.
     */
    public final boolean isFirstLoading;
    public final boolean isRefreshing;
    /**
     * Both last pages start at 0, so a page of 1 or more never compares below them and no next
     * page is requested until a reducer stores a real value.
     */
    public final int groupsLastPage;
    public final int templatesLastPage;
    public final VacationInfo vacationInfo;

    public StatementTemplatesState(Agent selectedAgent, List agents, List currentGroups, Map templatesByGroups, Integer templatesPage, Integer groupsPage, boolean areGroupsLoading, boolean areTemplatesLoading, boolean isFirstLoading, boolean isRefreshing, int groupsLastPage, int templatesLastPage, VacationInfo vacationInfo) {
        // Only these three reference fields are checked; selectedAgent, both page numbers and
        // vacationInfo may be null.
        Intrinsics.checkNotNullParameter(agents, "agents");
        Intrinsics.checkNotNullParameter(currentGroups, "currentGroups");
        Intrinsics.checkNotNullParameter(templatesByGroups, "templatesByGroups");
        this.selectedAgent = selectedAgent;
        this.agents = agents;
        this.currentGroups = currentGroups;
        this.templatesByGroups = templatesByGroups;
        this.templatesPage = templatesPage;
        this.groupsPage = groupsPage;
        this.areGroupsLoading = areGroupsLoading;
        this.areTemplatesLoading = areTemplatesLoading;
        this.isFirstLoading = isFirstLoading;
        this.isRefreshing = isRefreshing;
        this.groupsLastPage = groupsLastPage;
        this.templatesLastPage = templatesLastPage;
        this.vacationInfo = vacationInfo;
    }

    // Each set bit of the mask keeps the field of the given state instead of the passed value
    public static StatementTemplatesState copy(StatementTemplatesState statementTemplatesState, Agent agent, List list, List list2, Map map, Integer num, Integer num2, boolean z, boolean z2, boolean z3, boolean z4, int i, int i2, VacationInfo vacationInfo, int i3) {
        // Bit values in field order are 1 selectedAgent, 2 agents, 4 currentGroups, 8
        // templatesByGroups, 16 templatesPage, 32 groupsPage, 64 areGroupsLoading, 128
        // areTemplatesLoading, 256 isFirstLoading, 512 isRefreshing, 1024 groupsLastPage, 2048
        // templatesLastPage and 4096 vacationInfo, so 8191 keeps everything. For mask 8063, every
        // bit except 128 is set, so only areTemplatesLoading comes from the argument.
        Agent selectedAgent = (i3 & 1) != 0 ? statementTemplatesState.selectedAgent : agent;
        List agents = (i3 & 2) != 0 ? statementTemplatesState.agents : list;
        List currentGroups = (i3 & 4) != 0 ? statementTemplatesState.currentGroups : list2;
        Map templatesByGroups = (i3 & 8) != 0 ? statementTemplatesState.templatesByGroups : map;
        Integer templatesPage = (i3 & 16) != 0 ? statementTemplatesState.templatesPage : num;
        Integer groupsPage = (i3 & 32) != 0 ? statementTemplatesState.groupsPage : num2;
        boolean areGroupsLoading = (i3 & 64) != 0 ? statementTemplatesState.areGroupsLoading : z;
        boolean areTemplatesLoading = (i3 & 128) != 0 ? statementTemplatesState.areTemplatesLoading : z2;
        boolean isFirstLoading = (i3 & 256) != 0 ? statementTemplatesState.isFirstLoading : z3;
        boolean isRefreshing = (i3 & 512) != 0 ? statementTemplatesState.isRefreshing : z4;
        int groupsLastPage = (i3 & 1024) != 0 ? statementTemplatesState.groupsLastPage : i;
        int templatesLastPage = (i3 & 2048) != 0 ? statementTemplatesState.templatesLastPage : i2;
        VacationInfo vacationInfo2 = (i3 & 4096) != 0 ? statementTemplatesState.vacationInfo : vacationInfo;
        // Fails with NullPointerException on a null source state, even for a mask of 0 where no
        // field is read from it.
        statementTemplatesState.getClass();
        // A cleared bit 2, 4 or 8 combined with a null argument fails here and names the field.
        Intrinsics.checkNotNullParameter(agents, "agents");
        Intrinsics.checkNotNullParameter(currentGroups, "currentGroups");
        Intrinsics.checkNotNullParameter(templatesByGroups, "templatesByGroups");
        return new StatementTemplatesState(selectedAgent, agents, currentGroups, templatesByGroups, templatesPage, groupsPage, areGroupsLoading, areTemplatesLoading, isFirstLoading, isRefreshing, groupsLastPage, templatesLastPage, vacationInfo2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementTemplatesState)) {
            return false;
        }
        StatementTemplatesState statementTemplatesState = (StatementTemplatesState) obj;
        // Nullable fields and collections go through Intrinsics.areEqual, which treats two nulls
        // as equal and otherwise calls equals; the primitive fields use !=.
        if (!Intrinsics.areEqual(this.selectedAgent, statementTemplatesState.selectedAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agents, statementTemplatesState.agents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentGroups, statementTemplatesState.currentGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templatesByGroups, statementTemplatesState.templatesByGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templatesPage, statementTemplatesState.templatesPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupsPage, statementTemplatesState.groupsPage)) {
            return false;
        }
        if (this.areGroupsLoading != statementTemplatesState.areGroupsLoading) {
            return false;
        }
        if (this.areTemplatesLoading != statementTemplatesState.areTemplatesLoading) {
            return false;
        }
        if (this.isFirstLoading != statementTemplatesState.isFirstLoading) {
            return false;
        }
        if (this.isRefreshing != statementTemplatesState.isRefreshing) {
            return false;
        }
        if (this.groupsLastPage != statementTemplatesState.groupsLastPage) {
            return false;
        }
        if (this.templatesLastPage != statementTemplatesState.templatesLastPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vacationInfo, statementTemplatesState.vacationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        Agent agent = this.selectedAgent;
        // A null selectedAgent, null page numbers and a null vacationInfo each contribute 0, and
        // the running value is multiplied by 31 between the fields handled inline.
        int hashCode = (agent == null ? 0 : agent.hashCode()) * 31;
        int c0 = HashCombiner.combineObject(this.currentGroups, HashCombiner.combineObject(this.agents, hashCode, 31), 31);
        int hashCode2 = this.templatesByGroups.hashCode();
        Integer num = this.templatesPage;
        int hashCode3 = (hashCode2 + c0) * 31;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        Integer num2 = this.groupsPage;
        // vacationInfo enters only through Double.hashCode of its value field, added last without
        // a further multiplication.
        return HashCombiner.combineInt(this.templatesLastPage, HashCombiner.combineInt(this.groupsLastPage, HashCombiner.combineBoolean(this.isRefreshing, HashCombiner.combineBoolean(this.isFirstLoading, HashCombiner.combineBoolean(this.areTemplatesLoading, HashCombiner.combineBoolean(this.areGroupsLoading, (i2 + (num2 != null ? num2.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31) + (this.vacationInfo != null ? Double.hashCode(this.vacationInfo.value) : 0);
    }

    @Override
    public final String toString() {
        return "StatementTemplatesState(selectedAgent=" + this.selectedAgent + ", agents=" + this.agents + ", currentGroups=" + this.currentGroups + ", templatesByGroups=" + this.templatesByGroups + ", templatesPage=" + this.templatesPage + ", groupsPage=" + this.groupsPage + ", areGroupsLoading=" + this.areGroupsLoading + ", areTemplatesLoading=" + this.areTemplatesLoading + ", isFirstLoading=" + this.isFirstLoading + ", isRefreshing=" + this.isRefreshing + ", groupsLastPage=" + this.groupsLastPage + ", templatesLastPage=" + this.templatesLastPage + ", vacationInfo=" + this.vacationInfo + ")";
    }
}
