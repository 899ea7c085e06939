package taxdetails

/**
 * The tax details mapper of the taxes pages' source (ServiceFactory case 45); its callers only
 * hand it on.
 */
class TaxDetailsMapper
