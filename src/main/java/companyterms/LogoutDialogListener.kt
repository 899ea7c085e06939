package companyterms

import agreement3.RefreshCompanyAction
import agreement3.SigningContinuation
import android.content.DialogInterface
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment

/**
 * The company terms screen's logout dialog (SideEffectAdapter case 19): kind 0 confirms (the
 * confirmation is reported, the user is logged out and sent to sign-in), kind 1 declines (the
 * refusal is reported).
 */
class LogoutDialogListener(private val fragment: CompanyTermsFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        if (kind == 0) {
            viewModel.intent { RefreshCompanyAction(viewModel)(this) }
        } else {
            viewModel.intent(true, SigningContinuation(viewModel, null))
        }
    }
}
