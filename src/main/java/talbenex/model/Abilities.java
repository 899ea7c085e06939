/*
 * Immutable value holding one flag, canCheck. Two instances are equal exactly when their flags
 * match, and both the hash and the text form come from that flag alone.
 */
package talbenex.model;

// Возможности самозанятого

public final class Abilities {
    public final boolean canCheck;
    public Abilities(boolean canCheck) {
        this.canCheck = canCheck;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Abilities)) return false;
        Abilities that = (Abilities) other;
        return canCheck == that.canCheck;
    }
    @Override public int hashCode() {
        return Boolean.hashCode(canCheck);
    }
    @Override public String toString() {
        return "Abilities(canCheck=" + canCheck +
                ")";
    }
}
