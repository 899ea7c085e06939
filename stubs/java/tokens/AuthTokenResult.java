package tokens;

import com.google.firebase.installations.remote.TokenResult;

/** Stand-in: the installations SDK's token result, as app.config.CacheDao builds it. */
public final class AuthTokenResult extends TokenResult {
    /**
     * Unlike the SDK's generated token result, equals and hashCode stay Object's, so equal-valued
     * results compare unequal.
     */
    private final String token;
    private final long tokenExpirationTimestamp;
    private final TokenResult.ResponseCode responseCode;

    public AuthTokenResult(String token, long tokenExpirationTimestamp, TokenResult.ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public TokenResult.ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public TokenResult.Builder toBuilder() {
        return TokenResult.builder().setToken(token).setTokenExpirationTimestamp(tokenExpirationTimestamp).setResponseCode(responseCode);
    }
}
