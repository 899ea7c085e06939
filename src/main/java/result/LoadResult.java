package result;

/**
 * What one load gives: Success with its value, Failure with its message, Loading or Idle.
 */
public interface LoadResult {
}
