/*
 * Builds a single-choice challenge screen from its argument bundle: it inflates a layout, sets the
 * label from "challengeInfoLabel" and adds one radio button per item in "challengeSelectInfo" to a
 * RadioGroup, which lets only one button be checked at a time.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ChallengeSelectInfoItem;

public class ChallengeSingleSelectFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_single_select_fragment, container, false);

        Bundle arguments = getArguments();
        // With no arguments the bare layout is returned.
        if (arguments != null) {
            TextView infoLabel = view.findViewById(R.id.tvChallengeInfoLabel);
            infoLabel.setText(arguments.getCharSequence("challengeInfoLabel"));

            List<ChallengeSelectInfoItem> items = arguments.getParcelableArrayList("challengeSelectInfo");
            // A null or empty list leaves the group with no buttons.
            if (items != null && !items.isEmpty()) {
                RadioGroup radioGroup = view.findViewById(R.id.radioGroupChallengeSelectInfo);
                for (ChallengeSelectInfoItem item : items) {
                    RadioButton rb = new RadioButton(view.getContext());
                    rb.setText(item.value);
                    // The button text is the item's value and the tag its name, so the name behind
                    // the checked button can be read from its tag.
                    rb.setTag(item.name);
                    radioGroup.addView(rb);
                }
            }
        }

        return view;
    }
}
