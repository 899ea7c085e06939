/*
 * Groups three mapping collaborators so they can be passed together; it only stores them and has
 * no logic of its own.
 */
package requisites.mapper;

import auth.presentation.ReplenishmentMappingKt;

public final class RequisiteMapperDependencies {
    public final RequisiteMapper requisiteMapper;
    public final CarMapper secondaryMapper;
    public final ReplenishmentMappingKt iconSource;

    public RequisiteMapperDependencies(RequisiteMapper requisiteMapper, CarMapper secondaryMapper, ReplenishmentMappingKt iconSource) {
        this.requisiteMapper = requisiteMapper;
        this.secondaryMapper = secondaryMapper;
        this.iconSource = iconSource;
    }
}
