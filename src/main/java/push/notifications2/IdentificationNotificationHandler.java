/*
 * Turns identification push messages into notifications that open the main activity on an
 * identification-status link. The constructor registers the identification channel through the
 * second registry before any notification is posted on it. onMessageReceived chooses the title and
 * text from click_action and passes them to buildNotification. buildNotification adds the deep
 * link and the full message data to the launch Intent. Both handled cases post under notification
 * id 1, so a newer one replaces the one shown.
 */
package push.notifications2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.cards.PhotoApproveRequestKey;

import kotlin.Pair;

import kotlin.text.StringsKt;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.collections.MapsKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import channels.ChannelRegistry;

import androidx.core.os.BundleKt;

import messaging.PushMessageHandler;

import ru.selvotec.MainActivity;
import ru.selvotec.features.push.NotificationChannels;

import push.PushMessage;

import taxi.caspiy.R;

public final class IdentificationNotificationHandler implements PushMessageHandler {
    public final ChannelRegistry channelRegistry;
    public final Context context;
    public final PhotoApproveRequestKey requestRepository;

    public IdentificationNotificationHandler(Context context, PhotoApproveRequestKey requestRepository, ChannelRegistry channelRegistry, ChannelRegistry channelRegistry2) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        this.context = context;
        this.requestRepository = requestRepository;
        this.channelRegistry = channelRegistry;
        NotificationChannels channels = NotificationChannels.IDENTIFICATION_CHANNEL;
        String key = channels.getKey();
        String channelTitle = context.getString(channels.getTitle());
        Intrinsics.checkNotNullExpressionValue(channelTitle, "getString(...)");
        channelRegistry2.register(key, channelTitle);
    }

    public final Notification buildNotification(Map map, Long requestId, String title, String text, NotificationCompat.Style notificationStyle) {
        NotificationChannels notificationChannels = NotificationChannels.IDENTIFICATION_CHANNEL;
        NotificationCompat.Builder notificationBuilderCompat = new NotificationCompat.Builder(this.context, notificationChannels.getKey());
        notificationBuilderCompat.setSmallIcon(R.drawable.ic_logo_jump);
        notificationBuilderCompat.setContentTitle(title);
        notificationBuilderCompat.setContentText(text);
        notificationBuilderCompat.setStyle(notificationStyle);
        notificationBuilderCompat.setPriority(1);
        Intent intent = new Intent(this.context, MainActivity.class);
        String requestIdText = requestId != null ? String.valueOf(requestId) : null;
        PhotoApproveRequestKey photoApproveRequestKey = this.requestRepository;
        photoApproveRequestKey.getClass();
        intent.putExtra("link", "jump://identification_status".concat(requestIdText != null ? "?request_id=".concat(requestIdText) : ""));
        // bundleOf takes a vararg of Pairs, so the map entries are turned into a Pair array and
        // spread.
        Pair[] attachmentSources = (Pair[]) ((Collection) MapsKt.toList(map)).toArray(new Pair[0]);
        intent.putExtra("custom_push_notification", BundleKt.bundleOf(Arrays.copyOf(attachmentSources, attachmentSources.length)));
        // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE on Android 12 and later
        notificationBuilderCompat.setContentIntent(PendingIntent.getActivity(this.channelRegistry.context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728, null));
        notificationBuilderCompat.setAutoCancel(true);
        Notification notification = notificationBuilderCompat.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    @Override // messaging.PushMessageHandler
    public final void onMessageReceived(PushMessage message) {
        Map data = message.data;
        String requestIdText = (String) data.get("identificationRequestId");
        // toLongOrNull gives null for text that is not a number, such as "abc", and then the link
        // carries no request_id.
        Long requestId = requestIdText != null ? StringsKt.toLongOrNull(requestIdText) : null;
        String clickAction = (String) data.get("click_action");
        boolean isRejected = Intrinsics.areEqual(clickAction, "IDENTIFICATION_REQUEST_REJECTED");
        Context appContext = this.context;
        if (isRejected) {
            String rejectReason = (String) data.get("rejectReason");
            if (rejectReason == null) {
                // A missing reason becomes empty text, so the notification still shows, with the
                // title only.
                rejectReason = "";
            }
            String title = appContext.getString(R.string.identification_request_rejected);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // BigTextStyle lets the full reason expand past one line.
            NotificationCompat.BigTextStyle bigTextStyleCompat = new NotificationCompat.BigTextStyle();
            bigTextStyleCompat.bigText(rejectReason);
            Notification notification = buildNotification(data, requestId, title, rejectReason, bigTextStyleCompat);
            NotificationManagerCompat.from(appContext).notify(1, notification);
        } else if (Intrinsics.areEqual(clickAction, "IDENTIFICATION_REQUEST_SENT_FOR_CONTRACTOR_APPROVE")) {
            Map messageData = message.data;
            String title = appContext.getString(R.string.identification_request_approve);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // Null text and style give a notification with a title only.
            Notification notification = buildNotification(messageData, requestId, title, null, null);
            NotificationManagerCompat.from(appContext).notify(1, notification);
        }
    }
}
