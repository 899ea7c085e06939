/*
 * Answers an HTTP 401 by rebuilding the failed request with a Basic Authorization header made from
 * the CredentialsProvider's username and password pair. It returns null, so OkHttp stops retrying,
 * when the response already follows an earlier one, when its status is not 401, or when getting or
 * encoding the credentials throws.
 */
package net.quameren;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import kotlin.Pair;

import kotlin.text.Charsets;

import ck.CredentialsProvider;

import okio.ByteString;

import java.nio.charset.Charset;

import okhttp3.Authenticator;
import okhttp3.Response;
import okhttp3.Route;

public final class BasicAuthAuthenticator implements Authenticator {
    /**
     * Static, so every instance serialises its credentials() call and header building on this one
     * object.
     */
    public static final Object LOCK = new Object();
    public final CredentialsProvider credentials;

    public BasicAuthAuthenticator(CredentialsProvider credentialsProvider) {
        this.credentials = credentialsProvider;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        Request request;
        // Only a first 401 response is retried with fresh credentials
        for (int i = 1; response.priorResponse() == null; i++) {
            request = null;
            if (i >= 3) {
                return null;
            }
            if (response.code() != 401) {
                return null;
            }
            try {
                synchronized (LOCK) {
                    Pair credentialsPair = this.credentials.credentials();
                    String str = (String) credentialsPair.getFirst();
                    String str2 = (String) credentialsPair.getSecond();
                    Charset charset = Charsets.UTF_8;
                    Intrinsics.checkNotNullParameter(str, "username");
                    Intrinsics.checkNotNullParameter(str2, "password");
                    Intrinsics.checkNotNullParameter(charset, "charset");
                    String str3 = str + ":" + str2;
                    Intrinsics.checkNotNullParameter(str3, "<this>");
                    byte[] bytes = str3.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    // UTF-8 is used here: username "u" and password "p" give "u:p", encoded as
                    // "dTpw", giving "Basic dTpw".
                    String strConcat = "Basic ".concat(ByteString.of(bytes).base64());
                    Request.Builder builder = response.request().newBuilder();
                    // Removing before adding leaves exactly one Authorization header.
                    builder.removeHeader("Authorization");
                    builder.addHeader("Authorization", strConcat);
                    return builder.build();
                }
            } catch (Exception unused) {
                return request;
            }
        }
        return null;
    }
}
