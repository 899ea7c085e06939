package flows;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow of values under the name the container code gives it: a container's state as its
 * collectors see it (the current state first, then each change).
 */
public interface PageFlow extends Flow<Object> {
}
