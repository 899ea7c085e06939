package identification.presentation.factory

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep

/**
 * Builds the toolbar progress of an identification step: the steps of the flow in their order
 * (citizenship, passport or ID card, selfie), with a way back from every step after the first.
 * The DI graph creates it with the number of steps (3).
 */
class ProgressFactory(val stepCount: Int) {
    companion object {
        @JvmStatic
        fun create(step: IdentificationStep) =
            IdentificationProgress(step.ordinal + 1, IdentificationStep.values().size, step != IdentificationStep.CITIZENSHIP)

        @JvmStatic
        fun createProgress(step: IdentificationStep) = create(step)
    }
}
