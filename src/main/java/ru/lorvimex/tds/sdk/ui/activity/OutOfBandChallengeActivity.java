/*
 * Runs the out-of-band challenge screen. onCreate styles the info text, additional info and label
 * when a UI customization is set. It passes them to a new out-of-band fragment in the challenge
 * container, and passes the label only when the message version is V2_1_0. Pressing submit shows
 * progress and calls the challenge callback with no answer data.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.MessageVersion;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;

import unnamed.OutOfBandFragment;
import unnamed.ChallengeActivity2;

/**
 * Activity for the "Out-of-Band" Authentication Method.
 */
public class OutOfBandChallengeActivity extends ChallengeActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // Read here only to decide whether the fragment receives the label.
        final String messageVersion = intent.getStringExtra("messageVersion");

        /*
         * If this.uiCustomization has been set then the labels should be styled.
         */
        CharSequence challengeInfoText;
        CharSequence challengeAddInfo;
        CharSequence challengeInfoLabel;
        // All three texts use the same label customization.
        if (uiCustomization != null) {
            challengeInfoText = styleText(intent.getStringExtra("challengeInfoText"), uiCustomization.getLabelCustomization());
            challengeAddInfo = styleText(intent.getStringExtra("challengeAddInfo"), uiCustomization.getLabelCustomization());
            challengeInfoLabel = styleText(intent.getStringExtra("challengeInfoLabel"), uiCustomization.getLabelCustomization());
        } else {
            challengeInfoText = intent.getStringExtra("challengeInfoText");
            challengeAddInfo = intent.getStringExtra("challengeAddInfo");
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        }

        final Fragment fragment = new OutOfBandFragment();

        final Bundle b = new Bundle();
        b.putCharSequence("challengeInfoText", challengeInfoText);
        b.putCharSequence("challengeAddInfo", challengeAddInfo);
        // For any other message version, or when the extra is missing, the fragment's arguments
        // have no "challengeInfoLabel" key at all.
        if (MessageVersion.V2_1_0.toString().equals(messageVersion)) {
            b.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        }
        fragment.setArguments(b);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.challengeFragmentContainer, fragment);
        transaction.commit();

        submitButton.setOnClickListener(v -> submitOutOfBand(v));
    }

    /** The submit button's click, for a listener outside the activity. */
    public static void handleSubmitClick(OutOfBandChallengeActivity activity, View v) {
        // Lets code outside the activity trigger the same submission as a button press.
        activity.submitOutOfBand(v);
    }

    private void submitOutOfBand(View v) {
        showProgress();
        // No answer is sent, and this is the only activity here that passes true as the fourth
        // argument.
        challengeCallback.submit(this, null, ResendChallengeIndicator.NO, true, null);
    }
}
