package identification.presentation.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

/**
 * Holds the views of the selfie screen (fragment_identification_selfie), as SelfieStateReducer
 * binds them: progress toolbar, photo list and send button. The send button is the bottom
 * container that messages are anchored above.
 */
public final class IdentificationSelfieBinding implements ViewBinding {
    public final LinearLayout root;
    public final FilledProgressButton btnIdentificationSelfieSend;
    public final IdentificationProgressToolbar iptIdentificationSelfie;
    public final RecyclerView rvIdentificationSelfie;
    public final View bottomContainer;

    public IdentificationSelfieBinding(LinearLayout root, FilledProgressButton btnIdentificationSelfieSend,
            IdentificationProgressToolbar iptIdentificationSelfie, RecyclerView rvIdentificationSelfie) {
        this.root = root;
        this.btnIdentificationSelfieSend = btnIdentificationSelfieSend;
        this.iptIdentificationSelfie = iptIdentificationSelfie;
        this.rvIdentificationSelfie = rvIdentificationSelfie;
        this.bottomContainer = btnIdentificationSelfieSend;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
