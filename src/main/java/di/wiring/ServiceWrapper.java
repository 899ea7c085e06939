/*
 * Implements ServiceContract with no methods of its own and keeps only the
 * IdentificationRepository passed to its constructor.
 */
package di.wiring;

import identification.IdentificationRepository;

import stub.ServiceContract;

public final class ServiceWrapper implements ServiceContract {
    public final IdentificationRepository identificationRepository;

    public ServiceWrapper(IdentificationRepository identificationRepository) {
        this.identificationRepository = identificationRepository;
    }
}
