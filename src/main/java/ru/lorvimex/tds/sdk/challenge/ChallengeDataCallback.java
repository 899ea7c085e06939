package ru.lorvimex.tds.sdk.challenge;

import android.app.Activity;

import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;

/**
 * What a challenge screen hands the user's answer or cancellation to; the transaction that opened
 * the screen registers itself under its SDK transaction id.
 */
public interface ChallengeDataCallback {
    void submitChallengeData(Activity activity,
                             String userEntry,
                             ResendChallengeIndicator resendChallenge,
                             boolean oobContinue,
                             String whitelistingDataEntry);

    void onCancel();

    /** The name the select, out-of-band and HTML screens submit under. */
    default void submit(Activity activity, String userEntry, ResendChallengeIndicator resendChallenge,
                        boolean oobContinue, String whitelistingDataEntry) {
        submitChallengeData(activity, userEntry, resendChallenge, oobContinue, whitelistingDataEntry);
    }

    /** The name the text screen submits under. */
    default void submitChallenge(Activity activity, String userEntry, ResendChallengeIndicator resendChallenge,
                                 boolean oobContinue, String whitelistingDataEntry) {
        submitChallengeData(activity, userEntry, resendChallenge, oobContinue, whitelistingDataEntry);
    }

    /** The name the select screens cancel under. */
    default void cancel() {
        onCancel();
    }
}
