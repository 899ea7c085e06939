/*
 * Binds one adapter row to its item. A ViewStateBinder is built with two view holders and a
 * number. On each call it casts the holder's view binding and the delegate's item to the pair of
 * types that the number picks, then copies the item's fields into the views. Text comes from the
 * item directly or through StringResourceResolver, AmountFormatter and DateFormatter, and colors
 * come from ColorResolver or ErrorType. Remote images load through Glide, except one row that uses
 * a Coil loader shared through ImageLoaderHolder. The binder is itself a function of the payload
 * list, so it can be passed wherever such a callback is expected.
 */
package app.delegates2

import address3.AddressFormatter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import agreements.AgreementItem
import itembinding.ConstraintItemBinding as AgreementBinding
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.text.SpannableString
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.items.ApplicationItem
import app.items.EmptinessItem
import app.items.MessageItem
import app.items.SumInputItem
import app.binding4.AmountInputBinding
import app.binding4.AppCompatTextBinding
import app.binding4.CardImageTextBinding
import app.binding4.IconTitleBinding
import app.balance2.BalanceCardItem
import balancebinding.BalanceCardBinding
import calendar.ScheduleDayItem
import calendar.ScheduleTitleItem
import app.migration.BadgeUtils
import com.bumptech.glide.Glide
import app.contacts2.ContactItem
import app.contacts2.ContactsLogoItem
import app.contacts2.ContactsNameItem
import app.ui.binding.FrameImageBinding
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.TwoTextBinding
import dates.DateFormatter
import formatting.AmountFormatter
import app.home2.BalanceItem
import app.home2.BannerItem
import app.home2.HomeMenuBarItem
import app.home2.HomeMenuBarSingleItem
import app.home2.TaxiSystemBannerItem
import app.viewbinding.CompanyChooserToolbarBinding
import app.viewbinding.HomeMenuBarItemBinding as HomeMenuBarBinding
import app.viewbinding.HomeMenuBarSingleItemBinding as HomeMenuBarSingleBinding
import app.viewbinding.IconAvatarBinding
import app.viewbinding.ShimmerIconBinding
import app.viewbinding.TwoLabelBinding
import app.loader.ImageLoaderBuilder
import app.loader.ImageLoaderHolder
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import coil.target.ImageViewTarget
import menu.MoreModuleItem
import bindings.ItemMoreModuleBinding as MoreModuleBinding
import news.NewsItem
import bindings.SummaryBinding
import app.order.OrderItem
import app.orders4.TitledItem
import bindings2.ButtonTextBinding
import bindings.ItemOrderBinding
import bindings2.OrdersMenuBinding
import bindings2.TwoTextBinding as ScheduleTitleBinding
import bindings2.SquareTextsBinding
import bindings2.StatusBinding
import bindings2.SwitchRowBinding
import models.BonusLineItem as ReferralLineItem
import referrals.ReferralCounterItem
import referrals.ReferralInviteesFilterItem
import referrals.ReferralProgressItem
import referrals.ReferralStatusItem
import referrals.ReferralTitleItem
import referralbinding.ItemReferralsProgressTextBinding as ReferralCounterBinding
import referralbinding.ItemReferralsInviteesFilterBinding as ReferralInviteesFilterBinding
import referralsui.ReferralLineBinding
import referralbinding.ItemReferralsProgressBinding as ReferralProgressBarBinding
import referralbinding.ItemReferralBinding as ReferralStatusBinding
import referralbinding.ItemReferralsInviteesFilterEmptyHintBinding as ReferralHintBinding
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import orders.schedule.AddressSelectorItem
import orders.schedule.MedicalBookItem
import orders.schedule.TitleItem
import app.taxes.TaxesItem
import taxi.caspiy.R
import theme.ColorResolver
import viewstyle.ErrorType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * Holds the two view holders and the branch selector. holder supplies the view binding that most
 * branches write to, and delegate supplies the item, the context and string lookup. defaultValue
 * picks the row kind: 0 to 28 each have a branch, and any other value falls to the referral hint
 * row. If the number does not match the real binding or item type, the cast throws a
 * ClassCastException.
 */
