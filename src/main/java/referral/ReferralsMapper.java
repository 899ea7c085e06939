package referral;

/** The referral program's settings mapper, as the referral repositories are built with it. */
public final class ReferralsMapper {
}
