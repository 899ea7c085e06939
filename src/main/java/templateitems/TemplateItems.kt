/*
 * Each row type defines its identity for the list diff in areItemsTheSame and compares contents
 * with data-class equality, which covers every constructor field.
 */
package templateitems

import app.ui.diff.DiffItem

/** The templates list's rows (StatementTemplatesStateCollector): the chosen agent, a group, a template. */
data class AgentItem(@JvmField val name: String) : DiffItem {
    /**
     * Any two agent rows are the same item, so a changed name is only a content change.
     */
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is AgentItem

    override fun areContentsTheSame(diffItem: DiffItem) = this == diffItem
}

data class GroupItem(@JvmField val id: String, @JvmField val name: String) : DiffItem {
    /**
     * Groups match by id: a renamed group with the same id stays the same item.
     */
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is GroupItem && diffItem.id == id

    override fun areContentsTheSame(diffItem: DiffItem) = this == diffItem
}

data class TemplateItem(@JvmField val id: String, @JvmField val name: String, @JvmField val description: String) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is TemplateItem && diffItem.id == id

    override fun areContentsTheSame(diffItem: DiffItem) = this == diffItem
}
