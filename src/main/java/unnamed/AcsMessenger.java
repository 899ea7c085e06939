package unnamed;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.crypto.SecretKey;

import json.JsonMapper;

import ru.lorvimex.tds.sdk.crypto.Crypto;
import ru.lorvimex.tds.sdk.model.CReq;
import ru.lorvimex.tds.sdk.model.CRes;
import ru.lorvimex.tds.sdk.model.ErrorMessage;
import ru.lorvimex.tds.sdk.model.MessageType;

import ui.o0_2;
import ui.q0_2;

/**
 * Sends encrypted CReq messages to the ACS and turns HTTP, JSON and ACS error replies into
 * ProtocolException or SdkErrorException.
 */
public final class AcsMessenger {
    public static final ui.b0_2 JOSE_MEDIA_TYPE = bf.p_2.h("application/jose;charset=UTF-8");
    public static final ui.b0_2 JSON_MEDIA_TYPE = bf.p_2.h("application/json;charset=UTF-8");
    public final AcsHttpClient httpClient;
    public final JsonMapper serializer;

    public AcsMessenger(AcsHttpClient httpClient, JsonMapper jsonSerializer) {
        this.httpClient = httpClient;
        this.serializer = jsonSerializer;
    }

    public final CRes exchangeCReq(String requestUrl, CReq request, SecretKey sessionKey) throws ProtocolException, SdkErrorException {
        // The SDK-to-ACS counter string must parse as a byte (-128..127), or NumberFormatException
        // escapes.
        o0_2 response = sendRequest(requestUrl, request, Byte.parseByte(request.getSdkCounterStoA()), sessionKey);
        String jweResponseString = readResponse(response);

        // Расшифровываем JWE
        String jweResponse = Crypto.decryptJwe(jweResponseString, sessionKey);
        Logger$Level level = Logger$Level.INFO;

        CRes cres;
        try {
            cres = serializer.fromJson(CRes.class, jweResponse);
        } catch (com.fasterxml.jackson.core.j_2 e) {
            Logger$Level errorLevel = Logger$Level.INFO;
            throw new ProtocolException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Error on parse JWE object");
        }

        return cres;
    }

    public final String readResponse(o0_2 response) throws ProtocolException, SdkErrorException {
        q0_2 body = response.g;

        if (body == null) {
            Logger$Level level = Logger$Level.INFO;
            throw new ProtocolException(ProtocolErrorCode.RECEIVED_MESSAGE_INVALID, "CRes is empty or no response from ACS");
        }

        try {
            // A plain JSON ErrorMessage whose messageType is ERROR is raised as SdkErrorException.
            // Any other body is returned unchanged for JWE decryption.
            String s = body.f();
            Logger$Level level = Logger$Level.INFO;
            try {
                ErrorMessage error = serializer.fromJson(ErrorMessage.class, s);
                if (MessageType.ERROR.toString().equals(error.getMessageType())) {
                    throw new SdkErrorException(error.getErrorDescription(), error.getErrorCode(), error.getErrorDetail());
                }
            } catch (com.fasterxml.jackson.core.j_2 e) {
                // Ответ не является ErrorMessage — возвращается как есть
            }
            return s;
        } catch (IOException e) {
            Logger$Level level = Logger$Level.INFO;
            throw new ProtocolException(ProtocolErrorCode.RECEIVED_MESSAGE_INVALID, "CRes reading error");
        }
    }

    /**
     * Sends CReq to acs
     *
     * @param requestUrl CReq url
     * @param request    CReq
     * @param sdkCounter SDK to ACS counter
     * @param sessionKey SessionKey
     * @return server response
     * @throws ProtocolException on serialization, timeout or communication error
     */
    public final o0_2 sendRequest(String requestUrl, CReq request, byte sdkCounter, SecretKey sessionKey) throws ProtocolException {
        // A socket timeout is caught before its parent IOException, so timeouts get their own
        // error code.
        try {
            String creq = this.serializer.toJson(request);
            Logger$Level level = Logger$Level.INFO;

            /* Шифрует creq и возвращает значение jwe */
            String jwe = Crypto.encryptJwe(creq, request.getAcsTransID(), sessionKey, sdkCounter);
            return this.httpClient.post(requestUrl, jwe, JOSE_MEDIA_TYPE);
        } catch (com.fasterxml.jackson.core.j_2 e) {
            Logger$Level level = Logger$Level.INFO;
            throw new ProtocolException(ProtocolErrorCode.DATA_FORMAT_INVALID, "CReq serialization error");
        } catch (SocketTimeoutException e) {
            Logger$Level level = Logger$Level.INFO;
            throw new ProtocolException(ProtocolErrorCode.TRANSACTION_TIMED_OUT, "ACS timeout error");
        } catch (IOException e) {
            Logger$Level level = Logger$Level.INFO;
            throw new ProtocolException(ProtocolErrorCode.SYSTEM_CONNECTION_FAILURE, "ACS communication error");
        }
    }

    /**
     * Отправление ErrorMessage
     *
     * @param errorUrl URL для отправки ErrorMessage
     * @param error    ErrorMessage объект
     */
    public final void postErrorAsync(final String errorUrl, final ErrorMessage error) {
        // Fire and forget on the shared pool. Failures are not reported to the caller.
        NetworkExecutors.EXECUTOR.execute(new s.g_2(this, error, errorUrl, 18));
    }
}
