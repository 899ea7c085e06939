/*
 * Fills an adapter-delegate view holder's views from the holder's current item, with a fixed
 * integer choosing which binding and item types to cast to. ViewBinder implements a function of a
 * List<Any>, but invoke ignores the list and just calls render, so every call rebinds the whole
 * row. Each branch casts the holder's binding and item to one pair of types, so index must match
 * the layout the holder was built with, or the casts throw ClassCastException. Text comes either
 * straight from the item or through StringResourceResolver with the holder's context, and colours
 * come from colour resource ids through the holder.
 */
package ui.binding

import kotlin.jvm.internal.Intrinsics
import androidx.core.view.isVisible
import app.acts.ActItem
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import appinfo.AppInfoHeaderItem
import app.ui.binding2.ListItemBinding as AppInfoLayoutBinding
import app.ui.binding2.tvAppName
import app.ui.binding2.tvVersion
import attachmentstate.AttachmentFailed
import attachmentstate.AttachmentLoading
import attachmentstate.AttachmentRemovable
import attachmentstate.AttachmentUploaded
import chipbinding.ChipBinding
import orders2.OrdersScheduleProfessionItem as ChipItem
import corebinding.BottomMenuItemBinding
import corebinding.CaptionBinding
import corebinding.DateBinding
import corebinding.SpacerBinding
import corebinding.TextGroupBinding
import corebinding.TextHintBinding
import corebinding.TitleBinding
import app.items.CaptionItem
import app.items.DateItem
import coreitems.SpacerItem
import app.items.TextGroupItem
import app.items.TextHintItem
import app.items.TitleItem
import documentactions.DocumentActionItem
import documentbinding.DocumentActionBinding
import documentbinding.DocumentFileBinding
import ui.binding2.DocumentInfoRowBinding
import documentbinding.DocumentTitleBinding
import ui.binding2.InfoRowBinding as RejectedInfoBinding
import documentbinding.SignKeyBinding
import app.documents2.DocumentItem
import files.FileItem
import images.ImageViews
import info.InfoItem
import app.ui.binding.TwoTextBinding
import java.time.LocalDate
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import requisite.RequisiteHeadingItem
import requisite.RequisiteSwitchItem
import requisitebinding.RequisiteHeadingBinding
import referrals.binding.SwitchBinding
import ru.selvotec.core.ext.HumanReadableDateType
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo
import taxi.caspiy.R
import attachments.AttachmentStatusBinding as AttachmentBinding
import ticketbinding.CheckboxItemBinding
import ticketbinding.ColoredTextBinding
import ticketbinding.DetailsTextBinding
import ticketbinding.HeaderBinding
import ticketbinding.InputFieldBinding
import ticketbinding.TicketItemBinding
import ticketbinding.TopicBinding
import ticketbinding.TopicSelectionBinding
import app.items2.AttachmentSizeInfoItem as ColoredTextItem
import app.items2.MessageInputItem
import app.items2.TopicSelectionItem
import attachments.AttachmentItem
import ticketdetails.DetailsTextItem
import fenvetra.CheckboxFilterItem
import fenvetra.DateFilterItem
import ticketlist.TicketHeaderItem
import app.ticket.TicketItem
import topics.TopicItem

/**
 * Binds the holder's item to its view binding; [index] selects the kind of item.
 */
