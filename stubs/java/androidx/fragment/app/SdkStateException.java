package androidx.fragment.app;

/**
 * Stand-in (EMVCo 3DS SDK spec, not served): the spec's SDK state exceptions, which the shrinker
 * merged under this name with a kind number (3: already initialized, 4: not initialized).
 */
public class SdkStateException extends RuntimeException {
    public final int kind;

    public SdkStateException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
