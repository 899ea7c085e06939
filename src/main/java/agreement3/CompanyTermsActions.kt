package agreement3

import android.os.Bundle
import app.context.ContextProvider
import companyterms.CloseScreen
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/**
 * Back on the company terms screen: a screen opened from the company list ("canGoBack") closes;
 * one the sign-in led to asks whether to log out of the company (its title is the company's).
 */
class BackAction(private val viewModel: AgreementSigningViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) {
        if (viewModel.enabled) {
            scope.postSideEffect(CloseScreen)
        } else {
            scope.postSideEffect(ShowLogoutDialogEffect(fromNullableString(viewModel.company.title)))
        }
    }
}

/**
 * The signing screen answered (an agreement was signed): the signed agreement leaves the company's
 * cached agreements (removeAgreement), they are loaded again (StateLoaderBlock) and the next
 * unsigned one, if any, opens; with none left the company goes back to the screen that opened this one.
 */
class SigningResultAction(
    private val viewModel: AgreementSigningViewModel,
    private val result: Bundle,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) {
        viewModel.termsInteractor.removeAgreement(viewModel.company.id, result.getLong("agreementId"))
        StateLoaderBlock(viewModel, null)(scope)
        val agreement = viewModel.unsignedAgreements.firstOrNull() as AgreementModel?
        if (agreement != null) {
            scope.postSideEffect(OpenAgreementSigningEffect(null, viewModel.company, agreement))
        } else {
            scope.postSideEffect(CompanyResultEffect(viewModel.company))
        }
    }
}
