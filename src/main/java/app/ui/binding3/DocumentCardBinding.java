/*
 * Holds the views of a document card that have already been found, so callers reach its title,
 * subtitle, badge, footer and two progress buttons without searching the view tree. The
 * constructor only stores the given references, so whoever builds the binding must pass the
 * matching child views of root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.SecondaryProgressButton;

public final class DocumentCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SecondaryProgressButton secondaryButton;
    public final FilledProgressButton primaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView badgeText;
    public final TextView footerText;

    public DocumentCardBinding(ConstraintLayout root, SecondaryProgressButton secondaryButton, FilledProgressButton primaryButton, TextView titleText, TextView subtitleText, TextView badgeText, TextView footerText) {
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
