/*
 * Keeps an ActsInfoMapper and a PhotoApproveRequestKey together in two final fields, each set once
 * by the constructor.
 */
package company.mapping;

import acts.ActsInfoMapper;

import photo.PhotoApproveRequestKey;

public final class CompanyDataHolder {
    public final PhotoApproveRequestKey converter;
    public final ActsInfoMapper source;

    public CompanyDataHolder(ActsInfoMapper multiPartBodyInterceptor, PhotoApproveRequestKey photoApproveRequestKey) {
        this.source = multiPartBodyInterceptor;
        this.converter = photoApproveRequestKey;
    }
}
