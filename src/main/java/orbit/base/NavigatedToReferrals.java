/*
 * Side effect that carries one line number and is compared and hashed by that number alone, so two
 * effects for the same line are equal.
 */
package orbit.base;

import app.orbit.unwrap.HashCombiner;

public final class NavigatedToReferrals implements ReferralsSideEffect {
    public final int line;

    public NavigatedToReferrals(int i) {
        this.line = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToReferrals)) {
            return false;
        }
        return this.line == ((NavigatedToReferrals) obj).line;
    }

    public final int hashCode() {
        return Integer.hashCode(this.line);
    }

    public final String toString() {
        // Builds the text from the prefix, the line value and a closing parenthesis.
        return HashCombiner.appendValue(new StringBuilder("NavigatedToReferrals(line="), this.line, ")");
    }
}
