/*
 * Builds two adapter delegates for an editor-kit list. The paragraph delegate renders a custom
 * block's HTML text inside a card, styled through the session. The requisite delegate shows a
 * labelled value row and reports clicks by adapter position. providePlainTextItem registers
 * bindParagraph as its bind block, so the paragraph logic lives in one function that other holders
 * can also use.
 */
package app.referrals

import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import androidx.annotation.DrawableRes
import androidx.core.text.parseAsHtml
import viewutils.styleSpannable
import editorstyle.SessionStore
import com.bumptech.glide.c_2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemCustomParagraphBinding as ReferralParagraphBinding
import referrals.binding.RequisiteValueItemBinding as RequisiteItemBinding
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData
import work.upstarts.editorjskit.models.EJCustomBlock

object ReferralParagraphDelegate {
    fun providePlainTextItem(
        contentPadding: Int,
        session: SessionStore,
    ) = adapterDelegateViewBinding<EJCustomBlock, Any, ReferralParagraphBinding>(
        { inflater, parent -> ReferralParagraphBinding.inflate(inflater, parent, false) }
    ) {
        // bindParagraph is called once per holder. The lambda it returns reads holder.item on
        // every bind, so it always renders the item currently bound.
        bind(bindParagraph(this, session, contentPadding))
    }

    /** The paragraph's bind block; MaskedInputBinder (variant 1) hands it to each paragraph holder. */
    @JvmStatic
    fun bindParagraph(
        holder: AdapterDelegateViewBindingViewHolder<EJCustomBlock, ReferralParagraphBinding>,
        session: SessionStore,
        contentPadding: Int,
    ): (List<Any>) -> Unit = { with(holder) {
            // Items routed to this delegate must carry ReferralCustomParagraphData, or the cast
            // throws.
            val data = item.data as ReferralCustomParagraphData
            // The cast to Spannable relies on parseAsHtml returning one; the link styling and link
            // handling work on this same object.
            val body = data.text.parseAsHtml() as Spannable
            styleSpannable(body, session, context)
            // A null cornerRadius leaves the card's radius as it already is.
            data.cornerRadius?.toFloat()?.let { binding.card.setRadius(it) }
            // Both branches set colour and padding, so a recycled holder keeps nothing from its
            // previous item. With contentPadding 16 and a colour such as "#FF0000", all four sides
            // get 16. Color.parseColor throws on a string it cannot parse.
            data.backgroundColor.also {
                if (it != null) {
                    binding.card.setCardBackgroundColor(Color.parseColor(it))
                    binding.card.setContentPadding(
                        contentPadding,
                        contentPadding,
                        contentPadding,
                        contentPadding,
                    )
                } else {
                    binding.card.setCardBackgroundColor(Color.TRANSPARENT)
                    binding.card.setContentPadding(0, 0, 0, 0)
                }
            }
            binding.text.text = body
            // Without LinkMovementMethod, link spans in the text render but do not respond to
            // taps.
            binding.text.setMovementMethod(LinkMovementMethod.getInstance())
        } }

    fun provideRequisitesItem(
        @DrawableRes icon: Int,
        onClick: ((Int) -> Unit)? = null,
        onInfoClick: ((Int) -> Unit)? = null,
        onEndIconClick: ((Int) -> Unit)? = null,
    ) = adapterDelegateViewBinding<EJRequisitesItem, Any, RequisiteItemBinding>(
        { inflater, parent -> RequisiteItemBinding.inflate(inflater, parent, false) }
    ) {
        // The setup lines here run once per holder creation, not on each bind, so the icon and the
        // listeners are set once per view.
        binding.ivRequisiteEndIcon.setImageResource(icon)
        // Each callback is wired only when it is non-null. Its lambda reads bindingAdapterPosition
        // when it runs, so it passes the holder's current position rather than the position at
        // creation.
        onClick?.let { c_2.e(binding.root) { onClick(bindingAdapterPosition) } }
        onInfoClick?.let { c_2.e(binding.ivRequisiteInfo) { onInfoClick(bindingAdapterPosition) } }
        onEndIconClick?.let { c_2.e(binding.ivRequisiteEndIcon) { onEndIconClick(bindingAdapterPosition) } }
        bind {
            binding.tvRequisiteLabel.setText(item.requisiteLabelStringId)
            binding.valueText.setText(item.getFormattedValueMoneySymbol())
            // The enabled state is set again on every bind from the item's isClicableValue.
            binding.root.isEnabled = item.isClicableValue
        }
    }
}
