/*
 * Sets up a template row once per view holder. The click listener reads holder.item only when
 * tapped, so it hands over the template bound at that moment. The bind block refills both texts on
 * every rebind.
 */
package itemclick

import androidx.core.view.isVisible
import app.binding5.LinearTextPairBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import templateitems.TemplateItem

/** The templates list's template row: name and description; a tap hands the template to [onClick]. */
class ClickableItemInitializer(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onClick: (TemplateItem) -> Any?,
) : (AdapterDelegateViewBindingViewHolder<TemplateItem, LinearTextPairBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<TemplateItem, LinearTextPairBinding>) {
        holder.binding.rootView.setOnClickListener { onClick(holder.item) }
        holder.bind {
            holder.binding.firstText.text = holder.item.name
            holder.binding.secondText.text = holder.item.description
            // A blank description, including one of only spaces, hides the second line instead of
            // leaving an empty gap.
            holder.binding.secondText.isVisible = holder.item.description.isNotBlank()
        }
    }
}
