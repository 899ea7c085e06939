package vacationmapping;

import app.acquiring.AcquiringUtilsKt;

import holders.IntHolder;

/**
 * One of the vacation repository's request/response mappers as AppComponent.vacationRepositoryHolder
 * builds it from its parts.
 */
public final class VacationMapper {
    public final IntHolder holder;
    public final VacationDateMapper dateMapper;
    public final AcquiringUtilsKt utils;

    public VacationMapper(IntHolder holder, VacationDateMapper dateMapper, AcquiringUtilsKt utils) {
        this.holder = holder;
        this.dateMapper = dateMapper;
        this.utils = utils;
    }
}
