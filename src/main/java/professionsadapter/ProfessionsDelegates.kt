package professionsadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bindings2.DualListBinding
import chipbinding.ChipBinding
import com.google.android.material.chip.Chip
import orders2.OrdersScheduleProfessionItem
import orders2.OrdersScheduleProfessionsItem
import taxi.caspiy.R

/**
 * The work schedule's profession rows (adapter.ScheduleItemDelegate 3 and 2): [kind] 0 one
 * profession's chip, 1 the row of all the professions' chips.
 */
class ProfessionsViewHolderFactory(private val kind: Int) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        if (kind == 0) {
            val chip = layoutInflater.inflate(R.layout.item_orders_schedule_profession, parent, false) as Chip
            ChipBinding(chip, chip)
        } else {
            val list = layoutInflater.inflate(R.layout.item_orders_schedule_professions, parent, false) as RecyclerView
            DualListBinding(list, list)
        }

    companion object {
        @JvmField val professionHolderFactory = ProfessionsViewHolderFactory(0)
        @JvmField val professionsHolderFactory = ProfessionsViewHolderFactory(1)
    }
}

/** Whether a row of the work schedule is one profession ([kind] 0) or the professions' row (1). */
class ProfessionsItemMatcher(private val kind: Int) : (Any, List<*>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<*>, position: Int): Boolean =
        if (kind == 0) item is OrdersScheduleProfessionItem else item is OrdersScheduleProfessionsItem
}

/** The inflater of a profession's chip: its parent's. */
object ProfessionsInflaterFactory {
    @JvmField val professionInflater: (ViewGroup) -> LayoutInflater = { LayoutInflater.from(it.context) }
}
