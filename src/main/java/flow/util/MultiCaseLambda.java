/*
 * A single Function1 whose behaviour is picked by kind, with three captured objects whose meaning
 * depends on that kind. Kinds 0, 2, 3 and 4 take the argument as a Throwable and go through
 * handleFailure for cleanup: draining an actor's queue, removing a pre-draw listener, or reporting
 * an undelivered element. The other kinds map a navigation back-stack entry, debounce a Runnable,
 * build a CircuitBreaker, rebuild referral and statement state, bind click targets, or build a
 * u90.e_2 from saved state. The last two chain the acquiring SDK's add-card and 3-DS version-check
 * responses, where the add-card path creates a kind 11 instance to receive the follow-up response.
 */
package flow.util;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.appcompat.widget.g4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;

import circuit.breaker.CircuitBreaker;
import circuit.breaker.CircuitBreakerConfig;

import app.payment.events.PaymentEvent;

import com.google.android.gms.internal.measurement.s4_2;

import d00.Invitee;
import d00.Inviter;
import d00.InviterProfile;
import d00.ReferralInfo;

import app.statements.create.CreateStatementState;
import app.statements.create.SingleValue;
import app.statements.create.StatementTemplateViewModel;

import app.config.MaxValueMap;

import app.items.DescriptionItem;
import app.items.TextItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.referrals2.InviteesViewModel;
import app.referrals2.SupportEvent;

import app.functions.t0_2;

import o00.DividerItem;
import o00.EmptyHintItem;
import o00.InviteeItem;
import o00.InviteesHeaderItem;
import o00.InviterNameItem;
import o00.InviterNumberItem;
import o00.InviterTitleItem;

import ra.IdentificationRepository;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResources;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;
import ru.selvotec.feature_referrals.domain.model.ReferralType;
import ru.tinkoff.acquiring.sdk.models.paysources.CardData;
import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest;
import ru.tinkoff.acquiring.sdk.requests.Check3dsVersionRequest;
import ru.tinkoff.acquiring.sdk.responses.AddCardResponse;
import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse;

import app.binding5.StatementsBinding;

import taxi.caspiy.R;

import ui.CircuitBreakerStateMapper;

import app.ui.misc.CircuitBreakerStateFactory;

/**
 * invoke routes every kind other than 0 through 11 to its add-card branch, and handleFailure
 * routes every kind other than 0, 2 and 3 to its generic branch.
 */
