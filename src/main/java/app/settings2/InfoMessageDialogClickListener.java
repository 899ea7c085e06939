/*
 * Handles a button press on the info-message dialog, and the index fixed at construction picks the
 * action, so one class serves several buttons of the same fragment. Index 0 starts a confirm
 * intent on the fragment's view model. Any other index stores that the rate prompt was shown and
 * closes the dialog.
 */
package app.settings2;

import android.content.DialogInterface;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;

public final class InfoMessageDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Chosen when the listener is built, and the which argument passed by the dialog is ignored.
     */
    public final int index;
    public final InfoMessageFragment fragment;

    public InfoMessageDialogClickListener(InfoMessageFragment infoMessageFragment, int index) {
        this.index = index;
        this.fragment = infoMessageFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // 0 confirms through the view model; any other index records the prompt and closes the dialog
        switch (this.index) {
            case 0:
                {
                    InfoMessageViewModel viewModel = this.fragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(viewModel, true, new ViewModelConfirmCoroutine(viewModel, null));
                    return;
                }
            default:
                {
                    this.fragment.getViewModel().recordRatePromptShown();
                    dialogInterface.dismiss();
                    return;
                }
        }
    }

}
