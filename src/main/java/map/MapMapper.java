/*
 * Holds a map client together with an identification repository. Only the repository is checked
 * for null, so mapClient may be null.
 */
package map;

import kotlin.jvm.internal.Intrinsics;

import mapclient.MapClient;

import identification.IdentificationRepository;

public final class MapMapper {
    public final MapClient mapClient;
    public final IdentificationRepository mapMapper;

    public MapMapper(MapClient mapClient, IdentificationRepository mapMapper) {
        Intrinsics.checkNotNullParameter(mapMapper, "mapMapper");
        this.mapClient = mapClient;
        this.mapMapper = mapMapper;
    }
}
