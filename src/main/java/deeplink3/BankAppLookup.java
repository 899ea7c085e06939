/*
 * Finds, for each bank entry, the installed activities that can view the incoming deeplink
 * rewritten under that bank's scheme. findBankApps rebuilds the link per bank, asks PackageManager
 * which activities resolve a VIEW intent for it, and records each matching package against the
 * rebuilt link string in one SessionHolder, which is then passed through Closeables.build.
 */
package deeplink3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import df.SessionHolder;

import g5.Closeables;

import java.util.Iterator;
import java.util.List;

import ru.tinkoff.acquiring.sdk.responses.NspkC2bResponse;

public abstract class BankAppLookup {
    // Maps the package of every app able to open the deeplink under a bank's scheme to the rebuilt link.
    public static SessionHolder findBankApps(PackageManager packageManager, String deeplink, List banks) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        Intrinsics.checkNotNullParameter(banks, "banks");
        Intent intent = new Intent("android.intent.action.VIEW");
        SessionHolder result = new SessionHolder();
        Iterator bankIterator = banks.iterator();
        while (bankIterator.hasNext()) {
            String scheme = ((NspkC2bResponse.NspkAppInfo) bankIterator.next()).getSchema();
            Uri uri = Uri.parse(deeplink);
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(scheme);
            builder.authority(uri.getAuthority());
            builder.path(uri.getPath());
            Uri builtUri = builder.build();
            Intrinsics.checkNotNullExpressionValue(builtUri, "build(...)");
            // One intent is reused for every bank; setDataAndNormalize replaces the previous data
            // and lowercases the scheme for the query, while the string stored in result is the
            // unnormalized builtUri.
            intent.setDataAndNormalize(builtUri);
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
            Iterator<ResolveInfo> activityIterator = activities.iterator();
            while (activityIterator.hasNext()) {
                ResolveInfo resolveInfo = activityIterator.next();
                result.put(resolveInfo.activityInfo.packageName, builtUri.toString());
            }
        }
        return Closeables.build(result);
    }
}
