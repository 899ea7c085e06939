package telemetry;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The network-inspection interceptor that the DI graph adds to the support and suggestion clients.
 * In this build it records nothing: each call is passed on unchanged.
 */
public final class TelemetryInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
