package idling;

/**
 * The container's idling registry; Espresso idling is not used here, so it registers nothing.
 */
public final class ActsInfoMapper {
    public ActsInfoMapper(int mode) {
    }
}
