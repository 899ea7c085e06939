package app.balance.mapping;

/**
 * What BalanceModelMapper is built with: the balance mapper factory that the DI graph hands it
 * (balancemapping.BalanceMapperFactory, balancemapping.BalanceMapperSource).
 */
public interface MessageModelMapper {
}
