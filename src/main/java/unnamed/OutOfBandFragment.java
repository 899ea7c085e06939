/*
 * Shows an out-of-band challenge: onCreateView fills the label and the activity's info text from
 * the arguments, and once the fragment has been resumed, a later onStart replaces that text with
 * the additional info. refreshUi records the resume and survives recreation through the saved
 * state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.lorvimex.tds.sdk.R;

public class OutOfBandFragment extends Fragment {

    public TextView infoTextView;
    public CharSequence addInfo;
    public boolean refreshUi = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_out_of_band_fragment, container, false);

        if (savedInstanceState != null) {
            refreshUi = savedInstanceState.getBoolean("refreshUi");
        }

        // Looked up in the activity rather than this layout, so the activity must already hold
        // that view.
        infoTextView = getActivity().findViewById(R.id.tvChallengeInfoText);

        Bundle arguments = getArguments();
        if (arguments != null) {
            CharSequence infoText = arguments.getCharSequence("challengeInfoText");
            addInfo = arguments.getCharSequence("challengeAddInfo");
            infoTextView.setText(infoText);

            TextView infoLabel = view.findViewById(R.id.tvChallengeInfoLabel);
            infoLabel.setText(arguments.getCharSequence("challengeInfoLabel"));
        }

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshUi = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs before onResume, so the first display keeps the initial text; only a start
        // after a resume shows addInfo.
        if (refreshUi && addInfo != null) {
            infoTextView.setText(addInfo);

            if (getActivity() != null) {
                TextView tv = getActivity().findViewById(R.id.tvChallengeInfoText);
                // Removes any drawables around the info text.
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("refreshUi", refreshUi);
    }
}
