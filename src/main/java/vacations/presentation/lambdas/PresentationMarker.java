/*
 * Declares an empty interface with no methods.
 */
package vacations.presentation.lambdas;

public interface PresentationMarker {
}
