package lambdas

import androidx.lifecycle.ViewModel
import app.startup4.DispatchTask

/**
 * The copy-signs screen's view-model creator (documents.copysigns.CopySignsLambda) as a typed
 * `() -> ViewModel`: DispatchTask's case [classId] builds it.
 */
class CopySignsActionLambda(
    private val receiver: Any,
    private val classId: Int,
    private val argument: Any?,
) : () -> ViewModel {
    override fun invoke(): ViewModel = DispatchTask(receiver, classId, argument).invoke() as ViewModel
}
