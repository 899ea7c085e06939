package app.referrals2;

/** An event of the referral invitees screen (refresh, filter snapshot). */
public interface ReferralsFilter {
}
