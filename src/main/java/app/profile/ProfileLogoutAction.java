/*
 * No-argument action bound to a ProfileFragment, with two behaviours chosen by kind. Kind 0
 * records a logout tap through the view model's analytics wrapper and then posts an
 * UnwrapResultWithoutValue intent on the view model. Any other kind posts a DeleteTapTracker
 * intent instead. invoke sends every kind through onLogout, which makes its own switch, and
 * returns Unit.
 */
package app.profile;

import app.wrapper.SourceWrapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;

public final class ProfileLogoutAction extends Lambda implements Function0 {

    /**
     * Fixed at construction; it selects the branch in onLogout.
     */
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileLogoutAction(ProfileFragment profileFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                onLogout();
                return Unit.INSTANCE;
            default:
                onLogout();
                return Unit.INSTANCE;
        }
    }

    public final void onLogout() {
        int kind = this.kind;
        ProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The view model and its profileAnalytics are read on each call, and
                // profileAnalytics must be a SourceWrapper for the cast to work.
                ProfileViewModel viewModel = fragment.getViewModel();
                SourceWrapper profileAnalytics = (SourceWrapper) viewModel.profileAnalytics;
                int sourceWrapperKind = profileAnalytics.kind;
                Integer version = 2;
                Function3 addParameter;
                Function1 consumer;
                Object event;
                // The two wrapper kinds hold different recorder types but build the event the same
                // way; only the project tag differs.
                switch (sourceWrapperKind) {
                    case 0:
                        analytics.taxi.TaxiEventContext recorder = (analytics.taxi.TaxiEventContext) profileAnalytics.value;

                        recorder.getClass();

                        // All three recorder functions are checked non-null before use:
                        // createEvent makes the event from its name, addParameter attaches each
                        // key and value, and eventConsumer receives the finished event.
                        Function2 createEvent = recorder.createEvent;
                        Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                        addParameter = recorder.addParameter;
                        Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                        consumer = recorder.eventConsumer;
                        Intrinsics.checkNotNullParameter(consumer, "eventConsumer");
                        event = createEvent.invoke("profile.logout.tap", null);
                        addParameter.invoke(event, "__project", "jumptaxi.feature.profile");
                        // __version is sent as the Integer 2, boxed once above and shared by both
                        // branches.
                        addParameter.invoke(event, "__version", version);
                        addParameter.invoke(event, "__codegen_version", "0.0.1");
                        // The event is handed off only after all three parameters are added, and
                        // before the intent below is posted.
                        consumer.invoke(event);
                        break;
                    default:
                        analytics.store.HashedParamStore recorder2 = (analytics.store.HashedParamStore) profileAnalytics.value;
                        recorder2.getClass();

                        Function2 createEvent2 = recorder2.createEvent;
                        Intrinsics.checkNotNullParameter(createEvent2, "createEvent");
                        addParameter = recorder2.addParameter;
                        Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                        consumer = recorder2.eventConsumer;
                        Intrinsics.checkNotNullParameter(consumer, "eventConsumer");
                        event = createEvent2.invoke("profile.logout.tap", null);
                        addParameter.invoke(event, "__project", "selvotec.feature.profile");
                        addParameter.invoke(event, "__version", version);
                        addParameter.invoke(event, "__codegen_version", "0.0.1");
                        consumer.invoke(event);
                        break;

                }
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new UnwrapResultWithoutValue(viewModel, null));

                break;
            default:
                ProfileViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getClass();
                // Unlike kind 0, this path sends no analytics event.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel2, true, new DeleteTapTracker(viewModel2, null));
                return;
        }
    }
}
