package app.util;

/**
 * An options object that carries no state of its own: the withdrawal analytics factory
 * (app.withdrawal.requisite.RequisiteFactoryImpl) is built with one, and kind tells its uses apart.
 */
public class ActsInfoMapper {
    public ActsInfoMapper() {
    }

    public ActsInfoMapper(int kind) {
    }
}
