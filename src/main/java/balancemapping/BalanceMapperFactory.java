package balancemapping;

import app.balance.mapping.MessageModelMapper;

/**
 * The balance mapper factory that the DI graph creates empty and hands to BalanceModelMapper; the
 * mapper calls none of its members.
 */
public final class BalanceMapperFactory implements MessageModelMapper {
}
