package privito

import app.orbit.IntentScope
import com.bumptech.glide.d_2
import ru.selvotec.core.domain.entity.ActGroup

class FindActGroupAction(
    private val targetValue: String
) {

    /**
     * Picks the first ActGroup whose group property equals targetValue. If none matches, first
     * throws NoSuchElementException.
     */
    suspend operator fun invoke(syntax: IntentScope) {
        d_2.t0(
            syntax,
            NavigatedToActs(
                ActGroup.values().first {
                    ActGroupGroupProperty.groupProperty(it) == targetValue
                })
        )
    }
}
