package mapper;

/**
 * A mapper from a response to its model (BalanceModelMapper: BalanceResp to BalanceModel), called
 * as a function.
 */
public interface BalanceMapperHolder {
    Object invoke(Object from);
}
