/*
 * Immutable status variant of EmploymentState carrying a status type, a title, content text and
 * two flags, compared and hashed by value over all five fields.
 */
package app.talbenex.state;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType;

import app.orbit.unwrap.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class StatusState extends EmploymentState {

    public final StatusType status;
    public final String title;
    public final String content;
    public final boolean isInProcess;
    public final boolean canChangeLegalForm;

    public StatusState(StatusType status, String title, String content, boolean isInProcess, boolean canChangeLegalForm) {

        // A null status, title or content throws here, so equals and hashCode can rely on them
        // being set.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.status = status;
        this.title = title;
        this.content = content;
        this.isInProcess = isInProcess;
        this.canChangeLegalForm = canChangeLegalForm;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof StatusState)) return false;

        final StatusState statusState = (StatusState)obj;

        // status is compared by reference; title and content use null-safe equals.
        if (this.status != statusState.status) return false;
        if (!Intrinsics.areEqual(this.title, statusState.title)) return false;
        if (!Intrinsics.areEqual(this.content, statusState.content)) return false;
        if (isInProcess != statusState.isInProcess) return false;
        return this.canChangeLegalForm == statusState.canChangeLegalForm;
    }

    @Override
    public final int hashCode() {

        // Folding order matters: the status hash is multiplied by 31, then title, content and
        // isInProcess are folded in through the helpers, and Boolean.hashCode(canChangeLegalForm)
        // is added last. Any field added to equals must also be folded in here.
        int iComputedHash = status.hashCode();
        iComputedHash = h7_2.c(title, iComputedHash * 31, 31);
        iComputedHash = h7_2.c(content, iComputedHash, 31);
        iComputedHash = HashCombiner.combine(isInProcess, iComputedHash, 31);
        return Boolean.hashCode(canChangeLegalForm) + iComputedHash;
    }

    @Override
    public final String toString() {

        // Output reads Data(status=..., title=..., content=..., isInProcess=...,
        // canChangeLegalForm=...), with the helper given the builder, the last flag and the
        // closing parenthesis.
        return StringHelper.appendBoolString(
                new StringBuilder("Data(status=")
                        .append(this.status).append(", title=")
                        .append(this.title).append(", content=")
                        .append(this.content).append(", isInProcess=")
                        .append(this.isInProcess).append(", canChangeLegalForm=")
                , this.canChangeLegalForm, ")");
    }
}