class ViewStateBinder(
	val holder: AdapterDelegateViewBindingViewHolder<*,*>, val delegate: AdapterDelegateViewBindingViewHolder<*,*>, val defaultValue: Int,
) :
	(List<Any>) -> Unit {
	/**
	 * Picks one branch by defaultValue and sets every view of that row from the current item. The
	 * list argument is never read, so a payload update rebinds the whole row. Each branch casts
	 * delegate.item again on every access, so the item must keep the expected type for the whole
	 * call.
	 */
	fun bind(it: List<Any>) {
		when (defaultValue){
			0 -> {
				// Application row: the texts, the sum and its color, and an icon loaded from a URL
				// with an optional tint.
				with(((holder.binding) as IconTitleBinding)) {
                    	// title
                    description.text = (delegate.item as ApplicationItem).title
					// description
                    title.text = (delegate.item as ApplicationItem).description
					// sum
                    subtitle.text = AmountFormatter.formatAmount((delegate.item as ApplicationItem).amount)
					// image, loaded through the shared image loader that is created on first use
                    val iconUrl = (delegate.item as ApplicationItem).icon
					val iconContext = icon.context
					// The loader is read once without locking, then read again inside the lock. If
					// two binds race on first use, only the first one builds and stores a loader
					// and the second reuses it.
					var imageLoader = ImageLoaderHolder.imageLoader
					if (imageLoader == null) {
						synchronized(ImageLoaderHolder.lock) {
							imageLoader = ImageLoaderHolder.imageLoader
							if (imageLoader == null) {
								iconContext.applicationContext
								imageLoader = ImageLoaderBuilder(iconContext).build()
								ImageLoaderHolder.imageLoader = imageLoader
							}
						}
					}
					// Each bind queues a new request whose target is this row's ImageView, so the
					// loaded image lands in whichever row owns that view.
					val request = ImageRequestBuilder(icon.context)
					request.data(iconUrl)
					request.target(ImageViewTarget(icon))
					imageLoader!!.enqueue(request.build())
					// With overlayIcon set, the icon is tinted with the item's color. Otherwise
					// the tint is cleared, so a recycled view does not keep the tint of an earlier
					// item.
					if ((delegate.item as ApplicationItem).overlayIcon) {
                        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ColorResolver.resolveColor(delegate.context, (delegate.item as ApplicationItem).iconColor)))
                    } else {
                        icon.imageTintList = null
                    }
					subtitle.setTextColor(ColorResolver.resolveColor(delegate.context, (delegate.item as ApplicationItem).sumTextColor))
				}
			}
            1 -> {
				with(((holder.binding) as AppCompatTextBinding))
                {
                    // the text is fixed, the item is only checked for its type
                    delegate.item as EmptinessItem
                    rootView.setText(R.string.applications_common_empty)
				}
			}
            2->{
                with(((holder.binding) as CardImageTextBinding)) {
					// Message card: the background color comes from the item's color resource
					// through ErrorType, and the icon and text come from resources.
					rootView.setCardBackgroundColor(ErrorType.colorFor(delegate.context, (delegate.item as MessageItem).colorRes))
					image.setImageResource((delegate.item as MessageItem).iconRes)
					text.text = StringResourceResolver.resolve(delegate.context, (delegate.item as MessageItem).message)
				}
            }
			3 -> {
				with(((holder.binding) as AmountInputBinding)) {
                    // A null error becomes an empty string, and an empty string later means no
                    // error shown.
                    val error = (delegate.item as SumInputItem).error?.let { StringResourceResolver.resolve(delegate.context, it) }.orEmpty()
					// The item's code is stored as the layout tag, so other code can tell which
					// input field this view belongs to.
					secondInputLayout.tag = (delegate.item as SumInputItem).code
					secondInputLayout.hint = StringResourceResolver.resolve(secondInputLayout.context, (delegate.item as SumInputItem).title)
					// Hint, tag and helper text are written through holder's binding, while error
					// and input state go through delegate's binding. Both reach the same views
					// only when the two holders are the same.
					secondInputLayout.helperText = (delegate.item as SumInputItem).helperText?.let { StringResourceResolver.resolve(secondInputLayout.context, it) }
					// the error and the input are updated through the delegate's binding
					if (error.isEmpty()) {
                        (delegate.binding as AmountInputBinding).secondInputLayout.clearError()
                    } else {
                        (delegate.binding as AmountInputBinding).secondInputLayout.showError(error)
                    }

					(delegate.binding as AmountInputBinding).amountInput.setTextIfChanged((delegate.item as SumInputItem).value.orEmpty())
					(delegate.binding as AmountInputBinding).amountInput.isEnabled = (delegate.item as SumInputItem).isEnabled
					(delegate.binding as AmountInputBinding).amountInput.setInputAction((delegate.item as SumInputItem).inputAction)
				}
			}
			4 -> {
				with(((holder.binding) as AgreementBinding)) {
                    // Agreement row: the root is enabled or disabled with the item, and the title
                    // is shown.
                    root.isEnabled = (delegate.item as AgreementItem).enabled
					text.text = (delegate.item as AgreementItem).title
				}
			}
			5 ->{
				with(((holder.binding) as BalanceCardBinding)) {
                    // The frozen amount counts only when it is present and strictly above zero.
                    // Null or zero hides the frozen line.
                    val hasFrozenBalance = (delegate.item as BalanceCardItem).frozenBalance != null && (delegate.item as BalanceCardItem).frozenBalance!! > BigDecimal.ZERO

					titleText.text = (delegate.item as BalanceCardItem).title
					// The title view is hidden when the title is null or empty.
					titleText.isVisible = !(delegate.item as BalanceCardItem).title.isNullOrEmpty()
					val balance = (delegate.item as BalanceCardItem).balance
					val currencySymbol = AmountFormatter.currencySymbol()
					// A null balance shows an empty text, not zero.
					val balanceString = if (balance == null) {
						SpannableString("")
					} else {
						// comma as decimal separator, non-breaking space between groups, two fraction digits
						val symbols = DecimalFormatSymbols()
						symbols.decimalSeparator = ','
						symbols.groupingSeparator = '\u00a0'
						// Takes the default-locale number format and replaces only its separators.
						// Rounding to two digits follows the format's default rounding mode.
						val format = NumberFormat.getInstance() as DecimalFormat
						format.decimalFormatSymbols = symbols
						format.maximumFractionDigits = 2
						format.minimumFractionDigits = 2
						// The balance goes through its string form into BigDecimal, so that string
						// must parse as a number. For example, 1234.567 becomes "1 234,57", with a
						// non-breaking space as the group separator.
						var formatted = format.format(BigDecimal(balance.toString()))
						// a zero fraction part is dropped
						if (formatted.contains(",")) {
							// For example, "1 234,00" splits into "1 234" and "00". The part after
							// the comma is 0, so the text becomes "1 234". "1 234,50" stays
							// unchanged.
							val parts = formatted.split(Regex("[,]")).toTypedArray()
							if (parts[1].toInt() == 0) {
								formatted = parts[0]
							}
						}
						// A "%" symbol is attached directly, as in "12%". Any other symbol follows
						// a non-breaking space, as in "1 234 ₽". An empty symbol adds nothing.
						if (currencySymbol.length > 0) {
							if (currencySymbol == "%") {
								SpannableString(formatted + currencySymbol)
							} else {
								SpannableString(formatted + "\u00a0" + currencySymbol)
							}
						} else {
							SpannableString(formatted)
						}
					}
					balanceText.text = balanceString
					frozenText.isVisible = hasFrozenBalance
					// The frozen text is written only when the line is shown, so a hidden view may
					// still hold the text of an earlier item.
					if (hasFrozenBalance) {
                        frozenText.text =
                            delegate.getString(R.string.aggregator_balance_frozen_title, AmountFormatter.formatBalance((delegate.item as BalanceCardItem).frozenBalance!!, true))
                    }

					withdrawButton.isEnabled = (delegate.item as BalanceCardItem).canWithdraw
					with(replenishButton) {
                        isVisible = (delegate.item as BalanceCardItem).canReplenish
                        // While replenishment is loading, the start drawable is the animated
                        // loader. Otherwise it is the plus icon.
                        setCompoundDrawablesWithIntrinsicBounds(
                            if ((delegate.item as BalanceCardItem).isReplenishmentLoading) {
                                R.drawable.ic_animated_loader16
                            } else {
                                R.drawable.ic_plus_circle
                            },
                            0,0,0,
                        )
                        (compoundDrawables[0] as? Animatable)?.start()
                    }
					// The logo request is made even for a null or empty URL. The view is then
					// hidden in that case.
					Glide.with(logo.context).load((delegate.item as BalanceCardItem).icon).into(logo)
					logo.isVisible = !(delegate.item as BalanceCardItem).icon.isNullOrEmpty()
				}
			}
            6 ->{
				with(((holder.binding) as ImageTextItemBinding)) {
					// A drawable resource is set directly, and a URL is loaded through Glide. Any
					// other source clears the image, so the previous row's icon does not remain.
					when (val iconResource = (delegate.item as ContactItem).icon) {
                        is IconResource.IntDrawableSource -> icon.setImageResource(iconResource.value)
                        is IconResource.UrlSource -> Glide.with(icon.context).load(iconResource.value).into(icon)
                        else -> icon.setImageDrawable(null)
                    }
					label.text = StringResourceResolver.resolve(delegate.context, (delegate.item as ContactItem).title)
				}
			}
            7 ->{
				with(((holder.binding) as FrameImageBinding)) {
                    // Contacts logo row: loads the item's URL into the single image view.
                    Glide.with(icon.context).load((delegate.item as ContactsLogoItem).url).into(icon)
				}
			}
            8->{
				with(((holder.binding) as TwoTextBinding)) {
                    // Contacts name row: only the second text view is set.
                    secondText.text = (delegate.item as ContactsNameItem).name
				}
			}
			9 -> {
				with(((holder.binding) as HomeMenuBarBinding)) {
                    // A null icon passes a null URL to Glide.
                    Glide.with(icon.context).load((delegate.item as HomeMenuBarItem).icon?.url).into(icon)
					title.text = (delegate.item as HomeMenuBarItem).title
					// The badge shows only for a count above zero. Its text is set even while it
					// is hidden.
					badge.isVisible = (delegate.item as HomeMenuBarItem).badge > 0
					badge.setText((delegate.item as HomeMenuBarItem).badge.toString())
				}
			}
            10 -> {
				with(((holder.binding) as HomeMenuBarSingleBinding)) {
                    // Same binding rule as the menu bar row above, applied to the single-item
                    // variant.
                    Glide.with(icon.context).load((delegate.item as HomeMenuBarSingleItem).icon?.url).into(icon)
					title.text = (delegate.item as HomeMenuBarSingleItem).title
					badge.isVisible = (delegate.item as HomeMenuBarSingleItem).badge > 0
					badge.setText((delegate.item as HomeMenuBarSingleItem).badge.toString())
				}
            }
            11 ->{
				with(((holder.binding) as CompanyChooserToolbarBinding)) {
					// Same frozen-balance rule as the balance card: non-null and greater than
					// zero.
					val hasFrozenBalance = (delegate.item as BalanceItem).frozenBalance != null && (delegate.item as BalanceItem).frozenBalance!! > BigDecimal.ZERO

					button.isVisible = (delegate.item as BalanceItem).isWithdrawButtonPresent
					subtitleView.text = (delegate.item as BalanceItem).title
					detailView.isVisible = hasFrozenBalance
					// As in the card, the detail text is written only when the detail line is
					// visible.
					if (hasFrozenBalance) {
                        detailView.text =
                            delegate.context.getString(R.string.aggregator_balance_frozen_title, AmountFormatter.formatBalance((delegate.item as BalanceItem).frozenBalance!!, true))
                    }

					// The main balance is formatted with the second argument false, while the
					// frozen amount is formatted with true.
					titleView.text = AmountFormatter.formatBalance((delegate.item as BalanceItem).balance, false)
					Glide.with(icon.context).load((delegate.item as BalanceItem).img).into(icon)
				}
			}
            12 -> {
				with(((holder.binding) as ShimmerIconBinding)) {
                    // Banner rows only load their content into one image view through Glide.
                    Glide.with(imageView.context).load((delegate.item as BannerItem).content).into(imageView)
				}
			}
            13 -> {
				with(((holder.binding) as IconAvatarBinding)) {
                    Glide.with(avatarView.context).load((delegate.item as TaxiSystemBannerItem).content).into(avatarView)
				}
			}
            14->{
				with(((holder.binding) as TwoLabelBinding)) {
                    // Taxes row: the title is resolved from a string resource, and the value is
                    // shown as given.
                    titleView.text = StringResourceResolver.resolve(delegate.context, (delegate.item as TaxesItem).title)
					subtitleView.text = (delegate.item as TaxesItem).value
				}
			}
            15-> {
				with(((holder.binding) as MoreModuleBinding)) {
                    title.text = StringResourceResolver.resolve(delegate.context, (delegate.item as MoreModuleItem).title)
					with(subtitle) {
                        // The subtitle is hidden only when it equals StringResource.Empty. It is
                        // resolved and set either way.
                        this.isVisible = (delegate.item as MoreModuleItem).subtitle != StringResource.Empty
                        text = StringResourceResolver.resolve(delegate.context, (delegate.item as MoreModuleItem).subtitle)
                    }
					errorIcon.isVisible = (delegate.item as MoreModuleItem).isError
					val iconRes = (delegate.item as MoreModuleItem).icon
					// The icon resource is applied only when present. A null icon just hides the
					// view, which may still hold the old image.
					if (iconRes != null) {
                        icon.setImageResource(iconRes)
                    }
					icon.isVisible = (delegate.item as MoreModuleItem).icon != null
				}
            }
            16->{
				with(((holder.binding) as SummaryBinding)) {
					// Unread news shows its subtitle in bold, and read news in normal weight.
					if ((delegate.item as NewsItem).isRead) {
						subtitleText.setTypeface(null, Typeface.NORMAL)
					} else {
						subtitleText.setTypeface(null, Typeface.BOLD)
					}
					subtitleText.setText((delegate.item as NewsItem).title)
                    titleText.setText((delegate.item as NewsItem).date)
				}
			}
            17 -> {
				with(((holder.binding) as ItemOrderBinding)) {
                    profession.text = (delegate.item as OrderItem).profession
					cost.text = AmountFormatter.formatBalance((delegate.item as OrderItem).cost, true)
					// The date range and address are formatted with the delegate's context.
					dateRange.text = DateFormatter.formatRange(delegate.context, (delegate.item as OrderItem).startDateTime, (delegate.item as OrderItem).endDateTime)
					address.text = AddressFormatter.formatAddress((delegate.item as OrderItem).address, delegate.context)
					// The badge is shown and styled only when the order carries one.
					badge.isVisible = (delegate.item as OrderItem).badge != null
					(delegate.item as OrderItem).badge?.let { ErrorType.applyBadge(badge, it) }
				}
            }
            18->{
				with(((holder.binding) as OrdersMenuBinding)) {
					val badgeCount: Int? = (delegate.item as TitledItem).count
					val subtitle = (delegate.item as TitledItem).subtitle
					title.setText((delegate.item as TitledItem).title)
					this.subtitle.text = subtitle
					icon.setImageResource((delegate.item as TitledItem).icon)
					badge.run {
						// The badge shows only for a count that is non-null and above zero.
						isVisible = badgeCount != null && badgeCount > 0
						setText(badgeCount.toString())
					}
					// The subtitle is hidden when it is null or empty, after its text has been
					// assigned.
					this.subtitle.isVisible = !subtitle.isNullOrEmpty()
				}
			}
            19-> {
				with(((holder.binding) as SwitchRowBinding)) {
                    // Medical book row: the switch mirrors the item's flag.
                    toggle.isChecked = (delegate.item as MedicalBookItem).hasMedicalBook
				}
			}
            20 -> {
				with(((holder.binding) as StatusBinding)) {
                    statusText.text = (delegate.item as AddressSelectorItem).address
					// The status line is hidden when there is no address.
					statusText.isVisible = (delegate.item as AddressSelectorItem).address != null
				}
			}
			21 -> {
				with(((holder.binding) as ButtonTextBinding)) {
                    messageText.text = StringResourceResolver.resolve(delegate.context, (delegate.item as TitleItem).title)
					// The action button text is set from the item's resource, while the message
					// goes through StringResourceResolver.
					actionButton.setText((delegate.item as TitleItem).actionButtonTitle)
				}
			}
            22 ->{
				with(((holder.binding) as SquareTextsBinding)) {
                    secondText.text = (delegate.item as ScheduleDayItem).text
					val isSelected = (delegate.item as ScheduleDayItem).selected
					// isSelected is set before the text color, so the color chosen below applies
					// to the view already in its selected state.
					secondText.isSelected = isSelected
					// A flagged day that is not selected uses the colorOnBackground7 theme color.
					// Every other day uses the schedule day color resource.
					if ((delegate.item as ScheduleDayItem).flagged && !(delegate.item as ScheduleDayItem).selected) {
                        secondText.setTextColor(ColorResolver.resolveColor(delegate.context, R.attr.colorOnBackground7))
                    } else {
                        secondText.setTextColor(
                            BadgeUtils.getColor(
                                delegate.context,
                                R.color.selector_orders_schedule_calendar_day_text_color
                            )
                        )
                    }
				}
            }
            23 ->{
				with(((holder.binding) as ScheduleTitleBinding)) {
                    // Schedule title row: only the second text is set.
                    secondText.text = (delegate.item as ScheduleTitleItem).text
				}
			}
            24 ->{
				with(((holder.binding) as ReferralLineBinding)) {
					// The title is a string resource with the line value formatted into it.
					val title = delegate.getString(R.string.referrals_lines_item_title, (delegate.item as ReferralLineItem).line)
					val caption = (delegate.item as ReferralLineItem).description
					val amount = (delegate.item as ReferralLineItem).bonus
					this.title.text = title

					subtitle.text = caption
					// The description line is hidden when its text is empty.
					subtitle.isVisible = caption.isNotEmpty()

					val amountValue = amount.amount
					// BigDecimal.compareTo returns -1, 0 or 1, so a positive amount gets "+", a
					// negative one "-", and zero gets no sign.
					val sign = when (amountValue.compareTo(BigDecimal.ZERO)) {
                        1 -> "+"
                        -1 -> "-"
                        else -> ""
                    }
					// For example, a bonus of 150 in currency "X" shows "+", the trimmed formatted
					// number, a space and "X".
					val amountText = "$sign${AmountFormatter.formatInCurrency(amountValue, true, true).trim()} ${amount.currency}"
					this.amount.text = amountText

					// Only an amount above zero gets the positive color. Zero and negative amounts
					// share the other color.
					val colorResId = if (amount.amount.toDouble() > 0.0) {
                        R.color.referrals_lines_positive_amount
                    } else {
                        R.color.referrals_lines_zero_amount
                    }

					this.amount.setTextColor(ErrorType.colorFor(delegate.context, colorResId))
				}
			}
            25 -> {
				with(((holder.binding) as ReferralStatusBinding)) {
                    title.text = (delegate.item as ReferralStatusItem).title
					subtitle.text = (delegate.item as ReferralStatusItem).subtitle

					// The status label is hidden when its text is empty, and its color comes from
					// the item's resource.
					status.isVisible = (delegate.item as ReferralStatusItem).statusText.isNotEmpty()
					status.text = (delegate.item as ReferralStatusItem).statusText
					status.setTextColor(ColorResolver.resolveColor(delegate.context, (delegate.item as ReferralStatusItem).statusColorRes))

					progressIndicator.isVisible = (delegate.item as ReferralStatusItem).progress != null
					// A null progress hides the indicator and sets its value to 0.
					progressIndicator.setProgress((delegate.item as ReferralStatusItem).progress ?: 0)
				}
			}
            26 ->{
				with(((holder.binding) as ReferralInviteesFilterBinding)) {
					// An active filter shows the filter icon. Resource 0 means no drawable, so an
					// inactive filter shows no icon.
					val iconRes = if ((delegate.item as ReferralInviteesFilterItem).active) {
						R.drawable.ic_referrals_invitees_filter_active
					} else {
						0
					}

					count.text = (delegate.item as ReferralInviteesFilterItem).count.toString()
					// The icon goes in the end (right) slot of the button's compound drawables.
					button.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
				}
			}
            27 -> {
				with(((holder.binding) as ReferralProgressBarBinding)) {
                    // Referral progress row: the bar takes the item's value as its progress.
                    progressBar.setProgress((delegate.item as ReferralProgressItem).value)
				}
			}
            28->{
				with(((holder.binding) as ReferralCounterBinding)) {
                    // Referral counter row: the text is the item's value as given.
                    text.text = (delegate.item as ReferralCounterItem).value
				}
			}
			else -> {
				// Every number outside 0 to 28 lands here, so the binding and item must be the
				// hint types.
				with(((holder.binding) as ReferralHintBinding)) {
                    root.text = StringResourceResolver.resolve(delegate.context, (delegate.item as ReferralTitleItem).title)
				}
			}
        }
	}
    /**
     * Forwards the payload list to bind, which lets the binder be used directly as a payload
     * callback.
     */
    override fun invoke(payloads: List<Any>) {
        bind(payloads)
    }
}
