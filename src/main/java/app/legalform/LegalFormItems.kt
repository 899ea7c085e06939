package app.legalform

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R

/**
 * The legal form screen's rows: the offered legal forms, then a divider and the cancel entry. The
 * cancel entry and its divider always follow the legal forms, so an empty or null list still shows
 * a cancel option.
 */
fun legalFormItems(viewModel: LegalFormViewModel): List<Any> = buildList {
    addAll(viewModel.legalForms?.options.orEmpty().map { option ->
        option as menu2.DictionaryOptionModel
        BottomMenuSelectableItem(option.value, StringResource.StringRes(option.title), 0)
    })
    add(BottomMenuDividerItem)
    // CANCEL is the id a selection handler sees for this entry, so it must not clash with a legal
    // form id.
    add(BottomMenuSelectableItem("CANCEL", StringResource.IntResource(R.string.legal_forms_cancel), 0))
}
