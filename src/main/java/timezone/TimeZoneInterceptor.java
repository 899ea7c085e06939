package timezone;

import java.util.TimeZone;

import network.AttachmentState;

import requests.CompanyRepository;

import kotlin.jvm.internal.Intrinsics;

import ui.ContractorSettingsViewModel;
import okhttp3.Interceptor;
import ui.OrdersMapViewModel;

public final class TimeZoneInterceptor implements Interceptor {
    // Adds the device's default time zone id as the "tz" header of the outgoing request.
    @Override
    public final OrdersMapViewModel intercept(AttachmentState attachment) {
        // The incoming request is not modified; a copy is built so the header applies only to the
        // request passed on to the chain.
        ContractorSettingsViewModel builder = attachment.request.newBuilder();
        // Read on every call, so a device time zone change affects the next request.
        String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id, "getID(...)");
        builder.header("tz", id);
        return attachment.proceed(new CompanyRepository(builder));
    }
}
