package auth.presentation;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.InfoMessageModel;

/**
 * Defines an auth effect that wraps one InfoMessageModel; equality and the hash code depend only
 * on that message.
 */
public final class NavigatedToRestrictedMessage implements AuthEffect {

    public final InfoMessageModel message;

    public NavigatedToRestrictedMessage(InfoMessageModel message) {
        // Unlike the other effects, the constructor does not null-check its argument.
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof NavigatedToRestrictedMessage)) return false;
        NavigatedToRestrictedMessage that = (NavigatedToRestrictedMessage) o;
        // Intrinsics.areEqual also treats two null messages as equal.
        return Intrinsics.areEqual(message, that.message);
    }

    @Override
    public int hashCode() {return message.hashCode();}

    @Override
    public String toString() {return "NavigatedToRestrictedMessage(message=" + message + ")";}
}
