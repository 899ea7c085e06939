/*
 * Converts a requisite response object into a RequisiteModel with a nested RequisiteDetailsModel
 * and an optional icon. Missing text fields become empty strings. The type id is matched against
 * RequisiteType constants by id. The icon is mapped through the ListBuilder only when present.
 */
package requisites.mapper;

import auth.presentation.ReplenishmentMappingKt;

import kotlin.jvm.internal.Intrinsics;

import domain.RequisiteDetailsModel;
import domain.RequisiteModel;

import ru.selvotec.core.data.entity.IconResp;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;
import ru.selvotec.feature_requisites_impl.data.model.RequisiteDetailsResp;
import ru.selvotec.feature_requisites_impl.data.model.RequisiteResp;

import ui.ListBuilder;

public final class RequisiteMapper {
    public final ReplenishmentMappingKt detailsRepository;
    public final ListBuilder iconMapper;

    public RequisiteMapper(ReplenishmentMappingKt replenishmentMappingKt, ListBuilder listBuilder) {
        this.detailsRepository = replenishmentMappingKt;
        this.iconMapper = listBuilder;
    }

    /**
     * Throws if from is null; a missing nested requisite also fails at its own null check below.
     */
    public final RequisiteModel map(RequisiteResp requisiteResp) {
        String str;
        IconModel iconModel;
        Intrinsics.checkNotNullParameter(requisiteResp, "from");
        long j11 = requisiteResp.getId();
        String description = requisiteResp.getDescription();
        String str3 = description == null ? "" : description;
        String requisiteName = requisiteResp.getRequisiteName();
        if (requisiteName == null) {
            requisiteName = "";
        }
        RequisiteTypeIdProperty idProperty = RequisiteTypeIdProperty.instance;
        Integer typeId = requisiteResp.getType().getId();
        RequisiteType requisiteType = RequisiteType.UNKNOWN;
        RequisiteType[] values = RequisiteType.values();
        // first type whose id matches, UNKNOWN when none does
        RequisiteType matchedType = null;
        // Example: a type id equal to some constant's id picks that constant. A null or unmatched
        // id keeps UNKNOWN, because each boxed constant id is non-null.
        for (RequisiteType requisiteType2 : values) {
            if (Intrinsics.areEqual(idProperty.get(requisiteType2), typeId)) {
                matchedType = requisiteType2;
                break;
            }
        }
        RequisiteType requisiteType3 = matchedType == null ? requisiteType : matchedType;
        boolean available = requisiteResp.getAvailable();
        // Fails with a NullPointerException if the injected collaborator is null; nothing else is
        // read from it.
        this.detailsRepository.getClass();
        RequisiteDetailsResp requisiteDetailsResp = requisiteResp.getRequisite();
        Intrinsics.checkNotNullParameter(requisiteDetailsResp, "from");
        String accountNumber = requisiteDetailsResp.getAccountNumber();
        String str5 = accountNumber == null ? "" : accountNumber;
        String bankName = requisiteDetailsResp.getBankName();
        if (bankName == null) {
            bankName = "";
        }
        String sbpBankId = requisiteDetailsResp.getSbpBankId();
        // bik and sbpBankId pass through unchanged and may be null, unlike the other detail
        // strings.
        String bik = requisiteDetailsResp.getBik();
        String lastName = requisiteDetailsResp.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        String firstName = requisiteDetailsResp.getFirstName();
        if (firstName == null) {
            firstName = "";
        }
        String middleName = requisiteDetailsResp.getMiddleName();
        if (middleName == null) {
            str = "";
        } else {
            str = middleName;
        }
        String inn = requisiteDetailsResp.getInn();
        // The argument order differs from the read order: account, bik, inn, first, last, middle,
        // bank, sbp bank id.
        RequisiteDetailsModel requisiteDetailsModel = new RequisiteDetailsModel(str5, bik, inn == null ? "" : inn, firstName, lastName, str, bankName, sbpBankId);
        boolean isDefault = requisiteResp.getDefault();
        IconResp icon = requisiteResp.getIcon();
        if (icon != null) {
            this.iconMapper.getClass();
            iconModel = ListBuilder.mapIcon(icon);
        } else {
            iconModel = null;
        }
        // Name comes before description here, although description was read first.
        return new RequisiteModel(j11, requisiteName, str3, requisiteType3, available, iconModel, requisiteDetailsModel, isDefault);
    }
}
