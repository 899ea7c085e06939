package ac

import intrinsics.Intrinsics
import java.time.temporal.TemporalAccessor
import ru.selvotec.core.data.DateConversion

/** The date in one of the app's display patterns (the payment request details' header). */
fun TemporalAccessor.formatTo(conversion: DateConversion): String = Intrinsics.formatDate(this, conversion)
