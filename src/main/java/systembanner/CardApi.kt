package systembanner

/**
 * The system banner mapper that banner.SystemBannerHolder keeps (ServiceFactory case 15 takes it
 * from the graph's cardApiProvider); its callers only hold it.
 */
class CardApi
