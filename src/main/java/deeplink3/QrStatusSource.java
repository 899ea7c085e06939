/*
 * Single call that delivers its result through a Kotlin Continuation.
 */
package deeplink3;

import kotlin.coroutines.Continuation;

public interface QrStatusSource {
    Object map(Continuation continuation);
}
