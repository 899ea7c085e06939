/*
 * Converts an ActRes response into an ActModel. It maps the agent, parses the creation date and
 * the reporting period into LocalDate values, builds contractor and signature models for the
 * employee and manager sides, and resolves the status string to an ActGroup. All of this happens
 * in one map call, with no shared state besides the three injected mappers. A null description or
 * number becomes an empty string, and parsing errors from java.time reach the caller unchanged.
 */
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

public final class ActMapper {
    /**
     * Only its static mapAgent is called; the instance itself is just dereferenced before that
     * call.
     */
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
        Agent m = CircuitBreakerStateMapper.mapAgent(actRes.getAgent());
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(DateConversion.YEAR_MONTH_DAY_DASHED_FULL_TIME.getFormat());
        // createdAt must match the pattern from DateConversion.YEAR_MONTH_DAY_DASHED_FULL_TIME.
        // Any time fields in that pattern are parsed but only the date is kept, and a mismatch
        // throws DateTimeParseException.
        LocalDate parse = LocalDate.parse(actRes.getCreatedAt(), ofPattern);
        String str = actRes.getDescription();
        if (str == null) {
            str = "";
        }
        // employee signature: contractor with optional position, then optional signature
        EmployeeMappers employeeMappers = this.employeeMappers;
        employeeMappers.getClass();
        ActRes.EmployeeSignatureRes employeeSignature = actRes.getEmployeeSignature();
        // Both signature blocks and their contractors are required: a null here fails at once
        // instead of producing a partial model.
        Intrinsics.checkNotNullParameter(employeeSignature, "from");
        CircuitBreakerStateFactory employeeContractorMapper = employeeMappers.signatureMapper;
        employeeContractorMapper.getClass();
        ContractorRes employeeContractorRes = employeeSignature.getContractor();
        Intrinsics.checkNotNullParameter(employeeContractorRes, "from");
        PositionRes employeePositionRes = employeeContractorRes.getPosition();
        PositionModel employeePosition;
        // Position is optional; without one the contractor model carries a null position.
        if (employeePositionRes != null) {
            ((ListBuilder) employeeContractorMapper.positionMapper).getClass();
            employeePosition = ListBuilder.mapPosition(employeePositionRes);
        } else {
            employeePosition = null;
        }
        ContractorModel employeeContractor = new ContractorModel(employeeContractorRes.getFullName(), employeeContractorRes.getId(), employeePosition);
        ActRes.EmployeeSignatureRes.SignatureRes employeeSignatureRes = employeeSignature.getSignature();
        ActModel.EmployeeSignatureModel.SignatureModel employeeSignatureModel;
        // An unsigned side has no signature object and gets a null signature model, while its
        // contractor is still filled in.
        if (employeeSignatureRes != null) {
            employeeMappers.positionMapper.getClass();
            employeeSignatureModel = new ActModel.EmployeeSignatureModel.SignatureModel(employeeSignatureRes.getEmployeeSignatureAt(), employeeSignatureRes.getId());
        } else {
            employeeSignatureModel = null;
        }
        ActModel.EmployeeSignatureModel map = new ActModel.EmployeeSignatureModel(employeeContractor, employeeSignatureModel);
        String str2 = actRes.getId();
        // manager signature: same steps as for the employee
        ManagerMappers managerMappers = this.managerMappers;
        managerMappers.getClass();
        ActRes.ManagerSignatureRes managerSignature = actRes.getManagerSignature();
        Intrinsics.checkNotNullParameter(managerSignature, "from");
        CircuitBreakerStateFactory managerContractorMapper = managerMappers.signatureMapper;
        managerContractorMapper.getClass();
        ContractorRes managerContractorRes = managerSignature.getContractor();
        Intrinsics.checkNotNullParameter(managerContractorRes, "from");
        PositionRes managerPositionRes = managerContractorRes.getPosition();
        PositionModel managerPosition;
        if (managerPositionRes != null) {
            ((ListBuilder) managerContractorMapper.positionMapper).getClass();
            managerPosition = ListBuilder.mapPosition(managerPositionRes);
        } else {
            managerPosition = null;
        }
        ContractorModel managerContractor = new ContractorModel(managerContractorRes.getFullName(), managerContractorRes.getId(), managerPosition);
        ActRes.ManagerSignatureRes.SignatureRes managerSignatureRes = managerSignature.getSignature();
        ActModel.ManagerSignatureModel.SignatureModel managerSignatureModel;
        if (managerSignatureRes != null) {
            managerMappers.managerMapper.getClass();
            // Here the id is passed first and the timestamp second, the reverse of the employee
            // call.
            managerSignatureModel = new ActModel.ManagerSignatureModel.SignatureModel(managerSignatureRes.getId(), managerSignatureRes.getManagerSignatureAt());
        } else {
            managerSignatureModel = null;
        }
        ActModel.ManagerSignatureModel map2 = new ActModel.ManagerSignatureModel(managerContractor, managerSignatureModel);
        String str3 = actRes.getName();
        String str4 = actRes.getNumber();
        // A missing number becomes an empty string, like the description.
        if (str4 == null) {
            str4 = "";
        }
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
        // Period bounds use ISO_LOCAL_DATE, so both must be plain yyyy-MM-dd strings with no time
        // part; a null bound throws.
        LocalDate parse2 = LocalDate.parse(actRes.getPeriodFrom(), dateTimeFormatter);
        LocalDate parse3 = LocalDate.parse(actRes.getPeriodTo(), dateTimeFormatter);
        ActGroupProperty actGroupProperty = ActGroupProperty.INSTANCE;
        // status string to group, UNKNOWN when nothing matches
        ActGroup actGroup = ActGroup.UNKNOWN;
        // Linear scan over every ActGroup constant, comparing each constant's group string to the
        // status with null-aware equality; the first match wins. Example: a status equal to no
        // group string runs the index up to values.length, sets actGroup to null, and the check
        // below turns that into UNKNOWN.
        ActGroup[] values = ActGroup.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                actGroup = null;
                break;
            }
            ActGroup actGroup2 = values[i];
            if (Intrinsics.areEqual(actGroupProperty.get(actGroup2), actRes.getStatus())) {
                actGroup = actGroup2;
                break;
            }
            i++;
        }
        if (actGroup == null) {
            actGroup = ActGroup.UNKNOWN;
        }
        // LocalDate.parse either returns a value or throws, so these checks pass once parsing has
        // succeeded.
        Intrinsics.checkNotNull(parse);
        Intrinsics.checkNotNull(parse2);
        Intrinsics.checkNotNull(parse3);
        // Argument order: agent, created date, description, employee signature, id, act and source
        // document ids, manager signature, name, number, period start and end, group, total price.
        return new ActModel(m, parse, str, map, str2, actRes.getActDocumentId(), actRes.getSourceDocumentId(), map2, str3, str4, parse2, parse3, actGroup, actRes.getTotalPrice());
    }
}
