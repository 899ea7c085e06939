/*
 * Acts as a single click listener shared by many screens. The action code fixed at construction
 * selects a branch, and that branch casts target to the type it expects. The branches close a
 * screen, fire stored callbacks, start an SBP payment, choose and launch a card scanner, hide a
 * bottom panel, run cut, copy and paste for the card editor, or validate a card and send an
 * add-card request. If action and target don't match, the click throws a ClassCastException, not
 * the constructor.
 */
package ui.acquiring.clicks;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.UnmatchedBranchException;

import strings.StringReplacer;
import strings.StringSlicer;

import dialogs.StatusDialog;

import listeners.ChoiceClickListener;

import viewmodel.AttachCardViewModel;

import cardscan.CardScanController;
import cardscan.CardScannerLauncher;

import presenter.Presenter;

import actions.ActionHolder;

import sdk.AcquiringSdk;

import format.ChoiceBase;

import configurators.RequestConfigurator;

import text.TextState;

import editor.CardEditor;
import editor.CardEditorHolder;
import editor.CardInput;

import callbacks.CallbackHolder;

import results.ResultCallback;

import screens.FlowConstants;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import ru.lorvimex.tds.sdk.ui.view.ExpandableSection;
import ru.tinkoff.acquiring.sdk.cardscanners.ui.AsdkNfcScanActivity;
import ru.tinkoff.acquiring.sdk.models.LoadingState;
import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseCardsOptions;
import ru.tinkoff.acquiring.sdk.models.paysources.CardData;
import ru.tinkoff.acquiring.sdk.redesign.sbp.SbpPayLauncher$StartData;
import ru.tinkoff.acquiring.sdk.redesign.sbp.ui.SbpPaymentActivity;
import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest;
import ru.tinkoff.acquiring.sdk.requests.AddCardRequest;
import ru.tinkoff.acquiring.sdk.responses.AddCardResponse;
import ru.tinkoff.acquiring.sdk.ui.customview.BottomContainer;
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard;
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCardMenuHandler;
import ru.tinkoff.acquiring.sdk.ui.fragments.AttachCardFragment;

