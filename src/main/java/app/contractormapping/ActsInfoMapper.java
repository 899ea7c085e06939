package app.contractormapping;

/**
 * The contractor-info mapper that OrdersRepository holds; ContractorInfoLoad maps the contractor
 * info inline.
 */
public final class ActsInfoMapper {
}
