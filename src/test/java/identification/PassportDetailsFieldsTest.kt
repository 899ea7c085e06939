package identification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import identification.presentation.binding.PassportDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.caspiy.R

/**
 * The passport details screen's fields (TitledTextView): each shows the title its layout gives it
 * and the value set on it; a missing value hides the field, an empty one keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PassportDetailsFieldsTest {

    private fun inflate(): PassportDetailsBinding {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.setTheme(R.style.Theme_Jump)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_passport_details, null)
        return PassportDetailsBinding.bind(root)
    }

    @Test
    fun fieldsShowTheirTitleAndValueAndHideWithoutAValue() {
        val binding = inflate()
        val field = binding.birthPlaceField
        assertEquals("Номер паспорта", field.title)

        field.value = "4510 123456"
        assertEquals("4510 123456", field.value)
        assertEquals(View.VISIBLE, field.visibility)

        field.value = ""
        assertEquals(View.VISIBLE, field.visibility)

        field.value = null
        assertEquals(View.GONE, field.visibility)
    }
}
