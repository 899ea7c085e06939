/*
 * Value object for a key's status, id, type and prefix, with field-by-field equality and hashing.
 */
package app.status;

import java.util.Objects;

import app.ui.misc.KeyStatus;

public final class KeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof KeyInfo)) {
            return false;
        }
        KeyInfo other = (KeyInfo) object;
        // Status is compared by reference, and keyType and keyPrefix with equals. equals throws
        // NullPointerException when this instance's string is null, while hashCode accepts nulls.
        return this.status == other.status &&
               this.keyId == other.keyId &&
               this.keyType.equals(other.keyType) &&
               this.keyPrefix.equals(other.keyPrefix);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[4];
        values[0] = this.status;
        values[1] = Integer.valueOf(this.keyId);
        values[2] = this.keyType;
        values[3] = this.keyPrefix;
        // Hashes all four fields in order, so objects that are equal hash alike.
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[4];
        values[0] = this.status;
        values[1] = Integer.valueOf(this.keyId);
        values[2] = this.keyType;
        values[3] = this.keyPrefix;
        // For example, keyId 7, keyType "t" and keyPrefix "p" give "(status=..., keyId=7,
        // keyType='t', keyPrefix='p')", with the status printed by its own toString.
        return String.format("(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')", values);
    }
}
