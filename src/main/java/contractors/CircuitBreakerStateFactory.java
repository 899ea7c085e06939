package contractors;

/**
 * The contractor mapper of an act's signatures: it holds the position mapper (a ListBuilder, whose
 * mapPosition maps the contractor's position); ActMapper maps the contractor itself.
 */
public final class CircuitBreakerStateFactory {
    public final Object positionMapper;

    public CircuitBreakerStateFactory(Object positionMapper) {
        this.positionMapper = positionMapper;
    }
}
