package phonenumber

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

/** The phone number input's look-ups: libphonenumber's metadata over the app's countries. */
class PhoneNumberHelper(context: Context) {
    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    /** The country whose numbers [phoneNumber] (in international form, "+...") belongs to. */
    fun findCountry(phoneNumber: String): PhoneNumberCountry? {
        val region = try {
            phoneNumberUtil.getRegionCodeForNumber(phoneNumberUtil.parse(phoneNumber, null))
        } catch (e: NumberParseException) {
            return null
        }
        return PhoneNumberCountry.values().firstOrNull { it.regionCode == region }
    }

    /** The calling code of [country], 7 for Russia (the country search's rows). */
    fun getCountryCode(country: PhoneNumberCountry): Int = phoneNumberUtil.getCountryCodeForRegion(country.regionCode)

    /** What the field starts with for [country]: its calling code, "+7" for Russia. */
    fun exampleNumber(country: PhoneNumberCountry?): String =
        country?.let { "+" + phoneNumberUtil.getCountryCodeForRegion(it.regionCode) } ?: ""
}
