package ui

/**
 * The status mapper that taxdetails.TaxStateMapper is built over (ServiceFactory case 45); its
 * callers only hand it on.
 */
class StatusMapper
