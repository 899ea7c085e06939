package ua0;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in (card-acquiring SDK, not served): the SDK's lazily created shared instance that
 * app.acquiring.AcquiringUtilsKt.getInstance hands out under its shrunk name.
 */
public class k_2 {
    public static final Lazy i = LazyKt.lazy(k_2::new);
}
