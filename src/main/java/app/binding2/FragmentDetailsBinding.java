/*
 * Holds direct references to the views of one details screen layout, so its owner can read them
 * instead of looking them up again. The root is a ConstraintLayout, and the card progress area is
 * a nested binding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding4.CardProgressBinding;

import ru.selvotec.core.view.FilledProgressButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentDetailsBinding implements ViewBinding {
    public final FilledProgressButton actionButton;
    public final CardProgressBinding contentBinding;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SwitchMaterial toggleSwitch;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    /**
     * Takes the root first and stores every view as given; nothing here checks that the views
     * belong to that root.
     */
    public FragmentDetailsBinding(
            ConstraintLayout rootView,
            FilledProgressButton actionButton,
            CardProgressBinding contentBinding,
            RecyclerView recyclerView,
            SwitchMaterial toggleSwitch,
            MaterialToolbar toolbar,
            TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
