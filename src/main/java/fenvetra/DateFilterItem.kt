package fenvetra

import ru.selvotec.core_utils.StringResource

/** A date field of the ticket filters; [date] is null while none is picked. */
data class DateFilterItem(val date: StringResource?)
