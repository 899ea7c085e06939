package app.state.reducers

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel

/** One-off effects of the payment requests list, handled by app.injection2.EffectHandler 16. */
sealed interface ApplicationsEffect

/** Opens the details of the tapped payment request. */
data class NavigatedToApplicationDetails(val application: ApplicationModel) : ApplicationsEffect

/** The list has nothing to show for this company: the user picks another. */
object EmptyApplicationsEvent : ApplicationsEffect
