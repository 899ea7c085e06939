package app.withdrawal.requisite;

import settings.Settings;

import app.acquiring.AcquiringUtilsKt;

import analytics.taxi.TaxiEventContext;

import app.util.ActsInfoMapper;

/**
 * kind records which constructor ran: 0 for Settings with AcquiringUtilsKt, and 1 for
 * HashedParamAppender with ActsInfoMapper.
 */
public final class RequisiteFactoryImpl implements AdsApi {
    public final int kind;
    public final Object source;

    public final Object options;

    public RequisiteFactoryImpl(Settings source, AcquiringUtilsKt options) {
        this.kind = 0;
        this.source = source;
        this.options = options;
    }

    public RequisiteFactoryImpl(TaxiEventContext source, ActsInfoMapper options) {
        this.kind = 1;
        this.source = source;
        this.options = options;
    }
}
