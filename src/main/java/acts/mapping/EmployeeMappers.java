/*
 * Bundles the mappers ActMapper needs for the employee signature; signatureMapper provides the
 * contractor's position mapper.
 */
package acts.mapping;

public final class EmployeeMappers {
    public final contractors.CircuitBreakerStateFactory signatureMapper;
    public final PaymentMapper positionMapper;

    public EmployeeMappers(contractors.CircuitBreakerStateFactory circuitBreakerStateFactory, PaymentMapper paymentMapper) {
        this.signatureMapper = circuitBreakerStateFactory;
        this.positionMapper = paymentMapper;
    }
}
