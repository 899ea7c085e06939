package ru.selvotec.feature_referrals.presentation.list.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.injection2.FragmentBinderFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import bottomsheet.BaseBottomSheetDialog
import bottomsheet.BaseBottomSheetDialogFragment
import app.appdetails.DialogShowListener
import taxi.caspiy.R
import termsadapter.ReferralsTermsAdapter
import termsdata.referralsTermsItems
import termsfactory.ReferralsTermsAdapterFactory

/**
 * Bottom sheet listing the referral terms from the fixed referralsTermsItems list.
 */
class ReferralsTermsDialog : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentBinderFactory(14))

    /**
     * The adapter is created on first use and kept for the fragment's life, so setItems and the
     * list share one instance.
     */
    private val adapterHolder = lazy(ReferralsTermsAdapterFactory(9, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_referrals_term_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.list) {
            adapter = adapterHolder.value as ReferralsTermsAdapter
        }

        (adapterHolder.value as ReferralsTermsAdapter).setItems(referralsTermsItems)
    }

    /**
     * The show listener needs a BaseBottomSheetDialog; the cast throws if the base class returns
     * another dialog type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            it.setOnShowListener(
                DialogShowListener(it as BaseBottomSheetDialog, this, 2)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
    }
}
