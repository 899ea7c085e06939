/*
 * Builds a multi-choice challenge screen from its argument bundle: it inflates a layout, sets a
 * label from the "challengeInfoLabel" text and adds one check box per parcelable item in
 * "challengeSelectInfo", so several items can be checked at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ChallengeSelectInfoItem;

public class ChallengeMultiSelectFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_multi_select_fragment, container, false);

        Bundle arguments = getArguments();
        // Without arguments the inflated layout is returned unfilled.
        if (arguments != null) {
            TextView infoLabel = view.findViewById(R.id.tvChallengeInfoLabel);
            infoLabel.setText(arguments.getCharSequence("challengeInfoLabel"));

            List<ChallengeSelectInfoItem> items = arguments.getParcelableArrayList("challengeSelectInfo");
            // A null or empty list adds no boxes.
            if (items != null && !items.isEmpty()) {
                LinearLayout group = view.findViewById(R.id.layChallengeSelectInfoGroup);
                for (ChallengeSelectInfoItem item : items) {
                    CheckBox cb = new CheckBox(view.getContext());
                    cb.setText(item.value);
                    // Each box shows the item's value while its tag keeps the item's name, so the
                    // name behind a checked box can be read back from the view.
                    cb.setTag(item.name);
                    group.addView(cb);
                }
            }
        }

        return view;
    }
}
