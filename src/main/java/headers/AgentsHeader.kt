package headers

import app.ui.diff.DiffItem

/** The agents list's title row (AgentsStateCollector puts it first); it has no content of its own. */
object AgentsHeader : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem): Boolean = diffItem === this

    override fun areContentsTheSame(diffItem: DiffItem): Boolean = diffItem === this
}