class ViewBinder(val holder: AdapterDelegateViewBindingViewHolder<*, *>, val index: Int) :
    (List<Any>) -> Unit {

    /**
     * The list's contents are never read, so a partial update still redraws every view of the row.
     */
    override fun invoke(list: List<Any>) {
        render(list)
    }

    /**
     * Cases 0 through 28 are listed explicitly; any other value, such as 29 or -1, falls to the
     * last branch.
     */
    fun render(list: List<Any>) {
        // Inside this block, bare u is the binding and u(id) a colour, while bare w is the context
        // and w(id, args) a formatted string.
        with(holder) {
            when (index) {
                0 -> {
                    // item.textColor is a colour resource id that u(...) turns into a colour,
                    // unlike the bare u just used as the binding.
                    val binding = u as ColoredTextBinding
                    val item = v() as ColoredTextItem
                    binding.tvText.text = StringResourceResolver.resolve(w, item.text)
                    binding.tvText.setTextColor(u(item.textColor))
                }
                1 -> {
                    val binding = u as InputFieldBinding
                    // The hint is fixed and only the message comes from the item; case 5 reuses
                    // InputFieldBinding with a date-dependent hint instead.
                    binding.tilInput.setHint(R.string.ticket_creation_message_input_hint)
                    binding.etInput.setText((v() as MessageInputItem).message)
                }
                2 -> {
                    val binding = u as TopicSelectionBinding
                    val item = v() as TopicSelectionItem
                    // Visibility is set both ways because holders are reused, so a hidden title
                    // would otherwise stay hidden for the next item.
                    binding.tvCreationTopicSelectionTitle.visibility =
                        if (item.shouldShowTopic) View.VISIBLE else View.GONE
                    // A null topic sets null text, which clears whatever a previous item left in
                    // the view.
                    binding.tvCreationTopicSelection.text =
                        item.topic?.let { StringResourceResolver.resolve(w, it) }
                }
                3 -> {
                    val binding = u as AttachmentBinding
                    val item = v() as AttachmentItem
                    binding.tvAttachmentName.text = item.name
                    val status = item.status
                    // A failed attachment shows its resolved error message; every other status
                    // shows item.size as a short size string from Formatter, in units such as kB
                    // or MB.
                    binding.tvAttachmentInfo.text = if (status is AttachmentFailed) {
                        StringResourceResolver.resolve(w, status.message)
                    } else {
                        Formatter.formatFileSize(w, item.size)
                    }
                    binding.tvAttachmentInfo.setTextColor(u(item.infoColorRes))
                    // This when is an expression without else, so it must cover every status; a
                    // new status type stops it from compiling until an icon is chosen for it.
                    val icon = when (status) {
                        is AttachmentFailed -> R.drawable.ic_cross_24.takeIf { status.canRetry }
                        is AttachmentUploaded -> null
                        is AttachmentLoading -> R.drawable.ic_ticket_details_message_animating_loading
                        is AttachmentRemovable -> R.drawable.ic_cross_24
                    }
                    // With no icon the old drawable stays in the view, but the next line hides the
                    // view, so it is never seen.
                    if (icon != null) {
                        ImageViews.setImage(binding.ivAttachmentStatus, icon)
                    }
                    binding.ivAttachmentStatus.isVisible = icon != null
                    // Clickability follows the icon: only removable attachments and failures with
                    // canRetry react to taps, while uploaded and loading ones do not.
                    binding.ivAttachmentStatus.isClickable = when (status) {
                        AttachmentUploaded, AttachmentLoading -> false
                        AttachmentRemovable -> true
                        is AttachmentFailed -> status.canRetry
                    }
                    binding.ivAttachmentStatus.imageTintList =
                        ColorStateList.valueOf(u(item.statusTintColorRes))
                    // The background is reloaded on each bind, then tinted with SRC_IN, which
                    // keeps the drawable's shape but paints it in the colour from
                    // backgroundColorRes.
                    binding.attachmentContainer.background = ContextCompat.getDrawable(w, item.backgroundRes)
                    binding.attachmentContainer.background.setColorFilter(
                        PorterDuffColorFilter(u(item.backgroundColorRes), PorterDuff.Mode.SRC_IN)
                    )
                }
                4 -> {
                    (u as DetailsTextBinding).tvText.text =
                        StringResourceResolver.resolve(w, (v() as DetailsTextItem).text)
                }
                5 -> {
                    // With no date the empty-date hint shows and setText(null) clears the field;
                    // with a date, the resolved text fills the field and the other hint is used.
                    val item = v() as DateFilterItem
                    val hint = if (item.date != null) R.string.ticket_filters_date_input_hint
                    else R.string.ticket_filters_empty_date_input_hint
                    val binding = u as InputFieldBinding
                    binding.tilInput.setHint(hint)
                    binding.etInput.setText(item.date?.let { StringResourceResolver.resolve(w, it) })
                }
                6 -> {
                    (u as CheckboxItemBinding).cbItem.isChecked = (v() as CheckboxFilterItem).isChecked
                }
                7 -> {
                    val binding = u as TicketItemBinding
                    val item = v() as TicketItem
                    binding.tvTitle.text = item.title
                    // Subtitle and status go through the resolver while the title is used as is;
                    // statusColorRes is a colour resource read through u(...).
                    binding.tvSubtitle.text = StringResourceResolver.resolve(w, item.subtitle)
                    binding.tvStatus.text = StringResourceResolver.resolve(w, item.status)
                    binding.tvStatus.setTextColor(u(item.statusColorRes))
                }
                8 -> {
                    (u as HeaderBinding).tvHeader.text =
                        StringResourceResolver.resolve(w, (v() as TicketHeaderItem).title)
                }
                9 -> {
                    (u as TopicBinding).tvTopic.text = (v() as TopicItem).title
                }
                10 -> {
                    val binding = u as BottomMenuItemBinding
                    val item = v() as BottomMenuSelectableItem
                    // An icon value of 0 or below hides the view; setImageResource still runs with
                    // that value, and a resource id of 0 leaves the view with no image.
                    binding.ivBottomMenuIcon.visibility = if (item.icon > 0) View.VISIBLE else View.GONE
                    binding.ivBottomMenuIcon.setImageResource(item.icon)
                    binding.tvBottomMenuTitle.text = StringResourceResolver.resolve(w, item.title)
                }
                11 -> {
                    (u as TitleBinding).tvTitle.text =
                        StringResourceResolver.resolve(w, (v() as TitleItem).text)
                }
                12 -> {
                    val context = w
                    val date = (v() as DateItem).date
                    val type = HumanReadableDateType.FULL_MONTH
                    // LocalDate.now() reads the system default zone on every bind, and the
                    // comparisons below match whole calendar days.
                    val today = LocalDate.now()
                    val yesterday = today.minusDays(1L)
                    val tomorrow = today.plusDays(1L)
                    // Nearby days get a word, other dates a pattern with the year only when it differs
                    val string = when (date) {
                        // For example, a date two days back in the current year gets
                        // dayMonthConversion, while a date from last year gets
                        // dayMonthYearConversion.
                        today -> context.getString(R.string.today)
                        yesterday -> context.getString(R.string.yesterday)
                        tomorrow -> context.getString(R.string.tomorrow)
                        else -> intrinsics.Intrinsics.formatDate(
                            date,
                            if (today.year == date.year) type.dayMonthConversion
                            else type.dayMonthYearConversion
                        )
                    }
                    (u as DateBinding).tvDate.text = string
                }
                13 -> {
                    val root = (u as SpacerBinding).root
                    // The params are read, their height is changed, and they are assigned back,
                    // because assigning them makes the view request a new layout. The height value
                    // is in pixels.
                    val layoutParams = root.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = (v() as SpacerItem).height
                    root.layoutParams = layoutParams
                }
                14 -> {
                    // An empty resolved title hides the group header with GONE instead of leaving
                    // a blank row.
                    val text = StringResourceResolver.resolve(w, (v() as TextGroupItem).title)
                    val binding = u as TextGroupBinding
                    binding.tvTextGroup.text = text
                    binding.tvTextGroup.visibility =
                        if (text.isNotEmpty()) View.VISIBLE else View.GONE
                }
                15 -> {
                    (u as CaptionBinding).tvCaption.text =
                        StringResourceResolver.resolve(w, (v() as CaptionItem).text)
                }
                16 -> {
                    (u as TextHintBinding).tvHint.text =
                        StringResourceResolver.resolve(w, (v() as TextHintItem).title)
                }
                17 -> {
                    val binding = u as AppInfoLayoutBinding
                    val item = v() as AppInfoHeaderItem
                    binding.tvAppName.text = item.appName
                    // appVersion fills the placeholder of the app_info_version format string.
                    binding.tvVersion.text = w.getString(R.string.app_info_version, item.appVersion)
                }
                18 -> {
                    val binding = u as TwoTextBinding
                    val item = v() as InfoItem
                    binding.firstText.text = item.title
                    binding.secondText.text = item.value
                }
                19 -> {
                    (u as DocumentTitleBinding).tvTitle.text = (v() as DocumentItem).title
                }
                20 -> {
                    val binding = u as DocumentInfoRowBinding
                    // Agent rows reuse the info-row binding with a fixed title string, and the
                    // agent's title is written into dateView.
                    binding.titleView.setText(R.string.document_details_agent)
                    binding.dateView.text = (v() as DocumentAgentItem).title
                }
                21 -> {
                    val binding = u as DocumentInfoRowBinding
                    val item = v() as DocumentInfoRowItem
                    // This case shares DocumentInfoRowBinding with case 20, but here both texts
                    // come from the item.
                    binding.titleView.text = StringResourceResolver.resolve(w, item.title)
                    binding.dateView.text = item.subtitle
                }
                22 -> {
                    (u as DocumentActionBinding).btnAction.isEnabled = (v() as DocumentActionItem).isEnabled
                }
                23 -> {
                    val binding = u as SignKeyBinding
                    val item = v() as SignKeyInfo
                    // Here w(...) takes arguments, so it is the format-string helper and not the
                    // context: last, first and middle name fill the mask in that order.
                    binding.tvOwnerName.text = w(
                        R.string.documents_copy_sign_fullname_mask,
                        item.owner.lastName,
                        item.owner.firstName,
                        item.owner.middleName
                    )
                    binding.tvKeyInfo.text = item.owner.company
                }
                24 -> {
                    // The resolved title is written to valueView and the raw reason to labelView.
                    val binding = u as RejectedInfoBinding
                    val item = v() as DocumentRejectedInfo
                    binding.valueView.text = StringResourceResolver.resolve(w, item.title)
                    binding.labelView.text = item.reason
                }
                25 -> {
                    (u as DocumentTitleBinding).tvTitle.text = (v() as ActItem).title
                }
                26 -> {
                    (u as DocumentFileBinding).tvName.text = (v() as FileItem).name
                }
                27 -> {
                    // isCheckable is set on every bind before isChecked, so that the item's
                    // selection can be applied to the chip.
                    val chip = (u as ChipBinding).chip
                    val item = v() as ChipItem
                    chip.text = item.title
                    chip.isCheckable = true
                    chip.isChecked = item.isSelected
                }
                28 -> {
                    val binding = u as RequisiteHeadingBinding
                    // The cast only checks the item's type; the heading text is a fixed string and
                    // is not taken from the item.
                    v() as RequisiteHeadingItem
                    binding.tvTitle.setText(R.string.requisite_bank_account_recipient_title)
                }
                else -> {
                    // Every index not listed above lands here, so the holder must then hold a
                    // SwitchBinding and a RequisiteSwitchItem.
                    val binding = u as SwitchBinding
                    val item = v() as RequisiteSwitchItem
                    // Enabled and checked are both set on every bind, so a reused toggle never
                    // keeps the previous item's state.
                    binding.toggle.isEnabled = item.enabled
                    binding.toggle.isChecked = item.checked
                }
            }
        }
    }
}

// The holder's members under the short names the binder's body calls them by: the binding, the
// item, the context, a colour and a formatted string.
private val AdapterDelegateViewBindingViewHolder<*, *>.u get() = binding
/**
 * v() returns Any?, so a null item makes each branch's cast to a non-null type throw.
 */
private fun AdapterDelegateViewBindingViewHolder<*, *>.v(): Any? = item
private val AdapterDelegateViewBindingViewHolder<*, *>.w get() = context
/**
 * Overloads that share names with the u and w properties: a call with arguments reaches these, and
 * a bare name reaches the property.
 */
private fun AdapterDelegateViewBindingViewHolder<*, *>.u(colorRes: Int) = getColor(colorRes)
private fun AdapterDelegateViewBindingViewHolder<*, *>.w(res: Int, vararg args: Any) = getString(res, *args)
