package dispatch;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** The container's handler for exceptions thrown by intents; the settings leave it unset. */
public interface ErrorHandler extends CoroutineExceptionHandler {
}
