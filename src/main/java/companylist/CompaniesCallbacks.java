package companylist;

/**
 * The companies screen's last dependency, which the graph builds with no arguments
 * (ServiceFactory case 8) and CompaniesViewModel only holds.
 */
public final class CompaniesCallbacks {
}
