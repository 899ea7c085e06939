package app.wallet

import app.annotations.ascii.ApiPath
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_more_impl.data.model.MoreModulesResp

interface MoreModulesApi {

    /**
     * Path is relative to the API base; the response is wrapped in Data.
     */
    @ApiPath("wallet/pages/addition")
    suspend fun fetchMoreModules(): Data<MoreModulesResp>
}
