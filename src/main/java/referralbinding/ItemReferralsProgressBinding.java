/*
 * Holds the progress row's views; root and progressBar are both LinearProgressIndicator fields,
 * and each is stored exactly as passed.
 */
package referralbinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBinding;

/** View binding of item_referrals_progress (the root is the progress bar). */
public final class ItemReferralsProgressBinding implements ViewBinding {
    public final LinearProgressIndicator root;
    public final LinearProgressIndicator progressBar;

    public ItemReferralsProgressBinding(LinearProgressIndicator root, LinearProgressIndicator progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    /**
     * Returns root, the view the list attaches, whatever progressBar holds.
     */
    @Override
    public LinearProgressIndicator getRoot() {
        return this.root;
    }
}
