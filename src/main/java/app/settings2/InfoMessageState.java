/*
 * Immutable screen state that holds the info message shown by the screen and its view model.
 * Equality, hashing and the text form all depend only on that one message, so two states with
 * equal messages count as the same state.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.InfoMessageModel;

public final class InfoMessageState {

    public final InfoMessageModel infoMessage;

    public InfoMessageState(InfoMessageModel infoMessageModel) {
        this.infoMessage = infoMessageModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfoMessageState)) {
            return false;
        }
        InfoMessageState other = (InfoMessageState) o;
        // areEqual treats two null messages as equal instead of throwing.
        if (!Intrinsics.areEqual(this.infoMessage, other.infoMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.infoMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "InfoMessageState(infoMessage=" + this.infoMessage + ")";
    }

}
