/*
 * Pairs a CachedValue with a CompanyDataHolder in two final fields, each assigned once by the
 * constructor.
 */
package company.mapping;

import cache.CachedValue;

public final class CompanyPair {
    public final CachedValue primary;
    public final CompanyDataHolder secondary;

    public CompanyPair(CachedValue syncStepSpec, CompanyDataHolder companyDataHolder) {
        this.primary = syncStepSpec;
        this.secondary = companyDataHolder;
    }
}
