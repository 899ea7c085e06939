package app.withdrawal.requisite;

/** The withdrawal screens' analytics (RequisiteFactoryImpl, built by AnalyticsLazyProvider 14/15). */
public interface AdsApi {
}
