package acts.mapping;

import kotlin.jvm.internal.Intrinsics;

import contractors.CircuitBreakerStateFactory;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.data.entity.PositionRes;
import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_domain.model.PositionModel;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.acts.domain.model.ContractorModel;
import ru.selvotec.feature_documents_impl.acts.data.model.ActRes;
import ru.selvotec.feature_documents_impl.acts.data.model.ContractorRes;

import ui.ListBuilder;
import ui.CircuitBreakerStateMapper;

/**
 * Turns an ActRes network record into ActModel, building the employee and manager signatures with
 * the same shape.
 */
public final class ActMapper {
    public final CircuitBreakerStateMapper agentMapper;
    public final EmployeeMappers employeeMappers;
    public final ManagerMappers managerMappers;

    public ActMapper(CircuitBreakerStateMapper circuitBreakerStateMapper, EmployeeMappers employeeMappers, ManagerMappers managerMappers) {
        this.agentMapper = circuitBreakerStateMapper;
        this.employeeMappers = employeeMappers;
        this.managerMappers = managerMappers;
    }

    public final ActModel map(ActRes actRes) {
        Intrinsics.checkNotNullParameter(actRes, "from");
        this.agentMapper.getClass();
        // Agent mapping goes through a static call; the instance is only null-checked.
        Agent m = CircuitBreakerStateMapper.mapAgent(actRes.agent);
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(DateConversion.YEAR_MONTH_DAY_DASHED_FULL_TIME.getFormat());
        // createdAt must match the dashed full-time pattern, or parse throws
        // DateTimeParseException and the whole act fails to map.
        LocalDate parse = LocalDate.parse(actRes.createdAt, ofPattern);
        // A null description or number becomes an empty string; name and ids pass through as is.
        String str = actRes.description;
        if (str == null) {
            str = "";
        }
        // employee signature: contractor with optional position, then optional signature
        EmployeeMappers employeeMappers = this.employeeMappers;
        employeeMappers.getClass();
        ActRes.EmployeeSignatureRes employeeSignature = actRes.employeeSignature;
        Intrinsics.checkNotNullParameter(employeeSignature, "from");
        CircuitBreakerStateFactory employeeContractorMapper = employeeMappers.signatureMapper;
        employeeContractorMapper.getClass();
        ContractorRes employeeContractorRes = employeeSignature.contractor;
        Intrinsics.checkNotNullParameter(employeeContractorRes, "from");
        PositionRes employeePositionRes = employeeContractorRes.position;
        PositionModel employeePosition;
        // Position and signature are optional: a missing one maps to null instead of throwing, but
        // the contractor itself must be present.
        if (employeePositionRes != null) {
            ((ListBuilder) employeeContractorMapper.positionMapper).getClass();
            employeePosition = ListBuilder.mapPosition(employeePositionRes);
        } else {
            employeePosition = null;
        }
        ContractorModel employeeContractor = new ContractorModel(employeeContractorRes.name, employeeContractorRes.id, employeePosition);
        ActRes.EmployeeSignatureRes.SignatureRes employeeSignatureRes = employeeSignature.signature;
        ActModel.EmployeeSignatureModel.SignatureModel employeeSignatureModel;
        if (employeeSignatureRes != null) {
            employeeMappers.positionMapper.getClass();
            // The employee model takes (value, id), while the manager model below takes (id,
            // value); keep each order when editing either one.
            employeeSignatureModel = new ActModel.EmployeeSignatureModel.SignatureModel(employeeSignatureRes.value, employeeSignatureRes.id);
        } else {
            employeeSignatureModel = null;
        }
        ActModel.EmployeeSignatureModel map = new ActModel.EmployeeSignatureModel(employeeContractor, employeeSignatureModel);
        String str2 = actRes.id;
        // manager signature: same steps as for the employee
        ManagerMappers managerMappers = this.managerMappers;
        managerMappers.getClass();
        ActRes.ManagerSignatureRes managerSignature = actRes.managerSignature;
        Intrinsics.checkNotNullParameter(managerSignature, "from");
        CircuitBreakerStateFactory managerContractorMapper = managerMappers.signatureMapper;
        managerContractorMapper.getClass();
        ContractorRes managerContractorRes = managerSignature.contractor;
        Intrinsics.checkNotNullParameter(managerContractorRes, "from");
        PositionRes managerPositionRes = managerContractorRes.position;
        PositionModel managerPosition;
        if (managerPositionRes != null) {
            ((ListBuilder) managerContractorMapper.positionMapper).getClass();
            managerPosition = ListBuilder.mapPosition(managerPositionRes);
        } else {
            managerPosition = null;
        }
        ContractorModel managerContractor = new ContractorModel(managerContractorRes.name, managerContractorRes.id, managerPosition);
        ActRes.ManagerSignatureRes.SignatureRes managerSignatureRes = managerSignature.signature;
        ActModel.ManagerSignatureModel.SignatureModel managerSignatureModel;
        if (managerSignatureRes != null) {
            managerMappers.managerMapper.getClass();
            managerSignatureModel = new ActModel.ManagerSignatureModel.SignatureModel(managerSignatureRes.id, managerSignatureRes.value);
        } else {
            managerSignatureModel = null;
        }
        ActModel.ManagerSignatureModel map2 = new ActModel.ManagerSignatureModel(managerContractor, managerSignatureModel);
        String str3 = actRes.name;
        String str4 = actRes.number;
        if (str4 == null) {
            str4 = "";
        }
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
        // Period bounds use ISO dates such as 2024-01-31; a differently formatted string throws.
        LocalDate parse2 = LocalDate.parse(actRes.periodFrom, dateTimeFormatter);
        LocalDate parse3 = LocalDate.parse(actRes.periodTo, dateTimeFormatter);
        ActGroupProperty actGroupProperty = ActGroupProperty.INSTANCE;
        // status string to group, UNKNOWN when nothing matches
        ActGroup actGroup = ActGroup.UNKNOWN;
        ActGroup[] values = ActGroup.values();
        int length = values.length;
        int i = 0;
        // Linear scan over all groups, comparing getGroup with the status. The first match wins,
        // and a null or unknown status falls back to UNKNOWN.
        while (true) {
            if (i >= length) {
                actGroup = null;
                break;
            }
            ActGroup actGroup2 = values[i];
            if (Intrinsics.areEqual(actGroupProperty.get(actGroup2), actRes.status)) {
                actGroup = actGroup2;
                break;
            }
            i++;
        }
        if (actGroup == null) {
            actGroup = ActGroup.UNKNOWN;
        }
        Intrinsics.checkNotNull(parse);
        Intrinsics.checkNotNull(parse2);
        Intrinsics.checkNotNull(parse3);
        // Argument order must match the ActModel constructor; agent and created date come first,
        // group and price last.
        return new ActModel(m, parse, str, map, str2, actRes.actDocumentId, actRes.sourceDocumentId, map2, str3, str4, parse2, parse3, actGroup, actRes.totalPrice);
    }
}
