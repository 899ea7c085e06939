/*
 * A grab bag of unrelated helpers that all share three untyped slots: primary, secondary and
 * options. Each constructor fills the slots with one set of collaborators, and each instance
 * method casts them back to the types its matching constructor stored. Calling a method on an
 * instance built by a different constructor therefore usually fails with a ClassCastException, and
 * some casts only fail later. The helpers cover several jobs: building Crashlytics request headers
 * and metadata, sizing and writing class-file attributes, encoding objects through a per-class
 * encoder map, parsing a settings HTTP response, and mapping a signature response into a domain
 * model. The largest helper decides whether a Firebase Messaging payload is shown and, if so,
 * builds and posts the notification.
 */
package app.config;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.SigningRepositoryImpl;
import androidx.appcompat.widget.g4_2;
import androidx.core.graphics.drawable.IconCompat;

import app.network.callbacks.CallAdapterFactory;
import app.network.callbacks.ExecutorCallFactory;
import callbacks.ExecutorCallbackCall;

import channels.ChannelHelper;

import kotlin.jvm.internal.Intrinsics;

import classfile.ConstantPool;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.remote.TokenResult;

import compat.ColorResources;
import compat.ResourceLock;

import descriptors.ClassifierDescriptor;

import encoders.BaseEncoder;
import encoders.EncoderMissingException;
import encoders.ValueEncoder;

import entries.KindEntry;

import app.cards.PhotoApproveRequestKey;
import app.home.modules.HomeModulesApi;

import http.HttpRequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import jsontypes.JsonAware;
import jsontypes.JsonAwareEx;
import jsontypes.JsonStreamAware;
import jsontypes.JsonStreamAwareEx;

import logging.Logger;

import mappers.ActsInfoMapper;

import messaging.ImageDownloadTask;
import messaging.NotificationDisplay;

import app.news.NewsApi;

import notifications.AudioAttributesHelper;
import notifications.BigPictureStyleCompat;
import notifications.BigTextStyleCompat;
import notifications.NotificationBuilderCompat;

import org.json.JSONObject;

import payload.Command;

import preconditions.TaskPreconditions;

import app.signature.SignatureValueProperty;

import kotlin.ranges.IntRange;

import reflection.TypeProvider;

import registry.FallbackEncoder;

import auth.presentation.ReplenishmentMappingKt;

import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SignatureProvider;
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;
import ru.selvotec.feature_documents_api.domain.model.SigningStatus;
import ru.selvotec.feature_documents_api.domain.model.UserModel;
import ru.selvotec.feature_documents_impl.documents.data.model.DocActionAbilitiesRes;
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureProviderRes;
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureRes;
import ru.selvotec.feature_documents_impl.documents.data.model.SigningStatusRes;
import ru.selvotec.feature_documents_impl.documents.data.model.UserRes;

import runnables.SwitchTask;

import serializers.ArraySerializer;
import serializers.ArraySerializers;
import serializers.AwareSerializer;
import serializers.DateSerializer;
import serializers.JsonSerializer;

import settings.SettingsHolder;
import settings.SettingsResponseBody;

import signatures.SignatureFields;

import streamencoding.StreamEncoderContext;

import tasks.CompletionSource;

import tasksync.TaskWaiter;

import tokens.AuthTokenResult;

import bytecode.ByteWriter;

import unnamed.StringConcat;

import app.auth3.AuthRepository;

import app.circuitbreaker.CircuitBreakerConfig;

import core.Repository;

public final class CacheDao<T> implements ExecutorCallFactory, TypeProvider, DbStore {
    /**
     * The slot meanings depend entirely on which constructor ran, and the no-argument constructor
     * leaves all three null. For example, in the String-only form just primary is set, while in
     * the descriptor form options holds a parent instance that countChain follows.
     */
    public Object primary;
    public Object secondary;
    public Object options;

    /**
     * The API that the repository this instance stands for calls (home modules, news, dictionaries,
     * the circuit breaker's settings), as its readers type it.
     */
    public final T getApi() {
        // The cast is unchecked because T is erased, so a wrong slot content is not caught here
        // but surfaces as a ClassCastException where the caller first uses the result as its API
        // type.
        return (T) primary;
    }

