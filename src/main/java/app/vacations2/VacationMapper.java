/*
 * Converts a VacationResp from the data layer into a VacationModel for the domain layer.
 * toVacationModel turns each nested part of the response that is present into its domain model and
 * leaves absent parts null. It then parses the two date strings. The status code is matched
 * against every VacationStatusTypeModel constant through the shared value property reference.
 */
package app.vacations2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_vacations.vacations.data.model.VacationResp;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationAbilitiesModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationConfirmationNoticeModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationKindModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationReschedulingStatementModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel;

public final class VacationMapper {
    public final VacationKindMapper kindMapper;
    public final VacationStatusMapper statusMapper;
    public final VacationConfirmationNoticeMapper confirmationNoticeMapper;
    public final VacationReschedulingStatementMapper reschedulingStatementMapper;
    public final VacationAbilitiesMapper abilitiesMapper;

    public VacationMapper(
            VacationKindMapper kindMapper,
            VacationStatusMapper statusMapper,
            VacationConfirmationNoticeMapper confirmationNoticeMapper,
            VacationReschedulingStatementMapper reschedulingStatementMapper,
            VacationAbilitiesMapper abilitiesMapper
    ) {
        this.kindMapper = kindMapper;
        this.statusMapper = statusMapper;
        this.confirmationNoticeMapper = confirmationNoticeMapper;
        this.reschedulingStatementMapper = reschedulingStatementMapper;
        this.abilitiesMapper = abilitiesMapper;
    }

    /**
     * Requires a non-null response with non-null dateFrom and dateTo; every other nested part may
     * be null and gives a null field in the result.
     */
    public VacationModel toVacationModel(VacationResp from) {
        // Only the name is carried over from the kind.
        final VacationKindModel kind = (from.getVacationKind() != null) ? new VacationKindModel(from.getVacationKind().getName()) : null;
        VacationStatusModel status = null;
        if (from.getStatus() != null) {
            // Reads getValue() of each enum constant through the property reference instead of
            // calling it directly.
            final PropertyReference1Impl valueOf = VacationStatusTypeValueProperty.valueProperty;
            // Falls back to UNKNOWN when no status type has the received value.
            VacationStatusTypeModel statusType = null;
            for (VacationStatusTypeModel candidate : VacationStatusTypeModel.values()) {
                // Objects.equals lets a null received value match a constant whose value is also
                // null. The loop breaks on the first match in declaration order, so if two
                // constants share a value the earlier one wins.
                if (Objects.equals(valueOf.invoke(candidate), from.getStatus().getValue())) {
                    statusType = candidate;
                    break;
                }
            }
            if (statusType == null) {
                statusType = VacationStatusTypeModel.UNKNOWN;
            }
            // The title is copied as received; only the type is normalised to an enum.
            status = new VacationStatusModel(from.getStatus().getTitle(), statusType);
        }
        final VacationConfirmationNoticeModel confirmationNotice = (from.getConfirmationNotice() != null) ? new VacationConfirmationNoticeModel(from.getConfirmationNotice().getDocumentId()) : null;
        final VacationReschedulingStatementModel reschedulingStatement = (from.getReschedulingStatement() != null) ? new VacationReschedulingStatementModel(from.getReschedulingStatement().getStatementId()) : null;
        // Both ability flags are passed through unchanged, with no defaults.
        final VacationAbilitiesModel abilities = (from.getAbilities() != null) ? new VacationAbilitiesModel(from.getAbilities().getCanConfirm(), from.getAbilities().getCanReschedule()) : null;
        return new VacationModel(
                from.getId(),
                kind,
                LocalDate.parse(from.getDateFrom(), DateTimeFormatter.ISO_DATE),
                LocalDate.parse(from.getDateTo(), DateTimeFormatter.ISO_DATE),
                status,
                confirmationNotice,
                reschedulingStatement,
                abilities
        );
    }
}
