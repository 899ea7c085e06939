/*
 * Event that asks for an info message to be shown. It carries the message model and a flag for
 * whether the current screen is popped, and equality and hashing use both fields.
 */
package app.replenishment.presentation;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core.presentation.model.InfoMessageModel;

public final class NavigatedToInfoMessage implements ReplenishmentEvent {
    public final InfoMessageModel infoMessage;
    public final boolean shouldPopCurrent;

    public NavigatedToInfoMessage(InfoMessageModel infoMessageModel, boolean z) {
        this.infoMessage = infoMessageModel;
        this.shouldPopCurrent = z;
    }

    /**
     * This constructor sets shouldPopCurrent to false.
     */
    public NavigatedToInfoMessage(InfoMessageModel infoMessageModel) {
        this(infoMessageModel, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToInfoMessage)) {
            return false;
        }
        NavigatedToInfoMessage this_ = (NavigatedToInfoMessage) other;
        return Intrinsics.areEqual(this.infoMessage, this_.infoMessage) && this.shouldPopCurrent == this_.shouldPopCurrent;
    }

    @Override
    public final int hashCode() {
        // The hash is the message hash times 31 plus the flag's hash. A message hash of 2 gives 62
        // + 1237 = 1299 with false and 62 + 1231 = 1293 with true. A null infoMessage throws here.
        return Boolean.hashCode(this.shouldPopCurrent) + (this.infoMessage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NavigatedToInfoMessage(infoMessage=" + this.infoMessage + ", shouldPopCurrent=" + this.shouldPopCurrent + ")";
    }
}
