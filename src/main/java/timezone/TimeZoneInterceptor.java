package timezone;

import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

public final class TimeZoneInterceptor implements Interceptor {
    // Adds the device's default time zone id as the "tz" header of the outgoing request.
    @Override
    public final Response intercept(Interceptor.Chain attachment) throws java.io.IOException {
        // The incoming request is not modified; a copy is built so the header applies only to the
        // request passed on to the chain.
        Request.Builder builder = attachment.request().newBuilder();
        // Read on every call, so a device time zone change affects the next request.
        String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id, "getID(...)");
        builder.header("tz", id);
        return attachment.proceed(builder.build());
    }
}
