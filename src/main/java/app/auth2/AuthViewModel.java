/*
 * Carries out the authentication actions by passing each suspend call on to a static helper in
 * AuthCallsKt. Each call hands this instance along, so the helper can reach the repository, the
 * PIN storage, the feature cache and the two analytics objects kept in the public fields. Each
 * method returns Object under the Kotlin suspend convention: either the finished DataResult, or
 * the coroutine-suspended marker, with the continuation resumed later. Beyond these collaborators
 * the view model keeps no state of its own.
 */
package app.auth2;

import app.analytics.auth.AuthAnalytics;
import app.autoreg.AutoregistrationModel;
import app.result.DataResult;

import app.data.auth.AuthRepository;

import continuation.SuspendWorker;

import feature.cache.FeatureStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.data.security.PinStorage;

import tracking.AnalyticsClientManager;

public final class AuthViewModel extends SuspendWorker implements AuthAction {
    public final AuthRepository authRepo;
    public final FeatureStore cacheHolder;
    public final AuthAnalytics authAnalytics;
    public final AnalyticsClientManager analyticsClientManager;
    /**
     * PinValidationFunction reads this field and casts it to EncryptedPinStorage, so any other
     * PinStorage passed in here makes that check fail with ClassCastException.
     */
    public final PinStorage pinManager;


    public AuthViewModel(AuthRepository authRepo, PinStorage pinkman, FeatureStore cacheHolder, AuthAnalytics authAnalytics, AnalyticsClientManager analyticsClientManager) {
        super();
        // Every collaborator is required, and a null argument is rejected before any field is set.
        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        Intrinsics.checkNotNullParameter(authAnalytics, "authAnalytics");
        Intrinsics.checkNotNullParameter(analyticsClientManager, "analyticsClientManager");
        this.authRepo = authRepo;
        this.pinManager = pinkman;
        this.cacheHolder = cacheHolder;
        this.authAnalytics = authAnalytics;
        this.analyticsClientManager = analyticsClientManager;

    }

    /** Clears the previous user's PIN and caches, then asks for an SMS code (AuthCalls). */
    @Override
    public Object sendPhone(String phone, Continuation<? super DataResult<String>> continuation) {
        return AuthCallsKt.sendPhoneCall(this, phone, continuation);
    }

    @Override
    public Object sent(String phone, Continuation<? super DataResult<String>> continuation) {
        // Goes through the same helper as sendPhone, so for a given phone both methods behave the
        // same.
        return AuthCallsKt.sendPhoneCall(this, phone, continuation);
    }

    @Override
    public Object enter(String hash, String code, Continuation<? super DataResult<kotlin.Unit>> continuation) {
        // Hash and code go to the helper in this order, and the result reports only success or
        // failure, with no payload.
        return AuthCallsKt.enterCall(this, hash, code, continuation);
    }

    @Override
    public Object findLinkByPhone(String phone, Continuation<? super DataResult<AutoregistrationModel>> continuation) {
        return AuthCallsKt.findLinkByPhoneCall(this, phone, continuation);
    }

    @Override
    public Object createPin(String pin, Continuation<? super DataResult<kotlin.Unit>> continuation) {
        return AuthCallsKt.createPinCall(this, pin, continuation);
    }

    @Override
    public Object checkAuthorization(Continuation<? super DataResult<kotlin.Unit>> continuation) {
        return AuthCallsKt.checkAuthorizationCall(this, continuation);
    }

    @Override
    public Object checkPin(String pin, Continuation<? super DataResult<Boolean>> continuation) {
        return AuthCallsKt.checkPinCall(this, pin, continuation);
    }
}