    /** The home modules' mappers (HomeModulesLoader), kept beside the home modules API. */
    public final SigningRepositoryImpl getMappers() {
        return (SigningRepositoryImpl) secondary;
    }

    /** The stored values that a repository keeps beside its API (the circuit breaker's settings). */
    public final Object getPrefs() {
        return options;
    }

    /** The stored circuit breaker settings that a loaded config is written to. */
    public final CircuitBreakerConfig getConfig() {
        return (CircuitBreakerConfig) options;
    }

    /**
     * Maps the header object's fields onto Crashlytics request headers: packageName becomes the
     * app id, moduleName the device model, kind the OS build, version the OS display version, and
     * the installation id comes from the app settings held in extraData. putHeader skips null
     * values, so a missing field simply leaves its header out instead of sending an empty one.
     */
    public static void addCrashlyticsHeaders(HttpRequestBuilder request, ClassHeader header) {
        CacheDao.putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", header.packageName);
        CacheDao.putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        CacheDao.putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.6.1");
        CacheDao.putHeader(request, "Accept", "application/json");
        CacheDao.putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", header.moduleName);
        CacheDao.putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", ((String) header.kind));
        CacheDao.putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", ((String) header.version));
        CacheDao.putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((SettingsHolder) (SettingsResponseBody) header.extraData).getAppSettings().installationId);
    }

    /**
     * Assembles a token result from primary (the token string), secondary (the expiration
     * timestamp) and options (the response code), in that order.
     */
    public final AuthTokenResult buildTokenResult() {
        String string1 = "";
        // Only the expiration timestamp is required; a null token or response code passes through
        // unchecked. When it is missing, the thrown message reads "Missing required properties:
        // tokenExpirationTimestamp".
        if (((Long) this.secondary) == null) {
            string1 += " tokenExpirationTimestamp";
        }

        if (string1.isEmpty()) {
            return new AuthTokenResult(((String) this.primary), ((Long) this.secondary), ((TokenResult.ResponseCode) this.options));
        }

        throw new IllegalStateException("Missing required properties:".concat(string1));
    }

    /**
     * Returns how many bytes the attributes written by writeAccessFlagsAttributes will take, and
     * registers the same UTF8 names in the same order. The two methods must stay in step. Each
     * attribute costs 2 bytes of name index plus 4 of length, and Signature adds its 2-byte index.
     * For example, with flag bit 4096 set at version 48, a nonzero signature index and bit 131072
     * set, the size is 6 + 8 + 6 = 20.
     */
    public static int computeAccessFlagsSize(ConstantPool constantPool, int accessFlags, int signatureIndex) {
        int size = 0;
        // A separate Synthetic attribute is only emitted for class files older than version 49;
        // from 49 on, the access flag alone carries that information.
        if (((accessFlags & 4096) != 0) && constantPool.version < 49) {
            constantPool.newUTF8("Synthetic");
            size = 6;
        }

        if (signatureIndex != 0) {
            constantPool.newUTF8("Signature");
            size += 8;
        }

        if ((accessFlags & 131072) != 0) {
            constantPool.newUTF8("Deprecated");
            size += 6;
        }

        return size;
    }

    /**
     * Looks up the encoder by the object's exact runtime class, so a subclass does not match its
     * parent's entry. A null object writes nothing at all, even though the context is built first.
     */
    public final void encodeObject(Object object, ByteArrayOutputStream stream) throws IOException {
        Map encoders = (Map) this.primary;
        StreamEncoderContext context = new StreamEncoderContext(stream, encoders, ((Map) this.secondary), ((ValueEncoder) this.options));
        if (object != null) {
            BaseEncoder encoder = (ValueEncoder) encoders.get(object.getClass());
            if (encoder == null) {
                // Fails rather than silently skipping an unregistered type; the message names the
                // missing class.
                throw new EncoderMissingException("No encoder for " + String.valueOf(object.getClass()));
            }
            encoder.encode(object, context);
        }
    }

    /**
     * Builds the metadata map from the header's data, sourceFiles and flags fields. The flags
     * number is stored as its decimal string, so flags 4 becomes "4". The "instance" key is added
     * only when the string is neither null nor empty, so readers must treat it as optional.
     */
    public static HashMap buildMetadataMap(ClassHeader header) {
        HashMap map = new HashMap();
        map.put("build_version", ((String) header.data));
        map.put("display_version", ((String) header.sourceFiles));
        map.put("source", "" + header.flags);
        String instance = (String) header.strings;
        if (!TextUtils.isEmpty(instance)) {
            map.put("instance", instance);
        }

        return map;
    }

    /**
     * Counts this node plus every ancestor reached through the options links set by the descriptor
     * constructor. A node with no parent gives 1, and a node with a parent and grandparent gives
     * 3.
     */
    public final int countChain() {
        CacheDao node = this;
        int count = 0;
        while(node != null) {
            ++count;
            node = (CacheDao) node.options;
        }

        return count;
    }

    /**
     * When an executor is stored in secondary, the call is wrapped so that its callbacks are
     * delivered through that executor. Without one, the original call is returned unchanged.
     */
    @Override
    public final Object adapt(CallAdapterFactory call) {
        Executor executor = (Executor)this.secondary;
        if(executor != null) {
            return new ExecutorCallbackCall(executor, call);
        }

        return call;
    }

    @Override
    public final Type getType() {
        return (Type)this.primary;
    }

    /**
     * Null values are dropped rather than stored, which lets callers pass optional fields straight
     * through without checking them first.
     */
    public static void putHeader(HttpRequestBuilder request, String name, String value) {
        if(value != null) {
            ((Map)request.headers).put(name, value);
        }
    }

    /**
     * Returns true when the message is consumed here, either because it asks for no UI
     * ("gcm.n.noui") or because a notification was posted. It returns false only when the screen
     * is unlocked and this process is in the foreground, leaving the app to handle the message
     * itself. Before calling, secondary must hold a Context, options the message parameters, and
     * primary an ExecutorService used for the image download.
     */
    public final boolean shouldSuppressNotification() {
        if(((Command)this.options).has("gcm.n.noui")) {
            return true;
        }

        // An app in the foreground handles the message itself
        if(!((KeyguardManager)((Context)this.secondary).getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            // Scans the running processes for this app's own pid. Importance 100 is the platform's
            // foreground level. If the entry is found at any other importance, or is not found at
            // all, the code falls through and the notification is shown.
            int pid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager)((Context)this.secondary).getSystemService("activity")).getRunningAppProcesses();
            if(processes != null) {
                for(ActivityManager.RunningAppProcessInfo info: processes) {
                    if(info.pid == pid) {
                        if(info.importance == 100) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }

        String imageUrl = ((Command)this.options).getString("gcm.n.image");
        ImageDownloadTask imageTask;
        // A bad image URL is logged and ignored, so the notification still appears, just without a
        // picture.
        if(!TextUtils.isEmpty(imageUrl)) {
            try {
                imageTask = new ImageDownloadTask(new URL(imageUrl));
            }
            catch(MalformedURLException e) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
                imageTask = null;
            }
        }
        else {
            imageTask = null;
        }

        // The image download is started now so that it runs in parallel with building the
        // notification. Its result is awaited only at the end, with a bounded wait.
        if(imageTask != null) {
            ExecutorService executor = (ExecutorService)this.primary;
            CompletionSource source = new CompletionSource();
            imageTask.future = executor.submit(new SwitchTask(imageTask, 22, source));
            imageTask.task = source.task;
        }

        Context context = (Context)this.secondary;
        Command params = (Command)this.options;
        AtomicInteger requestCodes = NotificationDisplay.requestCodes;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        BaseBundle metaData = null;
        try {
            // Flag 128 asks the package manager for the manifest meta-data. If that data is
            // missing, it is replaced with Bundle.EMPTY below, so every later getString or getInt
            // returns its default instead of throwing.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if(applicationInfo != null) {
                metaData = applicationInfo.metaData;
            }
        }
        catch(PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
        }

        if(metaData == null) {
            metaData = Bundle.EMPTY;
        }

        // Channel choice runs in this order: the channel named in the message if the app created
        // it, then the manifest default if it exists, then a fallback channel that is created on
        // demand. Below API 26, or when the app targets below 26, no channel is used (null).
        String channelId = params.getString("gcm.n.android_channel_id");
        channel: {
            if(Build.VERSION.SDK_INT >= 26) {
                int targetSdk;
                try {
                    targetSdk = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
                }
                catch(PackageManager.NameNotFoundException e) {
                    targetSdk = 0;
                }

                if(targetSdk >= 26) {
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    if(!TextUtils.isEmpty(channelId)) {
                        if(notificationManager.getNotificationChannel(channelId) != null) {
                            break channel;
                        }

                        Log.w("FirebaseMessaging", "Notification Channel requested (" + channelId + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                    }

                    channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                    String warning;
                    if(!TextUtils.isEmpty(channelId)) {
                        if(notificationManager.getNotificationChannel(channelId) != null) {
                            break channel;
                        }

                        warning = "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.";
                    }
                    else {
                        warning = "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.";
                    }

                    Log.w("FirebaseMessaging", warning);
                    // The fallback channel is created only once. Its label comes from a string
                    // resource when the app defines one, and "Misc" otherwise.
                    if(ChannelHelper.getFallbackChannel(notificationManager) == null) {
                        int labelId = context.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                        String label;
                        if(labelId == 0) {
                            Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                            label = "Misc";
                        }
                        else {
                            label = context.getString(labelId);
                        }

                        notificationManager.createNotificationChannel(ChannelHelper.newFallbackChannel(label));
                    }

                    channelId = "fcm_fallback_notification_channel";
                    break channel;
                }
            }

            channelId = null;
        }

        String appPackage = context.getPackageName();
        Resources resources = context.getResources();
        PackageManager appPackageManager = context.getPackageManager();
        NotificationBuilderCompat builder = new NotificationBuilderCompat(context, channelId);
        // Title and body are looked up through the localized-string helper and truncated by
        // limitCharSequenceLength. The body also becomes a big-text style, which a successful
        // image download later replaces with a picture style.
        String title = params.getLocalizedString(resources, appPackage, "gcm.n.title");
        if(!TextUtils.isEmpty(title)) {
            builder.title = NotificationBuilderCompat.limitCharSequenceLength(title);
        }

        String body = params.getLocalizedString(resources, appPackage, "gcm.n.body");
        if(!TextUtils.isEmpty(body)) {
            builder.text = NotificationBuilderCompat.limitCharSequenceLength(body);
            BigTextStyleCompat textStyle = new BigTextStyleCompat();
            textStyle.bigText = NotificationBuilderCompat.limitCharSequenceLength(body);
            builder.setStyle(textStyle);
        }

        String iconName = params.getString("gcm.n.icon");
        int iconId;
        // Icon lookup tries the named drawable, then the named mipmap, then the manifest default,
        // then the app's own icon, and finally the platform's default app icon. Each candidate is
        // kept only if it is nonzero and isValidIcon accepts it.
        icon: {
            if(!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", appPackage);
                if(iconId != 0 && NotificationDisplay.isValidIcon(resources, iconId)) {
                    break icon;
                }

                iconId = resources.getIdentifier(iconName, "mipmap", appPackage);
                if(iconId != 0 && NotificationDisplay.isValidIcon(resources, iconId)) {
                    break icon;
                }

                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
            }

            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if(iconId == 0 || !NotificationDisplay.isValidIcon(resources, iconId)) {
                try {
                    iconId = appPackageManager.getApplicationInfo(appPackage, 0).icon;
                }
                catch(PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }

            if(iconId == 0 || !NotificationDisplay.isValidIcon(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }

        builder.notification.icon = iconId;
        String sound = params.getString("gcm.n.sound2");
        if(TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound");
        }

        Uri soundUri;
        if(TextUtils.isEmpty(sound)) {
            soundUri = null;
        }
        else if(!"default".equals(sound) && resources.getIdentifier(sound, "raw", appPackage) != 0) {
            soundUri = Uri.parse("android.resource://" + appPackage + "/raw/" + sound);
        }
        else {
            soundUri = RingtoneManager.getDefaultUri(2);
        }

        if(soundUri != null) {
            Notification notification = builder.notification;
            notification.sound = soundUri;
            // A stream type of -1 makes the notification rely on the audio attributes built here,
            // with content type 4 and usage 5, instead of a legacy stream.
            notification.audioStreamType = -1;
            notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));
        }

        // The tap target is resolved in this order: an explicit click action restricted to this
        // package and started with flag 268435456 (a new task); otherwise a VIEW intent for
        // "gcm.n.link_android" or "gcm.n.link"; otherwise the app's launch intent. If none of
        // these exists, the notification has no content intent.
        String clickAction = params.getString("gcm.n.click_action");
        Intent intent;
        if(!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(appPackage);
            intent.setFlags(268435456);
        }
        else {
            String link = params.getString("gcm.n.link_android");
            if(TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link");
            }

            Uri linkUri;
            if(!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link);
            }
            else {
                linkUri = null;
            }

            if(linkUri != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(appPackage);
                intent.setData(linkUri);
            }
            else {
                intent = appPackageManager.getLaunchIntentForPackage(appPackage);
                if(intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }

        PendingIntent contentIntent;
        if(intent == null) {
            contentIntent = null;
        }
        else {
            intent.addFlags(67108864);
            Bundle data = (Bundle)params.data;
            Bundle extras = new Bundle(data);
            // Notification-only keys are not passed on to the app
            for(String key: data.keySet()) {
                if(key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    extras.remove(key);
                }
            }

            intent.putExtras(extras);
            if(params.has("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.getAnalyticsData());
            }

            // Each PendingIntent takes a fresh request code from the shared counter, so
            // notifications do not overwrite each other's pending intents. Flags 1140850688
            // combine the immutable and one-shot PendingIntent flags.
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, 1140850688);
        }

        builder.contentIntent = contentIntent;
        PendingIntent deleteIntent;
        // A dismiss broadcast is attached only for messages that carry analytics ("google.c.a.e").
        // It is wrapped in a RECEIVE intent sent back to this package.
        if(!params.has("google.c.a.e")) {
            deleteIntent = null;
        }
        else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.getAnalyticsData());
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(), new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName()).putExtra("wrapped_intent", dismissIntent), 1140850688);
        }

        if(deleteIntent != null) {
            builder.notification.deleteIntent = deleteIntent;
        }

        String colorString = params.getString("gcm.n.color");
        Integer color;
        // Color is taken from the message if it parses, and otherwise from the manifest color
        // resource. If neither works, no color is set and the platform default applies.
        color: {
            if(!TextUtils.isEmpty(colorString)) {
                try {
                    color = Color.parseColor(colorString);
                    break color;
                }
                catch(IllegalArgumentException e) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + colorString + ". Notification will use default color.");
                }
            }

            int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if(colorRes != 0) {
                try {
                    Object lock = ResourceLock.lock;
                    color = ColorResources.getColor(context, colorRes);
                }
                catch(Resources.NotFoundException e) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    color = null;
                }
            }
            else {
                color = null;
            }
        }

        if(color != null) {
            builder.color = color;
        }

        // The notification auto-cancels on tap unless the message is marked sticky.
        builder.setAutoCancel(!params.has("gcm.n.sticky"));
        builder.localOnly = params.has("gcm.n.local_only");
        String ticker = params.getString("gcm.n.ticker");
        if(ticker != null) {
            builder.notification.tickerText = NotificationBuilderCompat.limitCharSequenceLength(ticker);
        }

        Integer priority = params.getInteger("gcm.n.notification_priority");
        if(priority != null) {
            // Out-of-range values are logged and ignored instead of being clamped. Priority must
            // be between -2 and 2, visibility between -1 and 1, and count at least 0; for example,
            // priority 3 leaves the builder's own default in place.
            if(priority.intValue() < -2 || priority.intValue() > 2) {
                Log.w("FirebaseMessaging", "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
                priority = null;
            }
        }
        else {
            priority = null;
        }

        if(priority != null) {
            builder.priority = priority;
        }

        Integer visibility = params.getInteger("gcm.n.visibility");
        if(visibility != null) {
            if(visibility.intValue() < -1 || visibility.intValue() > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
                visibility = null;
            }
        }
        else {
            visibility = null;
        }

        if(visibility != null) {
            builder.visibility = visibility;
        }

        Integer count = params.getInteger("gcm.n.notification_count");
        if(count != null) {
            if(count.intValue() < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: " + count + ". Skipping setting notificationCount.");
                count = null;
            }
        }
        else {
            count = null;
        }

        if(count != null) {
            builder.number = count;
        }

        Long eventTime = params.getEventTime();
        if(eventTime != null) {
            builder.showWhen = true;
            long when = eventTime;
            builder.notification.when = when;
        }

        long[] vibrateTimings = params.getVibrateTimings();
        if(vibrateTimings != null) {
            builder.notification.vibrate = vibrateTimings;
        }

        int[] lights = params.getLightSettings();
        if(lights != null) {
            int argb = lights[0];
            int onMs = lights[1];
            int offMs = lights[2];
            Notification notification = builder.notification;
            notification.ledARGB = argb;
            notification.ledOnMS = onMs;
            notification.ledOffMS = offMs;
            // Sets bit 1 (show lights) only when both the on and off durations are nonzero, and
            // keeps every other flag bit as it was. For example, onMs 500 with offMs 0 clears the
            // bit.
            notification.flags = (onMs != 0 && offMs != 0 ? 1 : 0) | ~1 & notification.flags;
        }

        // Bits 1, 2 and 4 ask for the default sound, vibration and lights respectively. Asking for
        // default lights also forces the show-lights flag, so the LED is actually used.
        int defaults = params.has("gcm.n.default_sound") ? 1 : 0;
        if(params.has("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }

        if(params.has("gcm.n.default_light_settings")) {
            defaults |= 4;
        }

        Notification notification = builder.notification;
        notification.defaults = defaults;
        if((defaults & 4) != 0) {
            notification.flags |= 1;
        }

        String tag = params.getString("gcm.n.tag");
        // Without a tag, a uptime-based tag gives each notification its own slot. With a tag, a
        // new message replaces the earlier one that used the same tag, since the id is always 0.
        String notificationTag = TextUtils.isEmpty(tag) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tag;
        if(imageTask != null) {
            try {
                Task task = imageTask.task;
                TaskPreconditions.checkNotNull(task);
                // Waits at most 5 seconds for the image. On success it becomes both the large icon
                // and the big-picture style. On failure, interruption or timeout it is logged and
                // the notification is posted without it. An interruption also re-sets the thread's
                // interrupt flag so that callers can still see it.
                Bitmap bitmap = (Bitmap)TaskWaiter.await(task, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                BigPictureStyleCompat pictureStyle = new BigPictureStyleCompat();
                IconCompat picture;
                if(bitmap == null) {
                    picture = null;
                }
                else {
                    picture = IconCompat.createWithBitmap(bitmap);
                }

                pictureStyle.picture = picture;
                pictureStyle.bigLargeIcon = null;
                pictureStyle.bigLargeIconSet = true;
                builder.setStyle(pictureStyle);
            }
            catch(ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            }
            catch(InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                imageTask.close();
                Thread.currentThread().interrupt();
            }
            catch(TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                imageTask.close();
            }
        }

        if(Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }

        ((NotificationManager)((Context)this.secondary).getSystemService("notification")).notify(notificationTag, 0, builder.build());
        return true;
    }

    /**
     * Writes the attributes whose sizes computeAccessFlagsSize predicted, each as a name index
     * followed by a 4-byte length and its body. The Synthetic and Deprecated attributes have empty
     * bodies, while Signature carries its 2-byte constant-pool index.
     */
    public static void writeAccessFlagsAttributes(ConstantPool constantPool, int accessFlags, int signatureIndex, ByteWriter output) {
        if(((accessFlags & 4096) != 0) && constantPool.version < 49) {
            output.putShort(constantPool.newUTF8("Synthetic"));
            output.putInt(0);
        }

        if(signatureIndex != 0) {
            output.putShort(constantPool.newUTF8("Signature"));
            output.putInt(2);
            output.putShort(signatureIndex);
        }

        if((accessFlags & 0x20000) != 0) {
            output.putShort(constantPool.newUTF8("Deprecated"));
            output.putInt(0);
        }
    }

    /**
     * Status codes 200 to 203 count as success and have their body parsed as JSON. Unparseable
     * JSON is logged together with the raw body and yields null. Any other status, for example
     * 404, logs the failure (shown at error level 6 when the logger allows it) and also returns
     * null, so callers only need a null check.
     */
    public final JSONObject parseSettingsResponse(com.google.firebase.crashlytics.internal.network.HttpResponse response) {
        JSONObject json;
        int status = response.code();
        ((Logger)this.options).debug("Settings response code was: " + status);
        if(status == 200 || status == 201 || status == 202 || status == 203) {
            String body = response.body();
            try {
                json = new JSONObject(body);
            }
            catch(Exception exception) {
                ((Logger)this.options).error("Failed to parse settings JSON from " + ((String)this.primary), exception);
                ((Logger)this.options).error("Settings response " + body, null);
                json = null;
            }

            return json;
        }

        Logger logger = (Logger)this.options;
        String message = StringConcat.start("Settings request failed; (status: ", status, ") from ").append((String)this.primary).toString();
        if(logger.canLog(6)) {
            Log.e("FirebaseCrashlytics", message, null);
        }

        return null;
    }

    /**
     * Returns null when the response has no user, so those signatures are dropped rather than
     * mapped.
     */
    public final Signature mapSignature(SignatureRes from) {
        Intrinsics.checkNotNullParameter(from, "from");
        DocActionAbilities abilities = null;
        UserRes userRes = from.getUser();
        if(userRes == null) {
            return null;
        }

        String id = from.getId();
        ((ReplenishmentMappingKt)this.primary).getClass();
        SignatureProviderRes providerRes = from.getProvider();
        Intrinsics.checkNotNullParameter(providerRes, "from");
        SignatureValueProperty valueProperty = SignatureFields.value;
        SignatureProviderId fallbackId = SignatureProviderId.UNKNOWN;
        SignatureProviderId[] providerIds = SignatureProviderId.values();
        SignatureProviderId matchedId = null;
        // The provider id is the first enum constant whose SignatureFields value equals the
        // response value, with UNKNOWN used when none matches. A null title becomes "".
        for(int index = 0; index < providerIds.length; ++index) {
            if(Intrinsics.areEqual(valueProperty.invoke(providerIds[index]), providerRes.getValue())) {
                matchedId = providerIds[index];
                break;
            }
        }

        SignatureProviderId providerId = matchedId != null ? matchedId : fallbackId;
        String providerTitle = providerRes.getTitle();
        SignatureProvider signatureProvider = new SignatureProvider(providerId, (providerTitle == null ? "" : providerTitle));
        String signedAt = from.getSignedAt();
        SigningStatus signingStatus = SigningStatus.SIGNED;
        // A non-null signedAt always means SIGNED, whatever the status says. Otherwise the mapping
        // is: "signed" gives SIGNED, "in_progress", "signing" or "in_queue" give IN_PROGRESS,
        // "rejected" gives REJECTED, and anything else, including a missing status, gives
        // UNSIGNED.
        if(signedAt == null) {
            SigningStatusRes statusRes = from.getStatus();
            if(!Intrinsics.areEqual((statusRes == null ? null : statusRes.getValue()), "signed")) {
                signingStatus = Intrinsics.areEqual((statusRes == null ? null : statusRes.getValue()), "in_progress") || Intrinsics.areEqual((statusRes == null ? null : statusRes.getValue()), "signing") || Intrinsics.areEqual((statusRes == null ? null : statusRes.getValue()), "in_queue") ? SigningStatus.IN_PROGRESS : (Intrinsics.areEqual((statusRes == null ? null : statusRes.getValue()), "rejected") ? SigningStatus.REJECTED : SigningStatus.UNSIGNED);
            }
        }

        // signedAt must be an ISO date-time string; only its date part is kept. Any other format
        // throws a DateTimeParseException from here.
        LocalDate signedDate = signedAt == null ? null : LocalDate.parse(signedAt, DateTimeFormatter.ISO_DATE_TIME);
        DocActionAbilitiesRes abilitiesRes = from.getAbilities();
        if(abilitiesRes != null) {
            ((ActsInfoMapper)this.secondary).getClass();
            boolean canSign = abilitiesRes.getCanSign();
            abilities = new DocActionAbilities(canSign);
        }

        String rejectReason = from.getRejectReason();
        if(rejectReason == null) {
            rejectReason = "";
        }

        ((AuthRepository)this.options).getClass();
        Intrinsics.checkNotNullParameter(userRes, "from");
        String firstName = userRes.getFullName();
        String lastName = userRes.getShortName();
        String middleName = userRes.getPhone();
        // The user model receives the id, full name, short name and phone in that order, with each
        // null replaced by "".
        UserModel userModel = new UserModel(userRes.getId(), (firstName == null ? "" : firstName), (lastName == null ? "" : lastName), (middleName == null ? "" : middleName));
        return new Signature(id, signedDate, signingStatus, signatureProvider, abilities, rejectReason, userModel);
    }

    // The kind selects which set of collaborators is created
    public CacheDao(int kind) {
        // Kind 5 sets up an object, a deque and an atomic reference. Kind 10 builds a serializer
        // registry keyed by class. Kind 24 sets up three KindEntry values. Any other kind leaves
        // all three slots null.
        switch(kind) {
            case 5: {
                this.primary = new Object();
                this.secondary = new ArrayDeque();
                this.options = new AtomicReference();
                return;
            }
            case 10: {
                // The registry maps each array class to its serializer. Short arrays reuse the
                // int-array serializers, and the four JSON-aware interfaces all map to the mode-0
                // AwareSerializer held in secondary. The mode-1 serializer in options is not put
                // in the map.
                ConcurrentHashMap map = new ConcurrentHashMap(100);
                this.primary = map;
                map.put(Date.class, DateSerializer.instance);
                ArraySerializer intArray = ArraySerializers.intArray;
                map.put(int[].class, intArray);
                ArraySerializer boxedIntArray = ArraySerializers.boxedIntArray;
                map.put(Integer[].class, boxedIntArray);
                map.put(short[].class, intArray);
                map.put(Short[].class, boxedIntArray);
                map.put(long[].class, ArraySerializers.longArray);
                map.put(Long[].class, ArraySerializers.boxedLongArray);
                map.put(byte[].class, ArraySerializers.byteArray);
                map.put(Byte[].class, ArraySerializers.boxedByteArray);
                map.put(char[].class, ArraySerializers.charArray);
                map.put(Character[].class, ArraySerializers.boxedCharArray);
                map.put(float[].class, ArraySerializers.floatArray);
                map.put(Float[].class, ArraySerializers.boxedFloatArray);
                map.put(double[].class, ArraySerializers.doubleArray);
                map.put(Double[].class, ArraySerializers.boxedDoubleArray);
                map.put(boolean[].class, ArraySerializers.booleanArray);
                map.put(Boolean[].class, ArraySerializers.boxedBooleanArray);
                AwareSerializer awareSerializer = new AwareSerializer(this, 0);
                this.secondary = awareSerializer;
                this.options = new AwareSerializer(this, 1);
                map.put(JsonStreamAware.class, awareSerializer);
                map.put(JsonAwareEx.class, (JsonSerializer)this.secondary);
                map.put(JsonAware.class, (JsonSerializer)this.secondary);
                map.put(JsonStreamAwareEx.class, (JsonSerializer)this.secondary);
                return;
            }
            case 24: {
                this.primary = new KindEntry(1);
                this.secondary = new KindEntry(2);
                this.options = new KindEntry(0);
                return;
            }
        }
    }

    /**
     * Builds one node of a parent chain: the descriptor and its arguments sit in primary and
     * secondary, and the parent in options, which is the link that countChain follows.
     */
    public CacheDao(ClassifierDescriptor classifierDescriptor, List arguments, CacheDao parent) {
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.primary = classifierDescriptor;
        this.secondary = arguments;
        this.options = parent;
    }

    public CacheDao(NewsApi newsApi, ReplenishmentMappingKt firstMapping, ReplenishmentMappingKt secondMapping) {
        this.primary = newsApi;
        this.secondary = firstMapping;
        this.options = secondMapping;
    }

    /**
     * The stored order differs from the parameter order: project goes into secondary and values
     * into options.
     */
    public CacheDao(String name, Map values, String project) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(project, "project");
        this.primary = name;
        this.secondary = project;
        this.options = values;
    }

    /**
     * These are the slots encodeObject reads: per-class encoders, value encoders, and the fallback
     * encoder.
     */
    public CacheDao(HashMap encoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.primary = encoders;
        this.secondary = valueEncoders;
        this.options = fallbackEncoder;
    }

    public CacheDao(IntRange argumentRange, Method[] methods, Method method) {
        Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
        this.primary = argumentRange;
        this.secondary = methods;
        this.options = method;
    }

    public CacheDao(HomeModulesApi homeModulesApi, SigningRepositoryImpl widgetHelper, PhotoApproveRequestKey photoApproveRequestKey) {
        this.primary = homeModulesApi;
        this.secondary = widgetHelper;
        this.options = photoApproveRequestKey;
    }

    public CacheDao(String value) {
        this.primary = value;
    }

    public CacheDao() {
    }
}
