/*
 * Immutable aggregate of abilities, message, sync and changes. equals compares the parts in that
 * order with null-tolerant equality and returns false at the first mismatch.
 */
package talbenex.model;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

// Самозанятый

public final class TalbeNex {
    public final Abilities abilities;
    public final Messages message;
    public final Sync sync;
    public final Changes changes;

    public TalbeNex(Abilities abilities, Messages message, Sync sync, Changes changes) {
        this.abilities = abilities;
        this.message = message;
        this.sync = sync;
        this.changes = changes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TalbeNex))
            return false;

        TalbeNex that = (TalbeNex) other;

        if (!Intrinsics.areEqual(abilities, that.abilities))
            return false;

        if (!Intrinsics.areEqual(message, that.message))
            return false;

        if (!Intrinsics.areEqual(sync, that.sync))
            return false;

        if (!Intrinsics.areEqual(changes, that.changes))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash reads the parts' inner values rather than calling each part's own hashCode, so
        // abilities, message, message.status, sync and changes must all be non-null here.
        int result = Boolean.hashCode(abilities.canCheck) * 31;
        result = (message.status.hashCode() + result) * 31;
        // The sync flag, the running total and the multiplier 31 are all passed to
        // HashCombiner.combine, which produces the next total.
        result = HashCombiner.combine(sync.inProcess, result, 31);
        // changes is added last, with no further multiplication by 31.
        return changes.hashCode() + result;
    }


    @Override public String toString() {
        return "TalbeNex(abilities=" + abilities +
                ", message=" + message +
                ", sync=" + sync +
                ", changes=" + changes +
                ")";
    }
}
