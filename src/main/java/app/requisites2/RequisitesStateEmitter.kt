/*
 * Decides what to post after a requisite step. When requisiteId is -1, it needs requisitesWrapper
 * already loaded and reads its creation ability. It then opens a bottom menu of requisite types or
 * shows that ability's message. Any other id navigates back carrying that id.
 */
package app.requisites2

import app.context.ContextProvider
import app.requisites.RequisiteMenuItems
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResource

class RequisitesStateEmitter(
    private val requisiteId: Long,
    private val viewModel: RequisitesViewModel,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(it: ContextProvider) {
        if (requisiteId == -1L) {
            val requisitesWrapper = checkNotNull(viewModel.requisitesWrapper) {
                "requisitesWrapper can not be null"
            }

            val messageSlot = when (viewModel.dataSource) {
                else -> {
                    requisitesWrapper.creationAbility
                }
            }

            // A false status blocks creation, and the slot's own title and text explain why.
            if (messageSlot.status) {
                val menuItems = RequisiteMenuItems.buildMenuItems(requisitesWrapper)
                // An empty menu posts no side effect at all.
                if (menuItems.isEmpty()) return
                it.postSideEffect(NavigatedToBottomMenu(StringResource.Empty, menuItems)
                )
            } else {
                it.postSideEffect(MessageGiven(messageSlot.title, messageSlot.text)
                )
            }
        } else {
            it.postSideEffect(NavigatedBack(requisiteId)
            )
        }
    }
}
