/*
 * A memberless ReferralsFilter held as one shared instance.
 */
package app.referrals2;

public final class ReferralsRefreshEvent implements ReferralsFilter {
    public static final ReferralsRefreshEvent instance = new ReferralsRefreshEvent();
}
