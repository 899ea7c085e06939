/*
 * Effect carrying an InfoMessageModel for the screen to show. Value semantics come from equals,
 * hashCode and toString over that one field.
 */
package withdrawal.flow;

import ru.selvotec.core.presentation.model.InfoMessageModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToInfoMessage implements WithdrawalEffect {
    public final InfoMessageModel infoMessage;

    public NavigatedToInfoMessage(InfoMessageModel infoMessageModel) {
        this.infoMessage = infoMessageModel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToInfoMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.infoMessage, ((NavigatedToInfoMessage) obj).infoMessage);
    }

    /**
     * hashCode dereferences infoMessage, so the field must be non-null whenever the effect is
     * hashed.
     */
    public int hashCode() {
        return this.infoMessage.hashCode();
    }

    public String toString() {
        return "NavigatedToInfoMessage(infoMessage=" + this.infoMessage + ")";
    }
}
