/*
 * Shows one requisite's details in a bottom sheet with the rounded dialog style. The flow runs in
 * order: onCreate sets the style, onCreateView inflates the layout, and onViewCreated reads the
 * model from the arguments and fills the bound views. Each title and value pair is hidden when its
 * value is empty. The comment pair is shown only for the default requisite.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisiteinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetFragment
import androidx.core.view.isVisible
import referrals.binding.RequisiteInfoBinding as FragmentRequisteInfoBinding
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

class RequisiteInfoFragment : BottomSheetFragment() {

    /**
     * The model is read on first access and must be in the arguments under REQUISITE_INFO_ARG_KEY,
     * as the requisites screen puts it;
     * a missing entry throws instead of showing an empty sheet.
     */
    private val model: RequisiteInfoModel by lazy {
        requireNotNull(requireArguments().getParcelable<RequisiteInfoModel>("REQUISITE_INFO_ARG_KEY"))
    }

    /**
     * The binding is built from requireView(), so it works only after onCreateView has returned a
     * view; any earlier access throws.
     */
    private val binding: FragmentRequisteInfoBinding by viewBinding<RequisiteInfoFragment, FragmentRequisteInfoBinding> {
        FragmentRequisteInfoBinding.bind(it.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called here, before the dialog is created, or the rounded bottom
        // sheet theme would not apply.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_requiste_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Each flag drives both the title and the value of one pair. For example, a tin of ""
            // hides both tin views while the other pairs still show.
            val hasBankAccountContent = model.bankAccount.isNotEmpty()
            val hasTinContent = model.tin.isNotEmpty()
            val hasNameContent = model.name.isNotEmpty()
            // The bank name has no title view, so it only toggles its own text.
            tvRequisiteInfoBankName.isVisible = model.bankName.isNotEmpty()
            tvRequisiteInfoBankName.text = model.bankName
            tvRequisiteInfoBankAccountTitle.isVisible = hasBankAccountContent
            tvRequisiteInfoBankAccountValue.isVisible = hasBankAccountContent
            tvRequisiteInfoBankAccountValue.text = model.bankAccount
            tvRequisiteInfoTinTitle.isVisible = hasTinContent
            tvRequisiteInfoTinValue.isVisible = hasTinContent
            tvRequisiteInfoTinValue.text = model.tin
            tvRequisiteInfoNameTitle.isVisible = hasNameContent
            tvRequisiteInfoNameValue.isVisible = hasNameContent
            tvRequisiteInfoNameValue.text = model.name
            // The comment pair gets no text here; its layout content is only shown or hidden by
            // isDefault.
            tvRequisiteInfoCommentTitle.isVisible = model.isDefault
            tvRequisiteInfoCommentValue.isVisible = model.isDefault
        }
    }
}
