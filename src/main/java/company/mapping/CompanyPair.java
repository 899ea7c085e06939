package company.mapping;

import sync.SyncStepSpec;

/**
 * Pairs a sync step spec with its company data. Neither field is checked for null.
 */
public final class CompanyPair {
    public final SyncStepSpec primary;
    public final CompanyDataHolder secondary;

    public CompanyPair(SyncStepSpec syncStepSpec, CompanyDataHolder companyDataHolder) {
        this.primary = syncStepSpec;
        this.secondary = companyDataHolder;
    }
}
