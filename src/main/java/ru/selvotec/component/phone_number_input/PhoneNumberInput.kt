/*
 * A phone number field with a country flag as its start icon, where the chosen country sets the
 * input mask, the flag and the region used for validation. A country can come from selectCountry,
 * from setCountry, or from setPhoneNumberWithCorrectCountry, which derives it from a number.
 * setCountry builds a digit mask from the region's example mobile number and swaps in a new
 * MaskedTextChangedListener. applyPhoneNumber validates the number against the current country,
 * reports the result and writes the number into the field. The country and phoneNumber fields are
 * shared by these paths so repeated calls can be skipped.
 */
package ru.selvotec.component.phone_number_input

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberType
import java.util.regex.Pattern
import listeners.PhoneNumberListener
import ui.binding4.AuthBinding
import phonenumber.PhoneNumberHelper
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import taxi.caspiy.R
import unnamed.CancelClickListener
import viewext.setTextIfChanged
import keyboard.showKeyboard

class PhoneNumberInput(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val phoneNumberHelper = PhoneNumberHelper(context)

    private val _binding: AuthBinding? = AuthBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    private val binding: AuthBinding
        get() = checkNotNull(_binding) { "binding can not be null" }

    /**
     * Compared by identity here and in the sameRegion checks, so only the same instance counts as
     * unchanged.
     */
    private var country: PhoneNumberCountry? = null
    /**
     * The last number passed to applyPhoneNumber; passing an equal string again does nothing.
     */
    private var phoneNumber: String? = null

    private var countryChangeListener: ((PhoneNumberCountry) -> Unit)? = null
    private var phoneNumberChangeListener: ((Boolean, String) -> Unit)? = null

    /**
     * Kept so setCountry can remove the previous mask listener before adding the next one;
     * otherwise two masks would both rewrite the text.
     */
    private var textWatcher: MaskedTextChangedListener? = null

    init {
        binding.tilPhoneNumberInput
            .setEndIconOnClickListener {
                // The end icon clears the entered number.
                binding.etPhoneNumberInput.text = null
            }
        // The flag opens the country picker (CancelClickListener 9), whose choice comes back to selectCountry.
        binding.tilPhoneNumberInput.setStartIconOnClickListener(CancelClickListener(9, this))
    }

    /** The country picked in the country search: the number is kept if it is that country's, else its code starts it. */
    fun selectCountry(country: PhoneNumberCountry) = setCountryWithCorrectPhoneNumber(country)

    fun setCountry(country: PhoneNumberCountry) {
        // Identity check: a different instance with equal data still rebuilds the mask and flag.
        if (this.country === country) {
            return
        }
        this.country = country
        // The listener is told before the mask and flag change.
        countryChangeListener?.invoke(country)

        // A failed lookup gives null, which leaves an empty mask.
        val exampleNumber = try {
            phoneNumberHelper.phoneNumberUtil
                .getExampleNumberForType(country.regionCode, PhoneNumberType.MOBILE)
        } catch (e: Exception) {
            null
        }
        var mask = if (exampleNumber != null) {
            try {
                phoneNumberHelper.phoneNumberUtil.format(
                    exampleNumber, PhoneNumberFormat.INTERNATIONAL
                )
            } catch (e: Exception) {
                null
            } ?: ""
        } else {
            ""
        }
        // Turn the formatted example number into an input mask: digit groups become [000] blocks
        mask = Pattern.compile("(\\d+)")
            .matcher(mask)
            .replaceAll("[\$0]")
        // For an example formatted as "+1 234 56", the first step gives "+[1] [234] [56]" and this
        // one gives "+[0] [000] [00]". Each 0 inside brackets is a required digit in the mask
        // syntax.
        mask = Pattern.compile("\\d")
            .matcher(mask)
            .replaceAll("0")

        icon(country)

        with(binding.etPhoneNumberInput) {
            // Detaches the previous country's mask listener, if any.
            this.removeTextChangedListener(textWatcher)
            val listener = MaskedTextChangedListener(
                mask,
                emptyList(),
                AffinityCalculationStrategy.WHOLE_STRING,
                this,
                PhoneNumberListener(2, this@PhoneNumberInput),
            )
            addTextChangedListener(listener)
            // The mask listener also handles focus, which replaces any earlier focus listener on
            // the field.
            onFocusChangeListener = listener
            textWatcher = listener
        }
    }

    private fun icon(country: PhoneNumberCountry) {
        val drawable = context.run {
            // The flag is scaled to the icon_24 size in both directions, without filtering.
            val width = resources.getDimension(R.dimen.icon_24).toInt()
            val height = resources.getDimension(R.dimen.icon_24).toInt()
            val bitmap = BitmapFactory
                .decodeResource(resources, country.icon)
                .let { bitmap ->
                    Bitmap.createScaledBitmap(bitmap, width, height, false)
                }
            BitmapDrawable(resources, bitmap)
        }
        binding.tilPhoneNumberInput.setStartIconDrawable(drawable)
    }

    fun setOnPhoneCountryChangeListener(listener: ((PhoneNumberCountry) -> Unit)?) {
        countryChangeListener = listener
    }

    fun setOnPhoneNumberChangeListener(listener: ((Boolean, String) -> Unit)?) {
        phoneNumberChangeListener = listener
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val result = super.requestFocus(direction, previouslyFocusedRect)
        // The keyboard is shown whether or not focus was granted.
        binding.etPhoneNumberInput.showKeyboard()
        return result
    }

    fun applyPhoneNumber(phoneNumber: String, sameRegion: Boolean) {
        if (this.phoneNumber == phoneNumber) return
        this.phoneNumber = phoneNumber

        // The result is false when there is no country or the number can't be parsed. With a null
        // region, a number without a leading "+" fails to parse and gives false.
        val isValid = country?.let { currentCountry ->
            try {
                val phoneNumberKit = phoneNumberHelper.phoneNumberUtil
                val parsedNumber = phoneNumberKit.parse(phoneNumber, null)
                phoneNumberKit.isValidNumberForRegion(parsedNumber, currentCountry.regionCode)
            } catch (e: NumberParseException) {
                false
            }
        } ?: false
        phoneNumberChangeListener?.invoke(isValid, phoneNumber)
        // When the country has just changed, the text is set even if it is equal, so the new
        // mask's watcher runs on it; otherwise it is written only when it differs.
        if (sameRegion) {
            binding.etPhoneNumberInput.setText(phoneNumber)
        } else {
            binding.etPhoneNumberInput.setTextIfChanged(phoneNumber)
        }
    }

    private fun setCountryWithCorrectPhoneNumber(value: PhoneNumberCountry?) {
        // The current number is kept if findCountry maps it to the chosen country. Otherwise,
        // including when there is no number yet, it is replaced by the example number of value.
        val newPhoneNumber = phoneNumber?.let { pN ->
            phoneNumberHelper.findCountry(pN)
        }.let { countryByPhoneNumber ->
            if (countryByPhoneNumber === value) {
                phoneNumber
            } else {
                phoneNumberHelper.exampleNumber(value).toString()
            }
        }
        // True only when value is non-null and is not the current country; it is computed before
        // setCountry replaces country.
        val sameRegion = (country === value || value === null).not()
        value?.let { setCountry(it) }
        newPhoneNumber?.let { applyPhoneNumber(it, sameRegion) }
    }

    fun setPhoneNumberWithCorrectCountry(value: String) {
        val newCountry = phoneNumberHelper.findCountry(value)
        // The same rule applies: true only for a found country that differs from the current one.
        val sameRegion = (country === newCountry || newCountry === null).not()
        newCountry?.let { setCountry(it) }
        applyPhoneNumber(value, sameRegion)
    }

    fun setError(value: CharSequence) {
        // Empty text clears the error instead of showing an empty one.
        if (value.isNotEmpty()) {
            binding.tilPhoneNumberInput.showError(value)
        } else {
            binding.tilPhoneNumberInput.clearError()
        }
    }
}
