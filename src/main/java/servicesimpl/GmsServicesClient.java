package servicesimpl;

import identification.IdentificationRepository;

import services.ServicesClient;

/**
 * The client on a device with Play Services; the DI graph hands it the Context, two mappings and
 * the permission gate in one holder.
 */
public final class GmsServicesClient implements ServicesClient {
    public final IdentificationRepository dependencies;

    public GmsServicesClient(IdentificationRepository dependencies) {
        this.dependencies = dependencies;
    }
}
