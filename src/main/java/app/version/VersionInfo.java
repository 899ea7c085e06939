/*
 * Wraps an integer version code with value equality, and the hash is the code itself. toString
 * starts from the prefix "Info(versionCode=" and passes the code and a closing parenthesis to
 * HashCombiner.appendValue.
 */
package app.version;

import app.orbit.unwrap.HashCombiner;

public final class VersionInfo {

    public final int versionCode;

    public VersionInfo(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionInfo)) {
            return false;
        }
        VersionInfo other2 = (VersionInfo) other;
        return this.versionCode == other2.versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendValue(new StringBuilder("Info(versionCode="), this.versionCode, ")");
    }
}
