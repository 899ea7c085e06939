/*
 * Immutable value pairing a user agent with the list of dates it was used on, compared and hashed
 * by both fields.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;

public final class HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        // A null user agent is rejected at once, so equals and hashCode can call methods on it
        // without checks.
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            return this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates);
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, letting int overflow wrap; results
        // that are equal give equal hashes because the same two fields feed equals.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HeartBeatResult{userAgent=");
        sb.append(this.userAgent);
        sb.append(", usedDates=");
        return StringUtils.appendAndBuild(sb, this.usedDates, "}");
    }
}
