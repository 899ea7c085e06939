package identificationitems

import android.net.Uri
import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/** A row of the citizenship list: a country by its code and shown name, marked when it is the chosen one. */
data class CountryItem(@JvmField val code: String, @JvmField val title: StringResource, @JvmField val isSelected: Boolean) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is CountryItem && diffItem.code == code
    override fun areContentsTheSame(diffItem: DiffItem) = this == diffItem
}

/** A taken identification photo on a document screen; [id] is its slot (the id card's two sides). */
data class IdentificationPhotoData @JvmOverloads constructor(@JvmField val uri: Uri, @JvmField val id: String? = null) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is IdentificationPhotoData && diffItem.id == id && diffItem.uri == uri
    override fun areContentsTheSame(diffItem: DiffItem) = this == diffItem
}

/** An empty photo slot that asks for a photo; [error] is the refusal text of the last one. */
data class PhotoPlaceholderItem(@JvmField val id: String? = null, @JvmField val error: StringResource? = null) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is PhotoPlaceholderItem && diffItem.id == id
    override fun areContentsTheSame(diffItem: DiffItem) = this == diffItem
    /** The defaults form the screens' mappers call: bit 1 drops [id], bit 2 drops [error]. */
    constructor(id: String?, error: StringResource?, mask: Int) :
        this(if (mask and 1 != 0) null else id, if (mask and 2 != 0) null else error)
}
