package app.referrals

import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import androidx.annotation.DrawableRes
import androidx.core.text.parseAsHtml
import app.migration.BadgeUtils
import editorstyle.SessionStore
import com.bumptech.glide.e
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import referrals.binding.ReferralParagraphBinding
import referrals.binding.RequisiteItemBinding
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData
import work.upstarts.editorjskit.models.EJCustomBlock

object ReferralParagraphDelegate {
    fun providePlainTextItem(
        contentPadding: Int,
        session: SessionStore,
    ) = adapterDelegateViewBinding<EJCustomBlock, Any, ReferralParagraphBinding>(
        { inflater, parent -> ReferralParagraphBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            // The cast throws if a block carrying another data type reaches this delegate.
            val data = item.data as ReferralCustomParagraphData
            // The cast to Spannable relies on parseAsHtml returning one; BadgeUtils and link
            // handling work on this same object.
            val body = data.text.parseAsHtml() as Spannable
            BadgeUtils.bind(body, session, context)
            // The radius is only set when a value is given, so a recycled card otherwise keeps an
            // earlier item's radius.
            data.cornerRadius?.toFloat()?.let { binding.card.setRadius(it) }
            // Content padding goes with a background colour. Without a colour, the card is
            // transparent and flush with the text. Color.parseColor throws on a malformed colour
            // string.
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
            // Without this, links parsed from the HTML do not respond to taps.
            binding.text.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    fun provideRequisitesItem(
        @DrawableRes icon: Int,
        onClick: ((Int) -> Unit)? = null,
        onInfoClick: ((Int) -> Unit)? = null,
        onEndIconClick: ((Int) -> Unit)? = null,
    ) = adapterDelegateViewBinding<EJRequisitesItem, Any, RequisiteItemBinding>(
        { inflater, parent -> RequisiteItemBinding.inflate(inflater, parent, false) }
    ) {
        // These listeners are set once per view holder. They read bindingAdapterPosition at click
        // time, so they report the current row after rebinding.
        binding.ivRequisiteEndIcon.setImageResource(icon)
        onClick?.let { binding.root.e { onClick(bindingAdapterPosition) } }
        onInfoClick?.let { binding.ivRequisiteInfo.e { onInfoClick(bindingAdapterPosition) } }
        onEndIconClick?.let { binding.ivRequisiteEndIcon.e { onEndIconClick(bindingAdapterPosition) } }
        bind {
            binding.tvRequisiteLabel.setText(item.requisiteLabelStringId)
            binding.valueText.setText(item.getFormattedValueMoneySymbol())
            binding.root.isEnabled = item.isClicableValue
        }
    }
}
