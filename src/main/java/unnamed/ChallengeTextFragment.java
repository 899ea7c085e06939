/*
 * Fragment that supplies the text challenge area by inflating its own layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.lorvimex.tds.sdk.R;

/**
 * A {@link Fragment} subclass for the Text Challenge.
 */
public class ChallengeTextFragment extends Fragment {
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment system.
        return inflater.inflate(R.layout.challenge_text_fragment, container, false);
    }
}