public final class MultiCaseLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; it selects the branch in both invoke and handleFailure.
     */
    public final int kind;
    /**
     * first, second and third are cast per kind, so a kind paired with mismatched captured types
     * fails with ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Reached from invoke for kinds 0, 2, 3 and 4; kind 4 falls to the default branch.
     */
    public final void handleFailure(Throwable cause) {
        switch (this.kind) {
            case 0: {
                ((Function1) this.first).invoke(cause);
                // The first callback is told of the cause before the actor's c receives the same
                // cause and before any queued message is drained.
                ub.r_2 actor = (ub.r_2) this.second;
                ((fi.k_2) actor.c).j(cause);
                Unit handled;
                // Hand every message still queued to the undelivered-element callback
                do {
                    Object message = ((fi.k_2) actor.c).s();
                    // An fi.m_2 returned by s() counts as no message, so it ends the loop the same
                    // way null does.
                    if (message instanceof fi.m_2) {
                        message = null;
                    }
                    // handled stays non-null only after a message was passed on, so the loop runs
                    // until the queue yields nothing. For example, two queued messages give two
                    // callback calls and a third pass that stops.
                    if (message == null) {
                        handled = null;
                    } else {
                        ((Function2) this.third).invoke(message, cause);
                        handled = Unit.INSTANCE;
                    }
                } while (handled != null);
                return;
            }
            case 2: {
                a4.f_2 resolver = (a4.f_2) this.first;
                // If the captured observer is no longer alive, the listener is removed from the
                // current ViewTreeObserver of the resolver's view. Calling remove on a dead
                // observer throws IllegalStateException.
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.second;
                (viewTreeObserver.isAlive() ? viewTreeObserver : ((a4.c_2) resolver).a.getViewTreeObserver()).removeOnPreDrawListener((a4.e_2) this.third);
                return;
            }
            case 3:
                // An element equal to fi.i_2.l is skipped entirely; any other element is reported
                // through the Function1 held in b of second.
                if (this.first != fi.i_2.l) {
                    Function1 onUndeliveredElement = ((fi.g_2) this.second).b;
                    CoroutineContext context = ((ki.f_2) this.third).a;
                    // A non-null result from z.d_2.e is forwarded with the captured context to
                    // Intrinsics.N; a null result ends the branch.
                    androidx.fragment.app.b0_2 exception = z.d_2.e(onUndeliveredElement, this.first, null);
                    if (exception != null) {
                        kotlin.jvm.internal.Intrinsics.N(context, exception);
                    }
                }
                return;
            // Kind 4 and any other unlisted kind: the same reporting as kind 3, but with the
            // callback, element and context captured directly and no sentinel check.
            default: {
                Function1 onUndeliveredElement = (Function1) this.first;
                Object element = this.second;
                CoroutineContext context = (CoroutineContext) this.third;
                androidx.fragment.app.b0_2 exception = z.d_2.e(onUndeliveredElement, element, null);
                if (exception != null) {
                    kotlin.jvm.internal.Intrinsics.N(context, exception);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // These kinds take the argument as a Throwable, and the result is Unit whatever the
            // cleanup did.
            case 0:
            case 2:
            case 3:
            case 4:
                handleFailure((Throwable) arg);
                return unit;
            case 1: {
                // Maps a back-stack entry through navigator.c. It returns the same entry when an
                // equal destination comes back, a new entry for a different destination, and null
                // when the destination is missing or c returns null.
                m2.k_2 backStackEntry = (m2.k_2) arg;
                m2.b0_2 destination = backStackEntry.b;
                // Guards the cast; a null destination leads straight to the null result.
                if (!(destination instanceof m2.b0_2)) {
                    destination = null;
                }
                if (destination != null) {
                    t0_2 navigator = (t0_2) this.first;
                    m2.i0_2 navOptions = (m2.i0_2) this.second;
                    unnamed.c_2.A(this.third);
                    Bundle bundle = backStackEntry.c;
                    m2.b0_2 navigated = navigator.c(destination, bundle, navOptions);
                    if (navigated != null) {
                        // Equality, not identity, decides reuse: an equal destination returns the
                        // original entry object.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(navigated, destination)) {
                            return backStackEntry;
                        }
                        // For a different destination, navigated.d rebuilds the arguments from the
                        // entry's bundle, and j9.e_2.d creates a fresh entry with the controller's
                        // fields.
                        m2.n_2 state = navigator.b();
                        Bundle arguments = navigated.d(bundle);
                        int ignored = m2.k_2.m;
                        m2.f0_2 controller = state.h;
                        return j9.e_2.d(controller.a, navigated, arguments, controller.k(), controller.o);
                    }
                }
                return null;
            }
            case 5: {
                // Debounce: any pending post of the runnable is removed before it is posted again,
                // so calls within the delay run it once. For example, calls at 0 ms and 300 ms
                // with a 500 ms delay run it once, at 800 ms.
                Handler handler = (Handler) this.first;
                Runnable runnable = (Runnable) this.second;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, ((Long) this.third).longValue());
                return unit;
            }
            case 6: {
                // Builds a CircuitBreaker for the captured id and config, taking its collaborators
                // from the repository held as primary in the captured MaxValueMap. The argument is
                // ignored.
                IdentificationRepository identificationRepository = (IdentificationRepository) ((MaxValueMap) this.first).primary;
                String id = (String) this.second;
                CircuitBreakerConfig config = (CircuitBreakerConfig) this.third;
                return new CircuitBreaker(id, config, (s4_2) identificationRepository.logger, (CircuitBreakerStateMapper) identificationRepository.stateMapper, (CircuitBreakerStateFactory) identificationRepository.stateFactory, (ui.k0_2) identificationRepository.listBuilder);
            }
            case 7: {
                // Rebuilds the referral screen in order: a title, the inviter block, the invitees
                // header, one row per invitee and an empty hint. All of it is copied into the
                // support event.
                SupportEvent supportEvent = (SupportEvent) ((xj.a_2) arg).a;
                InviteesViewModel inviteesViewModel = (InviteesViewModel) this.first;
                ReferralInfo referralInfo = (ReferralInfo) this.second;
                StringResource.IntResource title;
                // SINGLE uses a plain title; any other type formats the lines-item title with
                // arguments from inviteesViewModel.lines.
                if (referralInfo.type == ReferralType.SINGLE) {
                    title = new StringResource.IntResource(R.string.referrals_common_title);
                } else {
                    List titleArgs = s7.f_2.A(inviteesViewModel.lines);
                    title = new StringResource.IntResource(titleArgs, R.string.referrals_lines_item_title);
                }
                Inviter inviter = (Inviter) this.third;
                df.b_2 items = new df.b_2();
                InviterProfile profile = inviter.profile;
                String name = profile.name;
                String contact = inviter.contact;
                TextItem contactItem = new TextItem(StringResources.fromText(contact));
                // A contact is shown only when showContact is set and the contact string is
                // non-empty. hasInviterInfo is true if there is a name, a number or such a
                // contact.
                TextItem shownContactItem = !profile.showContact || contact.length() <= 0 ? null : contactItem;
                boolean hasInviterInfo = name.length() > 0 || profile.number != null || shownContactItem != null;
                // contactRow follows the same shown-contact rule, so it is null exactly when
                // shownContactItem is.
                TextItem contactRow = new TextItem(StringResources.fromText(contact));
                if (!profile.showContact || contact.length() <= 0) {
                    contactRow = null;
                }
                DescriptionItem descriptionItem = new DescriptionItem(StringResources.fromText(profile.description));
                // An empty description produces no item.
                if (profile.description.length() <= 0) {
                    descriptionItem = null;
                }
                df.b_2 inviterItems = new df.b_2();
                if (hasInviterInfo) {
                    inviterItems.add(InviterTitleItem.INSTANCE);
                }
                df.b_2 profileItems = new df.b_2();
                // Name and number rows are added only when showContact is false, so with it set
                // neither row appears even if a name or number exists.
                if (!profile.showContact) {
                    String profileName = profile.name;
                    if (profileName.length() > 0) {
                        profileItems.add(new InviterNameItem(profileName));
                    }
                    Integer number = profile.number;
                    if (number != null) {
                        profileItems.add(new InviterNumberItem(number.intValue()));
                    }
                }
                inviterItems.addAll(s7.f_2.g(profileItems));
                DividerItem divider = DividerItem.INSTANCE;
                // The title and this divider both depend on hasInviterInfo; the contact row and
                // description come after the divider.
                if (hasInviterInfo) {
                    inviterItems.add(divider);
                }
                if (contactRow != null) {
                    inviterItems.add(contactRow);
                }
                if (descriptionItem != null) {
                    inviterItems.add(descriptionItem);
                }
                items.addAll(s7.f_2.g(inviterItems));
                int totalCount = inviteesViewModel.totalCount;
                // The header carries the total count and whether a status filter is active.
                boolean filtered = inviteesViewModel.statusFilter != null;
                items.add(new InviteesHeaderItem(totalCount, filtered));
                String profileName = profile.name;
                TextItem lastContactItem = new TextItem(StringResources.fromText(contact));
                TextItem shownLastContactItem = !profile.showContact || contact.length() <= 0 ? null : lastContactItem;
                // This condition is the negation of hasInviterInfo, so exactly one divider is
                // added either way. It sits inside the inviter block when there is info, or after
                // the header when there is none.
                if (profileName.length() <= 0 && profile.number == null && shownLastContactItem == null) {
                    items.add(divider);
                }
                Iterable invitees = (Iterable) inviteesViewModel.invitees;
                ArrayList inviteeItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(invitees, 10));
                // Each invitee becomes one row whose name joins the first and last names.
                for (Invitee invitee : (Iterable<Invitee>) invitees) {
                    String[] nameParts = new String[2];
                    String inviteeId = invitee.id;
                    nameParts[0] = invitee.firstName;
                    nameParts[1] = invitee.lastName;
                    Iterable parts = (Iterable) s7.f_2.B(nameParts);
                    ArrayList nonEmptyParts = new ArrayList<>();
                    for (Object part : parts) {
                        // Empty parts are dropped so a missing name leaves no separator; for
                        // example, first "Ann" and last "" give "Ann".
                        if (((String) part).length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }
                    ArrayList trimmedParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonEmptyParts, 10));
                    for (Object part : nonEmptyParts) {
                        String text = (String) part;
                        // A trailing dot is dropped because the parts are joined with ". "
                        if (kotlin.text.StringsKt.endsWith(text, ".", false)) {
                            part = bi.o_2.E0(1, text);
                        }
                        trimmedParts.add(part);
                    }
                    // For example, first name "A." and last name "B." have their dots dropped and
                    // join to "A. B".
                    String fullName = kotlin.collections.CollectionsKt.joinToString$default(trimmedParts, ". ", null, null, null, 62);
                    Integer number = invitee.number;
                    String subtitle = invitee.subtitle;
                    // Completed invitees use colorSecondary2; every other status uses
                    // colorOnBackground.
                    int colorAttr = invitee.status == InviteeStatus.COMPLETE ? R.attr.colorSecondary2 : R.attr.colorOnBackground;
                    inviteeItems.add(new InviteeItem(inviteeId, fullName, number, subtitle, colorAttr));
                }
                items.addAll(inviteeItems);
                List inviteeList = inviteesViewModel.invitees;
                InviteeStatus statusFilter = inviteesViewModel.statusFilter;
                // The hint text depends on whether a status filter is active.
                StringResource hint = StringResources.fromRes(statusFilter == null
                        ? R.string.referrals_invitees_empty_hint : R.string.referrals_invitees_filter_empty_hint);
                EmptyHintItem emptyHintItem = new EmptyHintItem(hint);
                // The hint is added only when there are no invitees; otherwise a null entry is
                // added in its place.
                items.add(!inviteeList.isEmpty() ? null : emptyHintItem);
                // Mask 4 leaves the event's third property at its current value, while the title
                // and the item list replace the first two.
                return SupportEvent.copy$default(supportEvent, title, kotlin.collections.CollectionsKt.g0(s7.f_2.g(items)), null, 4);
            }
            case 8: {
                // Stores the captured value as a SingleValue under the captured key, then
                // recomputes the submittable flag from the updated state.
                CreateStatementState createStatementState = (CreateStatementState) ((xj.a_2) arg).a;
                Map map = createStatementState.values;
                // put replaces any earlier value stored under the same key.
                LinkedHashMap linkedHashMap = cf.b0_2.i0(map);
                linkedHashMap.put((String) this.first, new SingleValue((String) this.second));
                // Two copies in order: mask 125 sets only the values, and mask 123 sets only the
                // flag. isSubmittable is evaluated on the first copy, so it already sees the new
                // value.
                CreateStatementState copy$default = CreateStatementState.copy$default(createStatementState, null, linkedHashMap, false, null, false, false, false, 125);
                return CreateStatementState.copy$default(copy$default, null, null, StatementTemplateViewModel.isSubmittable((StatementTemplateViewModel) this.third, copy$default), null, false, false, false, 123);
            }
            case 9: {
                // Pairs each statements view with its captured action through
                // com.bumptech.glide.c_2.e: the create button with first, the needs-signing block
                // with second and the user-agreements block with third. It then registers a
                // BindingDelegate on the holder.
                pc.b_2 holder = (pc.b_2) arg;
                StatementsBinding statementsBinding = (StatementsBinding) holder.u;
                Button button = statementsBinding.btnStatementsCreateStatement;
                com.bumptech.glide.c_2.e(button, (Function0) this.first);
                ConstraintLayout constraintLayout = statementsBinding.clStatementsNeedSigning;
                com.bumptech.glide.c_2.e(constraintLayout, (Function0) this.second);
                ConstraintLayout constraintLayout2 = statementsBinding.clStatementsUserAgreements;
                com.bumptech.glide.c_2.e(constraintLayout2, (Function0) this.third);
                holder.t(new adapter.delegates.approval.BindingDelegate(holder, holder, 1));
                return unit;
            }
            case 10: {
                // Builds a u90.e_2 from the SavedStateHandle derived from the creation extras, the
                // shared w80.y_2.j instance, the three captured objects and a new g4_2.
                // checkNotNull throws if j is still null.
                j2.c_2 extras = (j2.c_2) arg;
                e1_2 savedStateHandle = h1_2.c(extras);
                w80.y_2 instance = w80.y_2.j;
                kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
                return new u90.e_2(savedStateHandle, instance, (CircuitBreakerStateFactory) this.first, (xa0.b_2) this.second, (PaymentEvent) this.third, new g4_2());
            }
            case 11: {
                // For a 3-DS v2 response, request data is built by oa0.c_2.a.a, the version and
                // server transaction id are added, and the extra data is merged before processor.i
                // is called. Other versions pass the captured map unchanged.
                Check3dsVersionResponse check3dsVersionResponse = (Check3dsVersionResponse) arg;
                if (check3dsVersionResponse.is3DsVersionV2()) {
                    bb0.b_2 processor = (bb0.b_2) this.first;
                    Map build = oa0.c_2.a.a(processor.g(), check3dsVersionResponse);
                    String version = check3dsVersionResponse.getVersion();
                    // A v2 response must carry both version and serverTransId; checkNotNull throws
                    // NullPointerException if either is missing.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(version);
                    build.put("version", version);
                    String serverTransId = check3dsVersionResponse.getServerTransId();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(serverTransId);
                    build.put("tdsServerTransId", serverTransId);
                    String requestKey = (String) this.second;
                    Map extraData = (Map) this.third;
                    // Null extra data falls back to cf.v_2.a, so d0 always receives a map.
                    if (extraData == null) {
                        extraData = cf.v_2.a;
                    }
                    processor.i(requestKey, cf.b0_2.d0(build, extraData), check3dsVersionResponse);
                } else {
                    ((bb0.b_2) this.first).i((String) this.second, (Map) this.third, check3dsVersionResponse);
                }
                return unit;
            }
            default: {
                // Add-card response: without a paymentId the flow finishes through processor.i
                // with no check response. With a paymentId it sends a Check3dsVersionRequest and
                // continues in a kind 11 instance.
                AddCardResponse addCardResponse = (AddCardResponse) arg;
                bb0.b_2 processor = (bb0.b_2) this.first;
                CardData cardData = (CardData) this.second;
                Long paymentId = addCardResponse.getPaymentId();
                String requestKey = addCardResponse.getRequestKey();
                // Both paths need requestKey, so a null key throws before either one runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(requestKey);
                Map map = (Map) this.third;
                if (paymentId == null) {
                    processor.i(requestKey, map, null);
                } else {
                    ea0.e_2 requestSetup = new ea0.e_2(paymentId, 2, cardData);
                    m80.a_2 sdk = processor.e;
                    AcquiringRequest<Check3dsVersionResponse> request = new Check3dsVersionRequest();
                    // requestSetup is applied to the request first; the terminal and public keys
                    // from processor.e are set after it.
                    requestSetup.invoke(request);
                    request.setTerminalKey$core(sdk.a);
                    request.setPublicKey$core(sdk.b);
                    // The follow-up callback captures the same processor, request key and map, so
                    // kind 11 can finish the flow with them.
                    MultiCaseLambda onResponse = new MultiCaseLambda(processor, requestKey, map, 11);
                    processor.f.k(request, onResponse, null);
                }
                return unit;
            }
        }
    }

    /**
     * super(1) declares the single parameter expected of a Function1; kind comes last among the
     * arguments.
     */
    public MultiCaseLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
