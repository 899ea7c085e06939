package taxdetails

/**
 * The taxes pages' details provider (ServiceFactory case 45 sets it on taxes.TaxesMapping); its
 * callers only hand it on.
 */
class TaxDetailsProvider(val detailsMapper: TaxDetailsMapper, val stateMapper: TaxStateMapper)
