package mappers;

/**
 * A mapper whose work the order mapper does inline; kind tells its uses apart and nothing reads
 * it.
 */
public final class ActsInfoMapper {
    public ActsInfoMapper(int kind) {
    }
}
