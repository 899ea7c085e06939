package work;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope that a container is created in, under the name its code gives it. */
public interface WorkScope extends CoroutineScope {
}
