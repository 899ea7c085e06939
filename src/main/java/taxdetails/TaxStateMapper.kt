package taxdetails

import ui.StatusMapper

/**
 * The tax state mapper over the status mapper (ServiceFactory case 45); its callers only hand it
 * on.
 */
class TaxStateMapper(val statusMapper: StatusMapper)
