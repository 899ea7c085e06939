package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.resources.CoroutineLaunchers;

/** kotlinx.coroutines' launch under the name the tickets list's update job calls it by (app.resources.CoroutineLaunchers.launch). */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineLaunchers.launch(scope, context, start, block, defaults);
    }
}
