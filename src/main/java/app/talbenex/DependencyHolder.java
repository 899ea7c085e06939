/*
 * Holds two dependencies as untyped objects: either two ApiModule instances built with arguments 1
 * and 0, or a supplied TalbeNexApi and IdentificationRepository. Readers must cast each field
 * according to which constructor ran.
 */
package app.talbenex;

import di.DependencyProvider;

import identification.IdentificationRepository;

import ui.ApiModule;

import selfemploymentapi.TalbeNexApi;

public final class DependencyHolder implements DependencyProvider {
    public final Object primary;
    public final Object secondary;

    public DependencyHolder() {
        this.primary = new ApiModule(1);
        this.secondary = new ApiModule(0);
    }

    public DependencyHolder(TalbeNexApi talbeNexApi, IdentificationRepository identificationRepository) {
        this.primary = talbeNexApi;
        this.secondary = identificationRepository;
    }
}
