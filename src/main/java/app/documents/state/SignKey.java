/*
 * Value pair of a numeric id and a non-null key string. Equality needs both parts to match.
 */
package app.documents.state;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class SignKey {
    public final long id;
    public final String key;

    public SignKey(long id, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.id = id;
        this.key = key;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignKey)) {
            return false;
        }
        if (this.id != ((SignKey) o).id) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((SignKey) o).key);
    }

    public int hashCode() {
        // For example, id 2 and key "a" give 2*31 + 97 = 159.
        return (Long.hashCode(this.id) * 31) + this.key.hashCode();
    }

    public String toString() {
        // For example, id 2 and key "a" print as "SignKey(id=2, key=a)".
        return StringHelper.appendTwoStrings(new StringBuilder("SignKey(id=").append(this.id).append(", key="), this.key, ")");
    }
}
