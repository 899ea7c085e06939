package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher that the container settings name (event loop or intent launching). */
public abstract class Dispatcher extends CoroutineDispatcher {
}
