/*
 * Bundles the mappers ActMapper needs for the manager signature; signatureMapper provides the
 * contractor's position mapper, and managerMapper is only null-checked.
 */
package acts.mapping;

public final class ManagerMappers {
    public final contractors.CircuitBreakerStateFactory signatureMapper;
    public final PaymentSerializer managerMapper;

    public ManagerMappers(contractors.CircuitBreakerStateFactory circuitBreakerStateFactory, PaymentSerializer paymentSerializer) {
        this.signatureMapper = circuitBreakerStateFactory;
        this.managerMapper = paymentSerializer;
    }
}
