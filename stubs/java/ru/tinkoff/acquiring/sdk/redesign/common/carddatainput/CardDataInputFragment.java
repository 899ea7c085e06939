/* Stand-in for the card-acquiring SDK's card data input screen (the SDK is not served): its three fields. */
package ru.tinkoff.acquiring.sdk.redesign.common.carddatainput;

import androidx.fragment.app.Fragment;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

/** The card number, expiry date and CVC fields, under the names the SDK's shrunk callers use. */
public class CardDataInputFragment extends Fragment {
    /** The card number field's view id. */
    public static int h1;

    private AcqTextFieldView cardNumber;
    private AcqTextFieldView expiryDate;
    private AcqTextFieldView cvc;

    /** The card number field. */
    public final AcqTextFieldView d0() {
        if (cardNumber == null) {
            cardNumber = new AcqTextFieldView(requireContext());
        }
        return cardNumber;
    }

    /** The CVC field. */
    public final AcqTextFieldView f0() {
        if (cvc == null) {
            cvc = new AcqTextFieldView(requireContext());
        }
        return cvc;
    }

    /** The expiry date field. */
    public final AcqTextFieldView h0() {
        if (expiryDate == null) {
            expiryDate = new AcqTextFieldView(requireContext());
        }
        return expiryDate;
    }
}
