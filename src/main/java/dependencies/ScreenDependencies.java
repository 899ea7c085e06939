/*
 * Immutable holder that groups the data sources, repository, banner objects and two mapper
 * instances a screen needs, all assigned once in the constructor.
 */
package dependencies;

import app.auth3.AuthRepository;

import mappers.ActsInfoMapper;

import auth.presentation.ReplenishmentMappingKt;

public final class ScreenDependencies {
    public final ActsInfoMapper analytics;
    public final BannerHolder bannerHolder;
    public final AuthRepository bannerMapper;
    public final ReplenishmentMappingKt dataSource;
    public final ActsInfoMapper logger;
    public final ReplenishmentMappingKt localSource;
    public final Repository repository;

    /**
     * Arguments bind by position: the two ReplenishmentMappingKt values go to dataSource then
     * localSource, and the two ActsInfoMapper values to analytics then logger, so swapping
     * same-typed arguments compiles but wires the wrong objects; none is null-checked.
     */
    public ScreenDependencies(ReplenishmentMappingKt replenishmentMappingKt, Repository repository, ReplenishmentMappingKt replenishmentMappingKt2, AuthRepository authRepository, BannerHolder bannerHolder, ActsInfoMapper actsInfoMapper, ActsInfoMapper actsInfoMapper2) {
        this.dataSource = replenishmentMappingKt;
        this.repository = repository;
        this.localSource = replenishmentMappingKt2;
        this.bannerMapper = authRepository;
        this.bannerHolder = bannerHolder;
        this.analytics = actsInfoMapper;
        this.logger = actsInfoMapper2;
    }
}
