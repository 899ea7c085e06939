package vacation.loaders

import app.vacations.VacationApi
import app.vacations2.VacationMapper
import balances.fetch.MaskParts

/** The vacations repository is MaskParts built with a VacationApi and a VacationMapper; the loaders read the two back under these names. */
internal val MaskParts.api: VacationApi get() = mask as VacationApi

internal val MaskParts.mapper: VacationMapper get() = words as VacationMapper
