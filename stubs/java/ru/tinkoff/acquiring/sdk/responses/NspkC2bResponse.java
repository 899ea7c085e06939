/* Stand-in for the card-acquiring SDK's list of SBP (NSPK) member banks (the SDK is not served); the app reads each bank's link scheme. */
package ru.tinkoff.acquiring.sdk.responses;

/** The banks that take SBP payments, as the NSPK publishes them. */
public final class NspkC2bResponse {

    /** One bank's app: the link scheme that its app opens. */
    public static final class NspkAppInfo {
        private final String schema;

        public NspkAppInfo(String schema) {
            this.schema = schema;
        }

        public String getSchema() {
            return schema;
        }
    }
}
