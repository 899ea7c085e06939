/*
 * Runs the single-select challenge screen. onCreate styles the info label when a UI customization
 * is set, then passes the label and the item list to a new single-select fragment that replaces
 * the contents of the challenge container. On submit, the tag of the checked radio button becomes
 * the answer, and a whitelisting answer is added when that checkbox is visible. If the radio group
 * is missing, the challenge is cancelled instead.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;

import unnamed.ChallengeSingleSelectFragment;
import unnamed.ChallengeActivity2;

/**
 * Activity for the single-select challenge.
 */
public class SingleSelectChallengeActivity extends ChallengeActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        /*
         * If this.uiCustomization has been set then the label should be styled.
         */
        CharSequence challengeInfoLabel;
        if (uiCustomization != null) {
            challengeInfoLabel = styleText(intent.getStringExtra("challengeInfoLabel"), uiCustomization.getLabelCustomization());
        } else {
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        }

        // The item list goes to the fragment unchanged. The fragment builds the radio buttons from
        // it.
        final ArrayList<Parcelable> challengeSelectInfo = intent.getParcelableArrayListExtra("challengeSelectInfo");

        final Fragment fragment = new ChallengeSingleSelectFragment();

        final Bundle b = new Bundle();
        b.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        b.putParcelableArrayList("challengeSelectInfo", challengeSelectInfo);
        fragment.setArguments(b);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.challengeFragmentContainer, fragment);
        transaction.commit();

        submitButton.setOnClickListener(v -> submitSelectedRadio(v));
    }

    /** The submit button's click, for a listener outside the activity. */
    public static void handleSubmitClick(SingleSelectChallengeActivity activity, View v) {
        // Lets code outside the activity trigger the same submission as a button press.
        activity.submitSelectedRadio(v);
    }

    private void submitSelectedRadio(View v) {
        String selectedValue = null;
        final RadioGroup radioGroup = findViewById(R.id.radioGroupChallengeSelectInfo);
        if (radioGroup != null) {
            // getCheckedRadioButtonId returns -1 when nothing is checked, so selectedValue stays
            // null and null is submitted.
            final int selectedId = radioGroup.getCheckedRadioButtonId();
            if (selectedId >= 0) {
                // The button is looked up by the checked id. Its tag holds the value sent for that
                // option.
                final RadioButton radioButton = findViewById(selectedId);
                if (radioButton != null) {
                    selectedValue = (String) radioButton.getTag();
                }
            }
            // Progress is shown and a submission goes out even when no option is selected.
            showProgress();
            String whitelistingInfo = null;
            whitelistingCheckBox = findViewById(R.id.whitelistingInfoText);
            // The whitelisting answer is "Y" or "N" only when its checkbox is visible. Otherwise
            // null is sent.
            if (whitelistingCheckBox.getVisibility() == View.VISIBLE) {
                whitelistingInfo = (whitelistingCheckBox.isChecked()) ? "Y" : "N";
            }
            challengeCallback.submit(this, selectedValue, ResendChallengeIndicator.NO, false, whitelistingInfo);
        } else {
            // Without the radio group no answer can be read, so the challenge is cancelled.
            challengeCallback.cancel();
        }
    }
}
