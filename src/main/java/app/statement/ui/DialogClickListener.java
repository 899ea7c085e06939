/*
 * Handles a dialog click for one of two owners, chosen by the kind given at construction. Kind 0
 * treats the target as the create-statement fragment, calls ErrorType.close with a value taken
 * from it and dismisses the dialog. Any other kind treats the target as a card-scan controller and
 * starts the scanner that matches the index of the clicked item.
 */
package app.statement.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import cardscan.CardScanController;
import cardscan.CardScannerLauncher;

import com.google.android.gms.internal.measurement.h7_2;

import mb.ErrorType;

import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;

import kotlin.reflect.KProperty;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                Fragment this$0 = (CreateStatementFragment) obj;
                KProperty[] kPropertyArr = CreateStatementFragment.viewBindingDelegates;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ErrorType.close(this$0.U());
                dialog.dismiss();
                return;
            default:
                CardScanController controller = (CardScanController) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Item 0 launches the optional scanner and does nothing when it is null; item 1
                // launches the NFC scanner.
                if (i == 0) {
                    CardScannerLauncher cardScannerLauncher = controller.scanner;
                    if (cardScannerLauncher != null) {
                        cardScannerLauncher.launch();
                    }
                } else if (i == 1) {
                    controller.nfcScanner.launch();
                } else {
                    // Any other index throws here, before the dialog is dismissed, so dismiss is
                    // not reached.
                    throw new IllegalStateException(h7_2.m("unknown item for: ", i));
                }
                dialog.dismiss();
                return;
        }
    }
}
