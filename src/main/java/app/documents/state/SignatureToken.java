/*
 * Holds a token string that the constructor checks is non-null; only that value is stored.
 */
package app.documents.state;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureToken {
    public final String value;

    public SignatureToken(String value, String type) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
