/*
 * Single-method callback that hands an untyped result object to its implementer.
 */
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
