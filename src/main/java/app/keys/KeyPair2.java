/*
 * Value pair of a public key string and a secret string, compared and hashed on both fields.
 */
package app.keys;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class KeyPair2 {
    public final String publicKey;
    public final String secret;

    public KeyPair2(String str, String str2) {
        this.publicKey = str;
        this.secret = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyPair2)) {
            return false;
        }
        KeyPair2 keyPair = (KeyPair2) other;
        if (!Intrinsics.areEqual(this.publicKey, keyPair.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, keyPair.secret)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced here, so hashing needs non-null fields even though equals
        // accepts nulls.
        return this.secret.hashCode() + (this.publicKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label reads KeyPair, and both strings are written out as they are.
        StringBuilder sb = new StringBuilder("KeyPair(public=").append(this.publicKey).append(", secret=");
        return StringHelper.appendTwoStrings(sb, this.secret, ")");
    }
}
