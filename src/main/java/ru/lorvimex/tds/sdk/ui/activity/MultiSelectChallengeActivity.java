/*
 * Runs the multi-select challenge screen. onCreate styles the info label when a UI customization
 * is set, then passes the label and the selectable items to a new multi-select fragment that
 * replaces the contents of the challenge container. The submit button collects the tag of each
 * checked box into a comma-separated answer, adds a whitelisting answer when that checkbox is
 * visible, and submits both to the challenge callback. If the option group is missing, it cancels
 * the challenge instead.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;

import unnamed.ChallengeMultiSelectFragment;
import unnamed.ChallengeActivity2;

/**
 * Activity for the multi-select challenge.
 */
public class MultiSelectChallengeActivity extends ChallengeActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        /*
         * If this.uiCustomization has been set then the label should be styled.
         */
        CharSequence challengeInfoLabel;
        // Without a customization, the raw label text goes to the fragment unchanged.
        if (uiCustomization != null) {
            challengeInfoLabel = styleText(intent.getStringExtra("challengeInfoLabel"), uiCustomization.getLabelCustomization());
        } else {
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        }

        // The item list is passed through as is. The fragment builds the checkboxes from it.
        final ArrayList<Parcelable> challengeSelectInfo = intent.getParcelableArrayListExtra("challengeSelectInfo");

        final Fragment fragment = new ChallengeMultiSelectFragment();

        final Bundle b = new Bundle();
        b.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        b.putParcelableArrayList("challengeSelectInfo", challengeSelectInfo);
        fragment.setArguments(b);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace swaps out whatever is in the container, so a recreated activity ends up with one
        // new fragment and no stacked copies.
        transaction.replace(R.id.challengeFragmentContainer, fragment);
        transaction.commit();

        /*
         * Call the challengeCallback with the list of items which have been checked.
         */
        submitButton.setOnClickListener(v -> submitSelectedInfo(v));
    }

    /** The submit button's click, for a listener outside the activity. */
    public static void handleSubmitClick(MultiSelectChallengeActivity activity, View v) {
        // Lets code outside the activity trigger the same submission as a button press.
        activity.submitSelectedInfo(v);
    }

    private void submitSelectedInfo(View v) {
        final LinearLayout layChallengeSelect = findViewById(R.id.layChallengeSelectInfoGroup);
        // If the group view is not in the layout, no answers can be read, so the challenge is
        // cancelled.
        if (layChallengeSelect != null) {
            final ArrayList<String> selectedAnswers = new ArrayList<>();
            // Every child is cast to CheckBox, so the group must hold nothing but checkboxes.
            for (int index = 0; index < layChallengeSelect.getChildCount(); ++index) {
                final CheckBox checkBox = (CheckBox) layChallengeSelect.getChildAt(index);
                if (checkBox.isChecked()) {
                    // Each checkbox's tag holds the value sent for that option.
                    selectedAnswers.add((String) checkBox.getTag());
                }
            }
            showProgress();
            // Example: if the boxes tagged "01" and "03" are checked, the answer is "01,03". With
            // nothing checked, the answer is an empty string.
            final String answers = android.text.TextUtils.join(",", selectedAnswers);
            String whitelistingInfo = null;
            whitelistingCheckBox = findViewById(R.id.whitelistingInfoText);
            // The whitelisting answer is "Y" or "N" only when its checkbox is visible. Otherwise
            // null is sent.
            if (whitelistingCheckBox.getVisibility() == View.VISIBLE) {
                whitelistingInfo = (whitelistingCheckBox.isChecked()) ? "Y" : "N";
            }
            challengeCallback.submit(this, answers, ResendChallengeIndicator.NO, false, whitelistingInfo);
        } else {
            challengeCallback.cancel();
        }
    }
}
