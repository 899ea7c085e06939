/*
 * Checks under Robolectric the rows that h2_2(2).b builds from three application models that
 * differ only in id and theme type. Each row is cast to ApplicationItem. Ids must keep input
 * order, icon colours must follow DANGER, SUCCESS and INFO in turn, and the amount must pass
 * through unchanged.
 */
package app.items

import androidx.recyclerview.widget.h2_2
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import taxi.caspiy.R

/** The applications list's rows as ServiceFactory's mapper (h2_2) builds them: colours follow the theme type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplicationsItemMapperTest {
    /**
     * Every field except id and theme is fixed, so any difference between rows comes from the
     * theme alone.
     */
    private fun model(id: Long, theme: ThemeType) = ApplicationModel(
        id, "Withdrawal", ApplicationOperationType.TRIP, theme, LocalDateTime.of(2026, 1, 2, 3, 4),
        "https://icons/x.png", true, "To card", null, null, null, BigDecimal("150.50"), null, null,
    )

    @Test
    fun themeTypePicksTheRowColours() {
        val rows = h2_2(2).b(listOf(model(1, ThemeType.DANGER), model(2, ThemeType.SUCCESS), model(3, ThemeType.INFO)))
            .map { it as ApplicationItem }
        assertEquals(listOf(1L, 2L, 3L), rows.map { it.itemId })
        assertEquals(listOf(R.attr.colorOnBackground7, R.attr.colorOnBackground9, R.attr.colorOnBackground2), rows.map { it.iconColor })
        // Only the INFO row's sum colour is checked.
        assertEquals(R.attr.colorOnBackground, rows[2].sumTextColor)
        assertEquals(BigDecimal("150.50"), rows[0].amount)
    }
}
