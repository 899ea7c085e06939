/*
 * Immutable value that pairs an optional email string with an isShow flag. Equality, hashing and
 * the State(email=..., isShow=...) string are all built from both fields.
 */
package emailinput;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class EmailState {
    public final String email;
    public final boolean isShow;

    public EmailState(String email, boolean z) {
        this.email = email;
        this.isShow = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailState)) {
            return false;
        }
        EmailState emailState = (EmailState) obj;
        if (Intrinsics.areEqual(this.email, emailState.email)) {
            return this.isShow == emailState.isShow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        // A null email counts as 0, so State(null, true) hashes to Boolean.hashCode(true), which
        // is 1231.
        return Boolean.hashCode(this.isShow) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendBoolChar(new StringBuilder("State(email=").append(this.email).append(", isShow="), this.isShow, ')');
    }
}
