package flows;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow of values under the name the container code gives it: a container's side effects, each
 * handed to one collector.
 */
public interface SourceFlow extends Flow<Object> {
}
