/*
 * Lets the user pick a type of requisite to create, using the wrapper from the last successful
 * load. When creation is allowed, a bottom menu of types is emitted, or nothing at all if no types
 * are built. Otherwise the wrapper's creationAbility title and text are shown as a message.
 */
package app.menu

import app.requisites.RequisiteMenuItems.buildMenuItems
import ru.selvotec.core_utils.StringResource
import app.context.ContextProvider

class ShowRequisiteTypesAction(
    private val viewModel: RequisitesViewModel,
) : suspend (ContextProvider) -> Unit {
    /** The (view model, completion) form that ActionLambda 2 starts it in. */
    constructor(
        viewModel: RequisitesViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend operator fun invoke(
        state: ContextProvider,
    ) {
        with(viewModel) {
            val requisitesWrapper =
                checkNotNull(requisites) { "requisitesWrapper can not be null" }
            if (requisitesWrapper.creationAbility.status) {
                val itemTypes = buildMenuItems(requisitesWrapper)

                if (itemTypes.isEmpty()) return
                state.emit(
                    NavigatedToBottomMenu(
                        "MENU_REQUISITE_TYPE_REQUEST_ID",
                        StringResource.Empty,
                        itemTypes,
                    ),
                )
            } else {
                state.emit(
                    MessageGivenEvent(
                        requisitesWrapper.creationAbility.title,
                        requisitesWrapper.creationAbility.text,
                    ),
                )
            }
        }
    }
}
