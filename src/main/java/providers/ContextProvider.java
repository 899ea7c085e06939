package providers;

/**
 * The orders map's map loader type (OrdersMapFragment.mapLoader); the fragments' base hands it in
 * as a context.ContextHolder over the app's context.
 */
public interface ContextProvider {
}
