package app.network.callbacks;

import com.squareup.moshi.Json;

/**
 * The server's answer to a company's terms accepted (TermsAgreementApi.loadItem): its status says
 * whether what the app holds of the profile must be loaded again.
 */
public final class CallbackResponse {
    public Status status;

    public static final class Status {
        @Json(name = "requires_reset")
        public boolean requiresReset;
    }
}
