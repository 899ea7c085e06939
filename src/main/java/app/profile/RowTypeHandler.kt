/*
 * Decides which screen effect to post for a tapped profile row: EMAIL always opens email editing,
 * INN opens either editing or an info screen, and any other row type posts nothing.
 */
package app.profile

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import profile.rowitem.ProfileInfoRowItem
import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType

class RowTypeHandler(
    private val row: ProfileInfoRowItem,
    private val profile: profile.ProfileModel,
    private val viewModel: ProfileViewModel
) {
    suspend fun handle(scope: ContextProvider) {
        when (row.type) {
            ProfileInfoRowItemType.INN -> {
                // INN is editable only for legal form id 2, unless the profile is self-employed
                // with a tax warning. A null tax counts as no warning, so id 2 with a null tax
                // opens editing.
                if (profile.legalForm.id == 2L && !(profile.legalForm.isSelfEmployed && profile.tax?.hasWarning == true)) {
                    scope.postSideEffect(OpenInnEditEffect)
                } else {
                    scope.postSideEffect(OpenInnInfoEffect)
                }
            }
            ProfileInfoRowItemType.EMAIL -> {
                scope.postSideEffect(OpenEmailEditEffect)
            }
            else -> {}
        }
    }
}
