/*
 * Immutable value holding one flag, inProcess. Two instances are equal exactly when their flags
 * match, and both the hash and the text form come from that flag alone.
 */
package talbenex.model;

// Синхронизация: идёт ли процесс


public final class Sync {
    public final boolean inProcess;
    public Sync(boolean inProcess) {
        this.inProcess = inProcess;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Sync)) return false;
        Sync that = (Sync) other;
        return inProcess == that.inProcess;
    }
    @Override public int hashCode() {
        return Boolean.hashCode(inProcess);
    }
    @Override public String toString() {
        return "Sync(inProcess=" + inProcess +
                ")";
    }
}
