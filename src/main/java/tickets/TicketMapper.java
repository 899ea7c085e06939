/*
 * Converts a ticket response into a TicketModel. A missing number or subject becomes an empty
 * string, and the status string is matched against each TicketStatus constant's value. The
 * creation time is parsed as an RFC 1123 date.
 */
package tickets;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;

public final class TicketMapper {
    public TicketModel toTicketModel(TicketWrapperResp.TicketResp from) {
        TicketStatus found;
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.id;
        String number = from.number;
        if (number == null) {
            number = "";
        }
        String subject = from.subject;
        String subjectText = subject != null ? subject : "";
        TicketStatusValue statusValue = TicketStatusValue.INSTANCE;
        TicketStatus unknown = TicketStatus.UNKNOWN;
        // The first constant whose value equals from.status wins. A status string that no constant
        // carries leaves found null, which becomes UNKNOWN below.
        TicketStatus[] statuses = TicketStatus.values();
        int length = statuses.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            TicketStatus candidate = statuses[index];
            index++;
            if (Intrinsics.areEqual(statusValue.get(candidate), from.status)) {
                found = candidate;
                break;
            }
        }
        TicketStatus status = found == null ? unknown : found;
        // Text not in RFC 1123 form throws DateTimeParseException, and the whole mapping fails.
        ZonedDateTime createdAt = ZonedDateTime.parse(from.createdAt, DateTimeFormatter.RFC_1123_DATE_TIME);
        // id and rating pass through unchanged, with no empty-string default.
        String rating = from.rating;
        Intrinsics.checkNotNull(createdAt);
        return new TicketModel(id, number, subjectText, createdAt, status, rating);
    }
}
