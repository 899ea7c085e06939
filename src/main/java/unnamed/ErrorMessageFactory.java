/*
 * Builds error messages for one transaction: the IDs and version fixed at construction are copied
 * into each new ErrorMessage beside the per-call code, description and detail.
 */
package unnamed;

import com.emvco3ds.sdk.spec.Logger$Level;

import ru.lorvimex.tds.sdk.model.ErrorMessage;

public final class ErrorMessageFactory {

    public final String sdkTransId;
    public final String acsTransId;
    public final String serverTransId;
    public final String messageVersion;

    /**
     * Arguments arrive as server, ACS, SDK, version, unlike the field order; all are strings, so a
     * swapped pair at a call site still compiles.
     */
    public ErrorMessageFactory(String serverTransId, String acsTransId, String sdkTransID, String version) {
        Logger$Level level = Logger$Level.INFO;
        this.serverTransId = serverTransId;
        this.acsTransId = acsTransId;
        this.sdkTransId = sdkTransID;
        this.messageVersion = version;
    }

    public final ErrorMessage buildErrorMessage(
            ProtocolErrorCode errorCode,
            String errorDescription,
            String errorDetail
    ) {
        Logger$Level level = Logger$Level.INFO;
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setMessageVersion(messageVersion);
        // Writes the three-digit code, e.g. "203" for DATA_FORMAT_INVALID.
        errorMessage.setErrorCode(errorCode.code);
        errorMessage.setErrorDescription(errorDescription);
        errorMessage.setErrorDetail(errorDetail);
        errorMessage.setSdkTransID(sdkTransId);
        errorMessage.setAcsTransID(acsTransId);
        errorMessage.setThreeDSServerTransID(serverTransId);

        return errorMessage;
    }
}
