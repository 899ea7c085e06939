/*
 * Immutable pair of flags, fioWasChanged and innWasChanged, compared field by field for equality.
 */
package talbenex.model;

// Изменения: флаги изменения ФИО и ИНН

public final class Changes {
    public final boolean fioWasChanged;
    public final boolean innWasChanged;
    public Changes(boolean fioWasChanged, boolean innWasChanged) {
        this.fioWasChanged = fioWasChanged;
        this.innWasChanged = innWasChanged;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Changes)) return false;
        Changes that = (Changes) other;
        return fioWasChanged == that.fioWasChanged
                && innWasChanged == that.innWasChanged;
    }
    @Override public int hashCode() {
        int result = Boolean.hashCode(fioWasChanged);
        // The first flag is scaled by 31, so swapping the flags changes the hash: (true,false)
        // gives 1231*31+1237 = 39398, while (false,true) gives 1237*31+1231 = 39578.
        result = 31 * result + Boolean.hashCode(innWasChanged);
        return result;
    }
    @Override public String toString() {
        return "Changes(fioWasChanged=" + fioWasChanged +
                ", innWasChanged=" + innWasChanged +
                ")";
    }
}
