package support;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/** The one BouncyCastle provider that the 3-D Secure crypto registers and verifies with, made on first use. */
public final class Intrinsics {
    public static BouncyCastleProvider bouncyCastleProvider;

    private Intrinsics() {
    }
}
