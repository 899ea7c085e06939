package cards

/**
 * The API that the system banner holder keeps (banner.SystemBannerHolder), made on the main
 * Retrofit (SwitchProvider); its callers only hold it.
 */
interface CardApi
