/*
 * Sends encrypted challenge requests to an ACS and turns the replies into challenge responses,
 * mapping transport and parsing failures onto ProtocolException codes. exchangeCReq runs the full
 * round trip: sendRequest serializes the request to JSON, encrypts it as a JWE with the session
 * key and the request's SDK-to-ACS counter, and posts it. readResponse reads the body and checks
 * whether it is a protocol error message, and the body is then decrypted and parsed. sendCReq and
 * postErrorAsync send without reading any answer.
 */
package unnamed;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.crypto.SecretKey;

import com.fasterxml.jackson.databind.json.JsonMapper;

import ru.lorvimex.tds.sdk.crypto.Crypto;
import ru.lorvimex.tds.sdk.model.CReq;
import ru.lorvimex.tds.sdk.model.CRes;
import ru.lorvimex.tds.sdk.model.ErrorMessage;
import ru.lorvimex.tds.sdk.model.MessageType;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AcsMessenger {
    public static final MediaType JOSE_MEDIA_TYPE = MediaType.get("application/jose;charset=UTF-8");
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json;charset=UTF-8");
    public final AcsHttpClient httpClient;
    public final JsonMapper serializer;

    public AcsMessenger(AcsHttpClient httpClient, JsonMapper jsonSerializer) {
        this.httpClient = httpClient;
        this.serializer = jsonSerializer;
    }

    public final CRes exchangeCReq(String requestUrl, CReq request, SecretKey sessionKey) throws ProtocolException, SdkErrorException {
        // The counter string goes through Byte.parseByte, so it must be a decimal value in
        // -128..127: "3" gives byte 3, while "200" throws NumberFormatException.
        Response response = sendRequest(requestUrl, request, Byte.parseByte(request.getSdkCounterStoA()), sessionKey);
        // readResponse runs before decryption, so a plain-JSON error message from the ACS surfaces
        // as SdkErrorException instead of failing as a bad JWE.
        String jweResponseString = readResponse(response);

        // Расшифровываем JWE
        String jweResponse = Crypto.decryptJwe(jweResponseString, sessionKey);
        Logger$Level level = Logger$Level.INFO;

        CRes cres;
        try {
            cres = serializer.readValue(jweResponse, CRes.class);
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            Logger$Level errorLevel = Logger$Level.INFO;
            // A payload that decrypts but doesn't map onto the CRes model is reported as an
            // invalid data format.
            throw new ProtocolException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Error on parse JWE object");
        }

        return cres;
    }

    public final String readResponse(Response response) throws ProtocolException, SdkErrorException {
        ResponseBody body = response.body();

        if (body == null) {
            Logger$Level level = Logger$Level.INFO;
            throw new ProtocolException(ProtocolErrorCode.RECEIVED_MESSAGE_INVALID, "CRes is empty or no response from ACS");
        }

        try {
            // string() reads the whole body and closes it; the text is then tried as an
            // ErrorMessage and returned unchanged unless its messageType equals the ERROR message
            // type.
            String s = body.string();
            Logger$Level level = Logger$Level.INFO;
            try {
                // A body that isn't JSON of this shape, such as a compact JWE string, fails
                // parsing here and falls through to the return.
                ErrorMessage error = serializer.readValue(s, ErrorMessage.class);
                if (MessageType.ERROR.toString().equals(error.getMessageType())) {
                    throw new SdkErrorException(error.getErrorDescription(), error.getErrorCode(), error.getErrorDetail());
                }
            } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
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
    public final Response sendRequest(String requestUrl, CReq request, byte sdkCounter, SecretKey sessionKey) throws ProtocolException {
        try {
            String creq = this.serializer.writeValueAsString(request);
            Logger$Level level = Logger$Level.INFO;

            /* Шифрует creq и возвращает значение jwe */
            String jwe = Crypto.encryptJwe(creq, request.getAcsTransID(), sessionKey, sdkCounter);
            return this.httpClient.post(requestUrl, jwe, JOSE_MEDIA_TYPE);
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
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
     * Sends a CReq that needs no answer (the cardholder's cancel); any failure is dropped.
     */
    public final void sendCReq(String requestUrl, CReq request, SecretKey sessionKey) {
        try {
            // The response is closed at once because nothing is read from it; catching
            // RuntimeException also drops a NumberFormatException from an unparsable counter.
            sendRequest(requestUrl, request, Byte.parseByte(request.getSdkCounterStoA()), sessionKey).close();
        } catch (ProtocolException | RuntimeException e) {
            Logger$Level level = Logger$Level.INFO;
        }
    }

    /**
     * Отправление ErrorMessage
     *
     * @param errorUrl URL для отправки ErrorMessage
     * @param error    ErrorMessage объект
     */
    public final void postErrorAsync(final String errorUrl, final ErrorMessage error) {
        // Runs on the shared five-thread pool, so the caller returns immediately and never learns
        // the outcome; JsonProcessingException is an IOException, so a serialization failure is
        // dropped along with network errors.
        NetworkExecutors.EXECUTOR.execute(() -> {
            try {
                this.httpClient.post(errorUrl, this.serializer.writeValueAsString(error), JSON_MEDIA_TYPE).close();
            } catch (IOException e) {
                Logger$Level level = Logger$Level.INFO;
            }
        });
    }
}
