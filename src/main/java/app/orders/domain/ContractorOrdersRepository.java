package app.orders.domain;

/**
 * The orders repository's type: OrdersRepository implements it, and the order screens' loads cast
 * the repository they hold back to OrdersRepository.
 */
public interface ContractorOrdersRepository {
}
