package app.paging

import ru.selvotec.feature_taxes.domain.model.TaxModel

/** A tax period picked in the list: its details open (SideEffectAdapter case 15). */
class TaxSelectedEffect(@JvmField val tax: TaxModel)
