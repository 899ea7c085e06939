/*
 * collectData takes a two-argument block and a continuation; getData exposes a gi.h_2 value.
 */
package flow.util;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataSource2 {
    Object collectData(Function2 block, Continuation continuation);

    gi.h_2 getData();
}
