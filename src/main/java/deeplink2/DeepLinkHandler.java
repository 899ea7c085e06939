/*
 * Routes deep-link strings either to screens in the app or to outside apps. handleDeepLink parses
 * the link, and any link whose scheme is neither "jump" nor "selvotec" goes to the system as a
 * VIEW intent. The rest are dispatched on their authority to in-app navigation, a dial or mail
 * intent, a web view, or the device-trusting screen. navigate and popTo work on the controller
 * from navControllerProvider, which must be set before a handled link needs it. requestKey, when
 * set, is forwarded to two of the flows.
 */
package deeplink2;


import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Pair;

import androidx.navigation.NavController;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import common.ErrorType;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.intrinsics.Intrinsics;

import androidx.core.os.BundleKt;

import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo;

import taxi.caspiy.R;

import utils.AmountConverter;

public final class DeepLinkHandler implements SessionHolder, navigation.DeeplinkNavigator {

    /**
     * Supplies the main NavController. getNavController throws IllegalArgumentException while this
     * is null, so it must be assigned before handling any link that navigates or opens an intent.
     */
    public kotlin.jvm.functions.Function0 navControllerProvider;
    /**
     * Supplies the controller for the device-trusting screen. It is read only by the
     * suspicious_device case, which does nothing if this field or its result is null.
     */
    public kotlin.jvm.functions.Function0 trustingNavControllerProvider;

    /**
     * Forwarded with a "requestKey:" prefix to the identification-status and self-employed
     * screens; for example "k1" becomes "requestKey:k1". When null, those screens open with no
     * arguments.
     */
    public String requestKey;

    public final boolean isInAppLink(String deepLink) {
        boolean defaultIsInAppLink = false;
        if (deepLink == null || deepLink.length() == 0) {
            return defaultIsInAppLink;
        }
        Uri uri = android.net.Uri.parse(deepLink);
        String authority = uri.getAuthority();
        boolean customLogicResult = true;
        if (authority != null) {
            switch (authority) {
                case "mailto":
                case "selfemployed_confirmation":
                case "documents":
                case "identification_intro":
                case "news":
                case "call":
                case "acts":
                case "referral_program":
                case "suspicious_device":
                case "identification_status":
                case "webview": {
                    return customLogicResult;
                }
            }
        }

        // getScheme is null for a link with no scheme, which also counts as neither "jump" nor
        // "selvotec" and so yields true.
        String scheme = android.net.Uri.parse(deepLink).getScheme();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(scheme, "jump") && !kotlin.jvm.internal.Intrinsics.areEqual(scheme, "selvotec")) {
            defaultIsInAppLink = true;
        }