import taxi.caspiy.R;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 9 each have their own case, and any other value
     * falls through to the default branch.
     */
    public final int action;
    /**
     * The object the chosen branch acts on; the type it must have depends on action. Most branches
     * reject a null target through checkNotNullParameter.
     */
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Hands the click, including the view, to the section's static click handler.
                ExpandableSection.handleClick((ExpandableSection) this.target, view);
                return;
            case 1:
                AsdkNfcScanActivity nfcActivity = (AsdkNfcScanActivity) this.target;
                Intrinsics.checkNotNullParameter(nfcActivity, "this$0");
                nfcActivity.finish();
                return;
            case 2:
                Presenter presenter = (Presenter) this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Forwards the click to the presenter's listener; the view is not passed on.
                presenter.listener.onAction();
                return;
            case 3:
                ActionHolder actionHolder = (ActionHolder) this.target;
                Intrinsics.checkNotNullParameter(actionHolder, "this$0");
                actionHolder.onAction.invoke();
                return;
            case 4:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                Intrinsics.checkNotNullParameter(callbackHolder, "this$0");
                callbackHolder.callback.invoke();
                return;
            case 5:
                SbpPaymentActivity sbpActivity = (SbpPaymentActivity) this.target;
                // Reads the start data held by the activity and starts payment with its payment
                // options.
                sbpActivity.getViewModel().startPayment(((SbpPayLauncher$StartData) sbpActivity.startData.getValue()).paymentOptions);
                return;
            case 6:
                CardScanController cardScanController = (CardScanController) this.target;
                // A null controller makes the click do nothing. The camera scanner field itself is
                // then used without a null check.
                if (cardScanController != null) {
                    CardScannerLauncher cardScannerLauncher = cardScanController.cameraScanner;
                    // If both scanners are usable, the user gets a chooser dialog. Otherwise only
                    // one scanner is launched, and the camera is preferred.
                    if (cardScannerLauncher.isAvailable()) {
                        CardScannerLauncher nfcScanner = cardScanController.nfcScanner;
                        if (nfcScanner != null && nfcScanner.isAvailable()) {
                            // Both scanners are available: let the user choose one
                            Integer[] titleIds = {Integer.valueOf(R.string.acq_scan_by_camera), Integer.valueOf(R.string.acq_scan_by_nfc)};
                            // Labels are added in the order of titleIds, so item 0 is the camera
                            // and item 1 is NFC. The index tapped in the dialog reaches
                            // ChoiceClickListener.
                            ArrayList titles = new ArrayList(2);
                            int index = 0;
                            // Adds both labels while index is below 2. On the third pass it shows
                            // the dialog and returns.
                            while (true) {
                                Context context = cardScanController.context;
                                if (index < 2) {
                                    titles.add(context.getString(titleIds[index].intValue()));
                                    index++;
                                } else {
                                    String[] items = (String[]) titles.toArray(new String[0]);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setItems((CharSequence[]) items, new ChoiceClickListener(1, cardScanController));
                                    builder.show();
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when either scanner is unusable. NFC is used only if the camera
                    // cannot be.
                    if (!cardScannerLauncher.isAvailable()) {
                        CardScannerLauncher fallbackScanner = cardScanController.nfcScanner;
                        if (!(fallbackScanner != null && fallbackScanner.isAvailable())) {
                            return;
                        }
                        cardScannerLauncher = cardScanController.nfcScanner;
                        if (cardScannerLauncher == null) {
                            return;
                        }
                    }
                    // Launches the camera scanner if it is available, otherwise the NFC scanner
                    // chosen above.
                    cardScannerLauncher.launch();
                    return;
                }
                return;
            case 7:
                BottomContainer bottomContainer = (BottomContainer) this.target;
                Intrinsics.checkNotNullParameter(bottomContainer, "this$0");
                bottomContainer.hide(200L);
                return;
            case 8:
                CardEditorHolder editorHolder = (CardEditorHolder) this.target;
                Intrinsics.checkNotNullParameter(editorHolder, "this$0");
                CardEditor cardEditor = editorHolder.editor;
                // With no editor attached, the click is ignored.
                if (cardEditor != null) {
                    Intrinsics.checkNotNull(view);
                    // The editor must be an EditCardMenuHandler; any other CardEditor makes this
                    // cast throw.
                    EditCardMenuHandler menuHandler = (EditCardMenuHandler) cardEditor;
                    // The clicked view's id selects cut, copy or paste. Any other id only runs the
                    // shared cleanup at the end.
                    int id = view.getId();
                    // newText starts empty, so cut clears the field, and a paste that fails
                    // validation also writes an empty string.
                    String newText = "";
                    EditCard editCard = menuHandler.editCard;
                    TextState textState;
                    switch (id) {
                        // Copies the field text to the clipboard when one exists, then clears the
                        // field even if there is no clipboard.
                        case android.R.id.cut: {
                            ClipboardManager clipboardManager = editCard.clipboardManager;
                            CardInput cardInput = editCard.cardInput;
                            if (clipboardManager != null) {
                                String value = cardInput.textState.getText().toString();
                                // For the expiry field, the text goes through
                                // ChoiceBase.formatDate before it is put on the clipboard.
                                if (editCard.activeField == EditCard.EditCardField.EXPIRE_DATE) {
                                    value = ChoiceBase.formatDate(value);
                                }
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, value));
                            }
                            textState = cardInput.textState;
                            textState.setText(newText);
                            break;
                        }
                        // Works like cut but leaves the field text in place.
                        case android.R.id.copy: {
                            ClipboardManager clipboardManager = editCard.clipboardManager;
                            if (clipboardManager != null) {
                                String value = editCard.cardInput.textState.getText().toString();
                                if (editCard.activeField == EditCard.EditCardField.EXPIRE_DATE) {
                                    value = ChoiceBase.formatDate(value);
                                }
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, value));
                            }
                            break;
                        }
                        case android.R.id.paste: {
                            // pasted stays null unless the clipboard exists, holds a primary clip
                            // and has a first item; that item's text may itself be null.
                            CharSequence pasted = null;
                            ClipboardManager clipboardManager = editCard.clipboardManager;
                            if (clipboardManager != null) {
                                ClipData primaryClip = clipboardManager.getPrimaryClip();
                                if (primaryClip != null) {
                                    ClipData.Item item = primaryClip.getItemAt(0);
                                    if (item != null) {
                                        pasted = item.getText();
                                    }
                                }
                            }
                            // A null paste leaves the field untouched. Any non-null paste
                            // overwrites the field, possibly with an empty string.
                            if (pasted != null) {
                                switch (editCard.activeField) {
                                    case CARD_NUMBER: {
                                        String cardNumber = pasted.toString();
                                        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
                                        // Spaces are removed first, then only digits and asterisks
                                        // are allowed. "4111 1111" becomes "41111111", while
                                        // "4111-1111" fails and leaves newText empty.
                                        String digits = StringReplacer.replace(cardNumber, " ", "");
                                        if (!Pattern.compile("^[0-9*]+$").matcher(digits).matches()) {
                                            break;
                                        }
                                        newText = digits;
                                        break;
                                    }
                                    case EXPIRE_DATE: {
                                        // The pasted text is formatted as a date, then its slashes
                                        // are removed before it is stored.
                                        String cardDate = ChoiceBase.formatDate(pasted.toString());
                                        Intrinsics.checkNotNullParameter(cardDate, "cardDate");
                                        newText = StringReplacer.replace(cardDate, "/", "");
                                        break;
                                    }
                                    case SECURE_CODE: {
                                        String cvc = pasted.toString();
                                        Intrinsics.checkNotNullParameter(cvc, "cvc");
                                        // A code with any non-digit, such as "12a", fails the
                                        // match, so the field is cleared.
                                        if (!Pattern.compile("^[0-9]+$").matcher(cvc).matches()) {
                                            break;
                                        }
                                        // Keep only the last three digits
                                        if (cvc.length() > 3) {
                                            // dropFirst removes length minus 3 leading characters.
                                            // "12345" has length 5, so 2 characters go and "345"
                                            // remains.
                                            cvc = StringSlicer.dropFirst(cvc.length() - 3, cvc);
                                        }
                                        newText = cvc;
                                        break;
                                    }
                                    default:
                                        // Any active field other than the three handled ones
                                        // throws. A null active field already throws at the
                                        // switch.
                                        throw new UnmatchedBranchException(14, 0);
                                }
                                editCard.addFlags(256);
                                textState = editCard.cardInput.textState;
                                textState.setText(newText);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // After every menu id, including unknown ones, the popup is dismissed, flag 64
                    // is removed and the card view is refreshed.
                    editCard.actionPopup.dismiss();
                    editCard.removeFlags(64);
                    editCard.refresh();
                }
                return;
            case 9:
                AttachCardFragment fragment = (AttachCardFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // attachCardOptions is read twice. If it is still unset, each read throws the
                // uninitialized-property exception.
                BaseCardsOptions baseCardsOptions = fragment.attachCardOptions;
                if (baseCardsOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachCardOptions");
                    throw null;
                }
                CustomerOptions customer = baseCardsOptions.getCustomer();
                String customerKey = customer.getCustomerKey();
                // The customer key and check type must both be non-null. Otherwise checkNotNull
                // throws before the card form is read.
                Intrinsics.checkNotNull(customerKey);
                BaseCardsOptions baseCardsOptions2 = fragment.attachCardOptions;
                if (baseCardsOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachCardOptions");
                    throw null;
                }
                String checkType = baseCardsOptions2.getCustomer().getCheckType();
                Intrinsics.checkNotNull(checkType);
                Map<String, String> data = customer.getData();
                // Copies the number, expiry and CVC from the card form into a new CardData.
                CardData cardData = new CardData(fragment.getCardForm().getCardNumber(), fragment.getCardForm().getExpireDate(), fragment.getCardForm().getCvc());
                try {
                    // validate reports bad input with IllegalStateException. The user then sees a
                    // short toast and no request is sent.
                    cardData.validate();
                } catch (IllegalStateException e) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.acq_pay_dialog_validation_invalid_card), 0).show();
                    return;
                }
                AttachCardViewModel attachCardViewModel = fragment.attachCardViewModel;
                if (attachCardViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachCardViewModel");
                    throw null;
                }
                // The card data is stored on the view model and its state is switched to loading
                // before the request is built and sent.
                attachCardViewModel.cardData = cardData;
                attachCardViewModel.changeState(LoadingState.INSTANCE);
                RequestConfigurator requestConfigurator = new RequestConfigurator(customerKey, checkType, 6);
                AcquiringSdk sdk = attachCardViewModel.sdk;
                // A new AddCardRequest is set up by the configurator, then given the SDK's
                // terminal key.
                AcquiringRequest<AddCardResponse> addCardRequest = new AddCardRequest();
                requestConfigurator.invoke(addCardRequest);
                addCardRequest.setTerminalKey$core(sdk.terminalKey);
                ResultCallback resultCallback = new ResultCallback(attachCardViewModel, cardData, data, 12);
                // The view model's runner executes the request. ResultCallback, which holds the
                // view model, card data and customer data, receives the outcome.
                attachCardViewModel.requestRunner.execute(addCardRequest, resultCallback, null);
                return;
            default:
                // Every action value not matched above lands here. The status dialog is shown
                // first, then the screen is closed.
                FlowConstants screen = (FlowConstants) this.target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                ((StatusDialog) screen.dialog.getValue()).show();
                screen.close();
                return;
        }
    }
}
