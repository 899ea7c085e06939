/*
 * Gathers many small, unrelated implementations in one class; the kind field selects behavior in
 * the methods that switch on it, and the no-argument constructor sets it to 9. The code covers
 * ParcelFileDescriptor open, close and media data sources, algorithm instance lookup, module
 * version selection, map and set construction, model loader building, a conditional GET helper and
 * a cached format-mask lookup. Most interface methods ignore kind and behave the same for every
 * instance.
 */
package glide.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.google.crypto.tink.shaded.protobuf.ProviderBackedFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.yandex.metrica.network.NetworkClient$Builder;
import com.yandex.metrica.network.Request$Builder;
import com.yandex.metrica.network.Response;
import com.yandex.metrica.networktasks.impl.NetworkTaskDefaults;

import analytics.EventLogger;

import app.config.JsonParser;
import app.config.ScaleConfig;
import app.resources.LoaderFactory;
import app.resources.ResourceIdResolver;
import app.result3.AppDelegate;

import bitmaps.BitmapCache;

import callbacks.ApplicationsEvent;
import callbacks.ResultCallback;

import factories.InstanceFactory;

import flags.FeatureFlags;

import lifecycle.LifecycleCallback;
import lifecycle.ListenerHost;

import masks.FormatMask;

import media.MediaCallbacks;

import moduleselection.SelectionResult;

import kotlin.jvm.internal.Intrinsics;

import ui.animation.SessionData;

