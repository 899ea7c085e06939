package ru.selvotec.component.phone_number_input

import android.view.ContextThemeWrapper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import taxi.caspiy.R

/**
 * The sign-in screen's phone field: the mask follows the country, the country follows the number
 * typed (+7 is Russia or Kazakhstan by the number's range), and each number is reported with its
 * validity for that country.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneNumberInputTest {

    @Test
    fun countryAndValidityFollowTheNumberTyped() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val input = PhoneNumberInput(context, null)
        val countries = mutableListOf<PhoneNumberCountry>()
        val numbers = mutableListOf<Pair<Boolean, String>>()
        input.setOnPhoneCountryChangeListener { countries += it }
        input.setOnPhoneNumberChangeListener { valid, number -> numbers += valid to number }
        input.setCountry(PhoneNumberCountry.RUSSIA)
        val field = input.findViewById<EditText>(R.id.et_phone_number_input)

        field.setText("+79123456789")
        assertEquals("+7 912 345-67-89", field.text.toString())
        assertEquals(true to "+7 912 345-67-89", numbers.last())

        field.setText("+7701234")
        assertEquals(false, numbers.last().first)

        field.setText("+77012345678")
        assertEquals(listOf(PhoneNumberCountry.RUSSIA, PhoneNumberCountry.KAZAKHSTAN), countries)
        assertEquals(true, numbers.last().first)
    }
}
