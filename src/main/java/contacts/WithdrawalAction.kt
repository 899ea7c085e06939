package contacts

import actsitems.ActGroupItem
import actsitems.toCounter
import actsitems.toPlainCounter
import models.ActsInfoModel
import app.context.SimpleContext
import privito.ActsViewModel
import privito.PriviToState
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.core_utils.fromIntRes
import taxi.caspiy.R

/**
 * The act groups screen's reducer of loaded counts: three rows in a fixed order (waiting for the
 * user's signature, waiting for the company's, signed); only the first shows a badge.
 */
class WithdrawalAction(
    private val viewModel: ActsViewModel,
    private val info: ActsInfoModel,
) : (SimpleContext<*>) -> Any? {
    override fun invoke(context: SimpleContext<*>): Any? {
        val items = listOf(
            ActGroupItem(ActGroup.PENDING_EMPLOYEE_SIGNATURE.group, R.string.acts_wait_mine_sign.fromIntRes(),
                toCounter(info.pendingEmployeeSignature)),
            ActGroupItem(ActGroup.PENDING_COMPANY_SIGNATURE.group, R.string.acts_wait_company.fromIntRes(),
                toPlainCounter(info.pendingCompanySignature)),
            ActGroupItem(ActGroup.SIGNED.group, R.string.acts_signed.fromIntRes(), toPlainCounter(info.done)),
        )
        return PriviToState.copy(context.state as PriviToState, items, false, 2)
    }
}
