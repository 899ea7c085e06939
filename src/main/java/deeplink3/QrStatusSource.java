package deeplink3;

import coroutines2.Continuation;

public interface QrStatusSource {
    /**
     * Takes a Continuation in Kotlin suspend style; the result is untyped.
     */
    Object map(Continuation continuation);
}
