package companyitems

import adapters.dsl.ItemDelegateWrapper
import app.companies2.CompanyViewHolderFactory
import app.companies2.ItemMatcher
import app.companies2.ViewHolderFactory
import app.company.CompanyItem
import ui.ViewBindingDelegate

/** A company row of the companies list (item_company: title and type); a tap hands on the row's item. */
fun companyAdapterDelegate(onClick: (CompanyItem) -> Unit) = ItemDelegateWrapper<Any>(
    CompanyViewHolderFactory.INSTANCE,
    ItemMatcher(3),
    ViewBindingDelegate(14, onClick),
    ViewHolderFactory.INSTANCE,
)
