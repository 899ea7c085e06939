package requisitecache

import mappers.ActsInfoMapper

/**
 * The requisites list's cache over its own mapper (ServiceFactory case 37 hands it to
 * app.menu.RequisitesViewModel); its callers only hand it on.
 */
class RequisiteCache(val mapper: ActsInfoMapper)