        return defaultIsInAppLink;
    }


    /**
     * Invokes the provider on every call, so each use gets whatever controller the provider
     * returns at that moment.
     */
    public final NavController getNavController() {
        kotlin.jvm.functions.Function0 navControllerProvider = this.navControllerProvider;
        if (navControllerProvider == null) {
            throw new IllegalArgumentException(
                    "navControllerProvider must be set".toString());

        } else {
            return ((NavController) navControllerProvider.invoke());
        }
    }

    public final void handleDeepLink(String deepLink, kotlin.jvm.functions.Function0 onAppNotFound) {
        if (deepLink != null && deepLink.length() != 0) {
            String scheme = android.net.Uri.parse(deepLink).getScheme();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(scheme, "jump") && !kotlin.jvm.internal.Intrinsics.areEqual(scheme, "selvotec")) {
                // External links go to the system unchanged as an ACTION_VIEW intent, started
                // through ErrorType.startActivitySafely together with onAppNotFound.
                Context context = contextOf(getNavController());
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
                ErrorType.startActivitySafely(context, intent, onAppNotFound);
            } else {
                Uri uri = android.net.Uri.parse(deepLink);
                String authority = uri.getAuthority();
                if (authority != null) {
                    switch (authority) {
                        case "mailto":
                            // A link without an email parameter opens nothing. The address is
                            // placed into the mailto URI as received, without encoding.
                            String email = uri.getQueryParameter("email");
                            if (email == null) {
                                break;
                            } else {
                                Context emailContext = contextOf(getNavController());
                                StringBuilder stringBuilder = (new StringBuilder()).append("mailto:").append(email).append("?subject=");
                                String encodedSubject = Uri.encode("");
                                stringBuilder = stringBuilder.append(encodedSubject);
                                String mailtoUri = stringBuilder.toString();

                                android.content.Intent intentEmail = new Intent("android.intent.action.VIEW");
                                intentEmail.setData(Uri.parse(mailtoUri));

                                // When no installed app can take the mailto intent, onAppNotFound
                                // runs instead of ActivityNotFoundException escaping from this
                                // method.
                                try {
                                    emailContext.startActivity(intentEmail);
                                } catch (ActivityNotFoundException e) {
                                    onAppNotFound.invoke();
                                }

                                break;
                            }
                        case "documents":
                            // Linear scan for the first DocumentGroup whose group string equals
                            // the query value; a value that matches no group opens nothing.
                            String docGroup = uri.getQueryParameter("group");
                            DocumentGroup[] documentGroups = DocumentGroup.values();
                            DocumentGroupGroupProperty groupProperty = DocumentGroupGroupProperty.groupProperty;
                            Object selectedEnum = null;
                            int index = 0, count = documentGroups.length;
                            while (index < count) {
                                Object element = documentGroups[index];
                                if (kotlin.jvm.internal.Intrinsics.areEqual(groupProperty.get(element), docGroup)) {
                                    selectedEnum = element;
                                    break;
                                }
                                ++index;
                            }

                            if (selectedEnum != null) {
                                DocumentGroup value = (DocumentGroup) selectedEnum;
                                // Opens documentsFragment inside documents_graph, with the matched
                                // enum stored under the "group" key.
                                navigate(R.id.documents_graph, R.id.documentsFragment, BundleKt.bundleOf(new Pair("group", value)));
                            }
                            break;
                        case "referral_program":
                            navigate(R.id.nav_taxi_home, R.id.nav_referrals, null);
                            break;
                        case "identification_intro":
                            navigate(R.id.nav_home, R.id.user_identification_flow, null);
                            break;
                        case "identification_status":
                            // A request_id that is absent or not a whole number becomes null
                            // through toLongOrNull; e.g. "17" gives 17L and "x1" gives null.
                            String requestId = uri.getQueryParameter("request_id");
                            Object bundle = null;
                            String requestKey = this.requestKey;
                            if (requestKey != null) {
                                bundle = BundleKt.bundleOf(
                                        new Pair("requestId", requestId != null ? StringsKt.toLongOrNull(requestId) : null),
                                        new Pair("requestKey", "requestKey:".concat(requestKey))
                                );
                            }

                            // The bundle stays null when there is no requestKey, so request_id is
                            // dropped as well in that case.
                            navigate(R.id.nav_home, R.id.identification_status_graph, (Bundle) bundle);
                            break;
                        case "selfemployed_confirmation":
                            Object selfEmployedBundle = null;
                            String selfEmployedRequestKey = this.requestKey;
                            if (selfEmployedRequestKey != null) {
                                selfEmployedBundle = BundleKt.bundleOf(new Pair("requestKey", "requestKey:".concat(selfEmployedRequestKey)));
                            }
                            // Follows the same requestKey rule as identification_status and passes
                            // no other argument.
                            navigate(R.id.nav_home, R.id.talbeNexFragment, (Bundle) selfEmployedBundle);
                            break;
                        case "call":
                            String phone = uri.getQueryParameter("phone");
                            if (phone == null) {
                                break;
                            } else {
                                Context phoneContext = contextOf(getNavController());
                                // ACTION_DIAL only fills the number into the dialer. An absent
                                // phone parameter opens nothing.
                                Intent intentPhone = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(phone)));
                                ErrorType.startActivitySafely(phoneContext, intentPhone, onAppNotFound);
                                break;
                            }

                        case "news":
                            String id = uri.getQueryParameter("id");
                            // Without an id the news list opens; with one, the details screen for
                            // that id opens.
                            if (id == null) {
                                navigate(R.id.nav_taxi_home, R.id.newsFragment, null);
                            } else {
                                navigate(R.id.nav_taxi_home, R.id.newsDetailsFragment, BundleKt.bundleOf(new Pair("NEWS_ID_ARG_KEY", id)));
                            }
                            break;
                        case "acts":
                            // Same first-match scan as the documents case, run over the ActGroup
                            // values and landing on actsFragment inside documents_graph.
                            String actGroup = uri.getQueryParameter("group");
                            Object[] priviTo = ActGroup.values();
                            ActGroupGroupProperty actGroupProperty = ActGroupGroupProperty.groupProperty;
                            Object selectedActGroup = null;
                            int actIndex = 0, actCount = priviTo.length;
                            while (actIndex < actCount) {
                                Object element = priviTo[actIndex];
                                if (kotlin.jvm.internal.Intrinsics.areEqual(actGroupProperty.get(element), actGroup)) {
                                    selectedActGroup = element;
                                    break;
                                }
                                ++actIndex;
                            }
                            if (selectedActGroup != null) {
                                ActGroup argGroup = (ActGroup) selectedActGroup;
                                Bundle actBundle = BundleKt.bundleOf(new Pair("group", argGroup));
                                navigate(R.id.documents_graph, R.id.actsFragment, actBundle);
                            }
                            break;
                        case "suspicious_device":
                            // Each of device_id, device_name, os, login_date and location must be
                            // present, or nothing opens. device_id goes through Long.parseLong, so
                            // a non-numeric value throws NumberFormatException out of this method.
                            String value = uri.getQueryParameter("device_id");
                            if (value != null) {
                                long deviceId = Long.parseLong(value);
                                value = uri.getQueryParameter("device_name");
                                if (value == null) {
                                    break;
                                } else {
                                    String deviceName = value;
                                    value = uri.getQueryParameter("os");
                                    if (value == null) {
                                        break;
                                    } else {
                                        String os = value;
                                        ZonedDateTime lastLogin = null;
                                        // Only the first of repeated login_date values is used. It
                                        // is parsed as an ISO date-time, and a malformed value
                                        // throws DateTimeParseException.
                                        List<String> loginDates = uri.getQueryParameters("login_date");
                                        if (loginDates != null && !loginDates.isEmpty()) {
                                            lastLogin = ZonedDateTime.parse((CharSequence) CollectionsKt.first(loginDates), DateTimeFormatter.ISO_DATE_TIME);
                                        }
                                        if (lastLogin == null) {
                                            break;
                                        } else {
                                            value = uri.getQueryParameter("location");
                                            if (value == null) {
                                                break;
                                            } else {
                                                String location = value;
                                                // Unlike the other screens, this goes through the
                                                // trusting controller and pops no back stack. A null
                                                // provider or a null controller drops the link.
                                                kotlin.jvm.functions.Function0 trustingProvider = this.trustingNavControllerProvider;
                                                if (trustingProvider != null) {
                                                    NavController trustingNavController = (NavController) trustingProvider.invoke();
                                                    if (trustingNavController != null) {
                                                        DeviceTrustingInfo info = new DeviceTrustingInfo(deviceId, deviceName, os, lastLogin, location);
                                                        Intrinsics.navigate(trustingNavController, R.id.action_global_to_deviceTrustingFragment,
                                                                BundleKt.bundleOf(new Pair("deviceTrustingInfo", info)));
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;

                        case "webview":
                            // Everything after "url=" is taken as the target, as written in the link.
                            String deepLinkUrl = StringsKt.substringAfter(deepLink, "url=", deepLink);
                            // When the link has no "url=", substringAfter returns the whole link,
                            // so the web view receives the deep link itself. The main controller
                            // is used here only for its context.
                            Context webViewContext = contextOf(getNavController());
                            Uri uriWebView = Uri.parse(deepLinkUrl);
                            AmountConverter.openInWebView(webViewContext, uriWebView);
                            break;
                    }

                }
            }
        }
    }

    // Pops back to the start destination and, if that succeeded, opens the destination.
    public final void navigate(int startDestination, int destination, Bundle bundleMain) {
        // If popTo cannot make startDestination current, destination is skipped with no callback,
        // so onAppNotFound never covers this path.
        if (popTo(getNavController(), startDestination)) {
            Intrinsics.navigate(getNavController(), destination, bundleMain);
        }
    }

    /**
     * Pops back to {@code id}, kept; true when it is then current (it was already, or was popped to). A tab
     * that is a graph of its own (documents_graph) stands as its first screen, opened as its tab opens it when
     * another tab shows (a graph left on top would be popped with it).
     */
    private static boolean popTo(NavController navController, int id) {
        // findNode returns null for an id not in the graph; null is not a NavGraph, so that case
        // falls through to the plain pop below.
        androidx.navigation.NavDestination tab = navController.getGraph().findNode(id);
        if (tab instanceof androidx.navigation.NavGraph) {
            // For a nested graph, the target becomes that graph's start destination; e.g.
            // documents_graph is replaced by its first screen.
            id = ((androidx.navigation.NavGraph) tab).getStartDestination();
            navController.popBackStack(id, false);
            // If popping did not reach that screen because the graph was not on the stack, the
            // graph is opened fresh. It pops up to the root graph's start destination, which is
            // kept, so the tab's screen sits directly above it.
            if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != id) {
                navController.navigate(tab.getId(), null, new androidx.navigation.NavOptions.Builder()
                        .setPopUpTo(navController.getGraph().getStartDestination(), false).build());
            }
        }
        // Pops nothing when the target is already current; the check that follows decides the
        // result.
        navController.popBackStack(id, false);
        return navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == id;
    }

    /** The context the nav controller was made with (its getter is not public in navigation 2.3). */
    private static Context contextOf(NavController navController) {
        try {
            java.lang.reflect.Field field = NavController.class.getDeclaredField("mContext");
            field.setAccessible(true);
            return (Context) field.get(navController);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access surfaces as IllegalStateException instead of a
            // checked exception.
            throw new IllegalStateException(e);
        }
    }
}
