/*
 * Shows a general push notification on a channel given at construction, but only when the
 * message's click_action link points at the allowed domain. The constructor registers that channel
 * through the second registry. onMessageReceived first checks the domain, then needs a title or a
 * body. It then builds a notification whose tap opens the main activity with the link and all
 * message data as extras. Each notification gets a random id, so new messages add notifications
 * instead of replacing earlier ones.
 */
package push.notifications2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.Pair;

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

import kotlin.random.Random;

import taxi.caspiy.R;

public final class PushNotificationHandler implements PushMessageHandler {
    public final ChannelRegistry channelRegistry;
    public final Context context;
    public final NotificationChannels notificationChannel;
    public final String whiteListLinkDomain;

    public PushNotificationHandler(Context context, NotificationChannels notificationChannel, ChannelRegistry channelRegistry, String whiteListLinkDomain, ChannelRegistry channelRegistry2) {
        Intrinsics.checkNotNullParameter(notificationChannel, "notificationChannel");
        this.context = context;
        this.notificationChannel = notificationChannel;
        this.channelRegistry = channelRegistry;
        this.whiteListLinkDomain = whiteListLinkDomain;
        String key = notificationChannel.getKey();
        String channelTitle = context.getString(notificationChannel.getTitle());
        Intrinsics.checkNotNullExpressionValue(channelTitle, "getString(...)");
        channelRegistry2.register(key, channelTitle);
    }

    @Override // messaging.PushMessageHandler
    public final void onMessageReceived(PushMessage message) {
        // Missing title and body become empty strings, so the emptiness check below treats them
        // the same as blank ones.
        String title = message.title;
        if (title == null) {
            title = "";
        }
        String body = message.body;
        if (body == null) {
            body = "";
        }
        Map data = message.data;
        String clickAction = (String) data.get("click_action");
        if (clickAction == null) {
            clickAction = "";
        }
        // The authority is the host part of the link, plus any user info and port. A click_action
        // with no authority yields null, which is compared as an empty string against the allowed
        // domain.
        String authority = Uri.parse(clickAction).getAuthority();
        if (!Intrinsics.areEqual(authority != null ? authority : "", this.whiteListLinkDomain)) {
            // Messages whose link points elsewhere are dropped without any notification.
            return;
        }
        // A message needs a title or a body to be shown; if both are empty, nothing is posted.
        if (title.length() != 0 || body.length() != 0) {
            NotificationCompat.Builder notificationBuilderCompat = new NotificationCompat.Builder(this.context, this.notificationChannel.getKey());
            notificationBuilderCompat.setContentTitle(title);
            notificationBuilderCompat.setContentText(body);
            notificationBuilderCompat.setSmallIcon(R.drawable.ic_logo_jump);
            notificationBuilderCompat.setPriority(1);
            // The notification id is also the request code, so each notification keeps its own
            // PendingIntent and extras.
            int notificationId = Random.Default.nextInt();
            Intent intent = new Intent(this.context, MainActivity.class);
            intent.putExtra("link", clickAction);
            // bundleOf takes a vararg of Pairs, so the message data map is turned into a Pair
            // array and spread into the bundle.
            Pair[] attachmentSources = (Pair[]) ((Collection) MapsKt.toList(data)).toArray(new Pair[0]);
            intent.putExtra("custom_push_notification", BundleKt.bundleOf(Arrays.copyOf(attachmentSources, attachmentSources.length)));
            // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE on Android 12 and later
            notificationBuilderCompat.setContentIntent(PendingIntent.getActivity(this.channelRegistry.context, notificationId, intent, Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728, null));
            notificationBuilderCompat.setAutoCancel(true);
            Notification build = notificationBuilderCompat.build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this.context);
            // The same random id is used here, so the notification and its PendingIntent stay
            // paired.
            notificationManagerCompat.notify(notificationId, build);
        }
    }
}