import video.DataSourceSetter;
import video.MediaInitializer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyAgreement;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public final class MultiTypeHandler implements ModelLoaderFactory, SyncRepository, MediaInitializer, DataSourceSetter,
        ListenerHost, EventLogger, LoaderFactory, ProviderBackedFactory, InstanceFactory, MediaCallbacks, JsonParser,
        ObjectConstructor, ResultCallback, ApplicationsEvent {
    /**
     * Read by getInstance, selectModule, build, construct and toString; fixed at construction.
     */
    public final int kind;

    public MultiTypeHandler() {
        kind = 9;
    }

    /**
     * Runs a blocking GET on str2, following redirects, with the given socket factory and the
     * shared default timeout for both connect and read.
     */
    public static Response fetchWithEtag(String str, String str2, SSLSocketFactory sSLSocketFactory) {
        Request$Builder request$Builder = new Request$Builder(str2);
        request$Builder.method = "GET";
        // A non-empty str is sent as If-None-Match, so the server can answer 304 when the entity
        // tag still matches; null or empty sends a plain request.
        if (!TextUtils.isEmpty(str)) {
            request$Builder.addHeader("If-None-Match", str);
        }
        NetworkClient$Builder clientBuilder = new NetworkClient$Builder();
        clientBuilder.followRedirects = Boolean.TRUE;
        clientBuilder.sslSocketFactory = sSLSocketFactory;
        int timeout = NetworkTaskDefaults.DEFAULT_TIMEOUT;
        clientBuilder.connectTimeout = timeout;
        clientBuilder.readTimeout = timeout;
        // Runs on the calling thread and returns the response as is, with no status check here.
        return clientBuilder.build().newCall(request$Builder.build()).execute();
    }

    /**
     * Builds fixed default settings; only the expiry depends on the current time.
     */
    public static ScaleConfig defaultSettings(TimeProvider timeProvider) {
        SessionData sessionData = new SessionData(8);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        // Dereferences timeProvider only to throw NullPointerException on null; the time itself
        // comes from the system clock.
        timeProvider.getClass();
        // settings expire one hour from now
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new ScaleConfig(expiresAt, sessionData, featureFlags, 10.0, 1.2, 60);
    }

    /**
     * Returns the cached mask for this format, creating and storing one on a miss. The key is the
     * format alone, so a later call with the same format but different customNotations gets the
     * first mask.
     */
    public static FormatMask getOrCreateMask(String format, List customNotations) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(customNotations, "customNotations");
        HashMap cache = FormatMask.cache;
        FormatMask mask = (FormatMask) cache.get(format);
        if (mask == null) {
            mask = new FormatMask(format, customNotations);
            cache.put(format, mask);
        }
        return mask;
    }

    /**
     * A non-ParcelFileDescriptor argument throws ClassCastException.
     */
    @Override
    public final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Kind 15 looks up a KeyAgreement and every other kind a MessageDigest; a null provider uses
     * the default provider search, and an unknown algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public final Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        switch (kind) {
            case 15:
                return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
            default:
                return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
        }
    }

    @Override
    public final void accept(Object obj) {
    }

    /**
     * Ignores the JSON and returns the default settings.
     */
    @Override
    public final ScaleConfig buildFromJson(TimeProvider timeProvider, JSONObject jsonObject) {
        return defaultSettings(timeProvider);
    }

    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapCache bitmapCache) {
    }

    /**
     * Returns a new empty list on each call.
     */
    @Override
    public final Object create() {
        return new ArrayList<>();
    }

    /**
     * Calls onStart at once instead of storing the listener, so no later lifecycle events follow.
     */
    @Override
    public final void addListener(LifecycleCallback listener) {
        listener.onStart();
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the file opens read-only; a missing
        // file throws FileNotFoundException.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when this tag is loggable at debug
        // level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final void removeListener(LifecycleCallback listener) {
    }

    @Override
    public final void onObtainBounds() {
    }

    @Override
    public final SelectionResult selectModule(Context context, String str, ResourceIdResolver versions) {
        switch (this.kind) {
            // Kind 10 prefers local: a nonzero local version selects -1 without querying remote;
            // otherwise a nonzero remote version selects 1, and when both are zero selection keeps
            // its initial value.
            case 10:
                {
                    SelectionResult result = new SelectionResult();
                    if ((result.localVersion = versions.getLocalVersion(context, str)) != 0) {
                        result.selection = -1;
                    } else if ((result.remoteVersion = versions.getRemoteVersion(context, str, true)) != 0) {
                        result.selection = 1;
                    }
                    return result;
                }
            // Other kinds query both and prefer the newer: local 3 and remote 5 give 1, local 5
            // and remote 3 give -1, equal versions favor remote, and both 0 give 0.
            default:
                {
                    SelectionResult result = new SelectionResult();
                    result.localVersion = versions.getLocalVersion(context, str);
                    int remoteVersion = versions.getRemoteVersion(context, str, true);
                    result.remoteVersion = remoteVersion;
                    int localVersion = result.localVersion;
                    if (localVersion == 0) {
                        localVersion = 0;
                        if (remoteVersion == 0) {
                            result.selection = 0;
                            return result;
                        }
                    }
                    if (remoteVersion >= localVersion) {
                        result.selection = 1;
                    } else {
                        result.selection = -1;
                    }
                    return result;
                }
        }
    }

    @Override
    public final ModelLoader build(LoaderRegistry registry) {
        // Kind 0 builds a converter-backed loader around this handler. Every other kind asks the
        // registry for the Uri-to-ParcelFileDescriptor loader and wraps it. That nested call runs
        // while the registry is already building, so it depends on the registry skipping entries
        // that are in progress.
        switch (kind) {
            case 0:
                return new ConverterModelLoader(0, new AppDelegate(21, this));
            default:
                return new UriDelegatingLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
        }
    }

    @Override
    public final void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final Object construct() {
        // Kind 22 gives a TreeSet, kind 23 a ConcurrentSkipListMap and any other kind a
        // LinkedTreeMap, new and empty on each call.
        switch (kind) {
            case 22:
                return new TreeSet<>();
            case 23:
                return new ConcurrentSkipListMap<>();
            default:
                return new LinkedTreeMap(true);
        }
    }

    @Override
    public final String toString() {
        // Kinds 27 and 28 report fixed names; all others use Object.toString.
        switch (kind) {
            case 27:
                return "EmptyConsumer";
            case 28:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    @Override
    public final void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    /**
     * Lets callers choose the kind, where the no-argument constructor always sets 9.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
    }
}
