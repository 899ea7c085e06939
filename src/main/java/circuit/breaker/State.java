/*
 * Marker type with no methods; the breaker tells states apart with instanceof.
 */
package circuit.breaker;

public interface State {
}
