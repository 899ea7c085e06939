/*
 * Shows the referral terms as a fixed list in a dimmed bottom sheet. `onCreate` sets the style
 * before the dialog is made, and `onCreateDialog` adds a show listener to it. `onViewCreated`
 * attaches a lazily built adapter to the list and gives it the static terms items.
 */
package ru.selvotec.feature_referrals.presentation.list.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import referrals.ui.ReferralsTermsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as BaseBottomSheetDialog
import sheets.BottomSheetDialogBase as BaseBottomSheetDialogFragment
import app.appdetails.DialogShowListener
import taxi.caspiy.R
import ui.delegates.OrdersDelegatesAdapter as ReferralsTermsAdapter
import termsdata.referralsTermsItems
import app.screen.lambdas.DispatchLambda as ReferralsTermsAdapterFactory

class ReferralsTermsDialog : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(ReferralsTermsBinding::bind)

    /**
     * Lazy, so the adapter is created once on first use and the same instance is both attached and
     * filled.
     */
    private val adapterHolder = lazy(ReferralsTermsAdapterFactory(9, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_referrals_term_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.list) {
            // The cast throws if the factory returns anything other than this adapter type.
            adapter = adapterHolder.value as ReferralsTermsAdapter
        }

        (adapterHolder.value as ReferralsTermsAdapter).setItems(referralsTermsItems)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // Attached before the dialog is shown, so the listener runs when the sheet appears.
            it.setOnShowListener(
                DialogShowListener(it as BaseBottomSheetDialog, this, 2)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before `onCreateDialog` builds the dialog, which is why it sits in `onCreate`.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
    }
}
