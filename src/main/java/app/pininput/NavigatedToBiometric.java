/*
 * A pin-input effect holding the description to show with the biometric step; equality and hashing
 * go by that description alone.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

public final class NavigatedToBiometric implements PinInputEffect {
    public final StringResource description;

    /**
     * Only the IntResource kind of StringResource is accepted, and unlike NavigatedToAlert no null
     * check is made.
     */
    public NavigatedToBiometric(StringResource.IntResource description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToBiometric)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, ((NavigatedToBiometric) object).description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigatedToBiometric(description=");
        // The text ends through HashCombiner.appendValue with the description and a closing
        // parenthesis.
        return HashCombiner.appendValue(sb, this.description, ")");
    }
}
