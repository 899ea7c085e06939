package app.withdrawal.mapper

import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import ru.selvotec.feature_withdrawal_impl.data.model.LimitsResp

/** Maps the withdrawal limits of a balance from the response to the model, field by field. */
class LimitsMapper {
    fun map(data: LimitsResp): LimitsModel =
        LimitsModel(
            maxDay = data.maxDay,
            maxRequest = data.maxRequest,
            minBalance = data.minBalance,
            minRequest = data.minRequest,
        )
}
