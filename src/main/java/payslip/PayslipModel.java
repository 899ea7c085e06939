/*
 * Value object describing one payslip: its id, the agent, and the pay period as a year and a
 * month. Two models are equal only when all four fields match, so payslips for March and April
 * with the same id and agent differ.
 */
package payslip;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_domain.model.Agent;

public final class PayslipModel {

    public final String id;
    public final Agent agent;
    public final int periodYear;
    public final int periodMonth;

    public PayslipModel(String id, Agent agent, int periodYear, int periodMonth) {
        // id is checked for null at construction, and agent is not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.agent = agent;
        this.periodYear = periodYear;
        this.periodMonth = periodMonth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayslipModel)) {
            return false;
        }
        PayslipModel other = (PayslipModel) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agent, other.agent)) {
            return false;
        }
        if (this.periodYear != other.periodYear) {
            return false;
        }
        return this.periodMonth == other.periodMonth;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order, multiplying by 31 between steps,
        // with the year step handed to HashCombiner.mixInt and the month added last.
        int hash = this.id.hashCode() * 31;
        int withAgent = (this.agent.hashCode() + hash) * 31;
        int withYear = HashCombiner.mixInt(this.periodYear, withAgent, 31);
        return Integer.hashCode(this.periodMonth) + withYear;
    }

    @Override
    public final String toString() {
        return "PayslipModel(id=" + this.id + ", agent=" + this.agent + ", periodYear=" + this.periodYear
                + ", periodMonth=" + this.periodMonth + ")";
    }

}
