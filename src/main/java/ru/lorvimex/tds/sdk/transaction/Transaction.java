/*
 * Runs one challenge transaction on the app side. The constructor fixes the SDK ids and an
 * ephemeral EC key pair, whose public half goes into the authentication request parameters.
 * doChallenge checks the signed ACS content, derives a session key with ECDH and sends the first
 * challenge request. sendChallengeRequest then sends each CReq with that key and checks the CRes
 * against the stored ids and counter. It either reports the final status to the callback, or
 * builds an Intent for the matching challenge activity and registers itself so that activity can
 * call submitChallengeData. Counters, uiType, sessionKey and acsUrl live on the instance and
 * change with each exchange; close can run only once, and public calls after it throw "Transaction
 * closed".
 */
package ru.lorvimex.tds.sdk.transaction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.s4_2;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.shaded.json.JSONObject;

import app.threeds.ThreeDsTransaction;
import com.emvco3ds.sdk.spec.AuthenticationParameters;
import spec.BalanceStore;
import app.threeds.InvalidParamException;
import com.emvco3ds.sdk.spec.SdkRuntimeException;
import spec.Transaction2;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.SecretKey;

import com.fasterxml.jackson.databind.json.JsonMapper;

import com.nimbusds.jose.JOSEException;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeDataCallback;
import ru.lorvimex.tds.sdk.crypto.Crypto;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.model.CReq;
import ru.lorvimex.tds.sdk.model.CRes;
import ru.lorvimex.tds.sdk.model.ChallengeCancellation;
import ru.lorvimex.tds.sdk.model.ChallengeCompletionIndicator;
import ru.lorvimex.tds.sdk.model.ChallengeNoEntry;
import ru.lorvimex.tds.sdk.model.ErrorMessage;
import ru.lorvimex.tds.sdk.model.MessageExtension;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;
import ru.lorvimex.tds.sdk.model.TransactionStatus;
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import event.IdentificationRepository;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.JSONObjectUtils;
import receiver.ResultHandler;
import result.ResultCanceled;
import result.ResultFailure;
import result.ResultRegistry;

import unnamed.AcsHttpClient;
import unnamed.AcsMessenger;
import unnamed.AcsUiType;
import unnamed.ChallengeCallbackRegistry;
import unnamed.ErrorDetailException;
import unnamed.ErrorMessageFactory;
import unnamed.ImageLoader;
import unnamed.LogoType;
import unnamed.NetworkExecutors;
import unnamed.ProtocolErrorCode;
import unnamed.ProtocolException;
import unnamed.SdkErrorException;
import unnamed.SdkProgressDialog;
import unnamed.StatusLogger;
import unnamed.TimeoutWorker;

/**
 * Acts as the challenge-data callback. Challenge activities find it in ChallengeCallbackRegistry
 * under sdkTransactionId and route user input back through submitChallengeData or onCancel.
 */
public final class Transaction implements Transaction2, ChallengeDataCallback {
    /**
     * A random UUID made once per instance. It is the registry key, and it goes into every CReq,
     * every challenge Intent and the closed broadcast.
     */
    public final String sdkTransactionId;
    public final String sdkReferenceNumber;
    public final String sdkAppId;
    public final String messageVersion;
    public final String deviceData;
    /**
     * Generated per transaction. The public half is exported as a JWK in
     * getAuthenticationRequestParameters, and the private half is used in the ECDH step of
     * doChallenge.
     */
    public final KeyPair ephemeralKeyPair;
    public final AcsHttpClient httpClient;
    public final AcsMessenger acsMessenger;
    public final TransactionCertificates certificates;
    public final SdkUiCustomization uiCustomization;

    public final Context context;
    /**
     * These three stay null until doChallenge fills them from the challenge parameters and the
     * checked signed content; checkCRes compares the two ids with each CRes.
     */
    public String threeDsServerTransactionId;
    public String acsTransactionId;
    public String acsUrl;
    /**
     * Null until the first CRes that needs a screen; buildChallengeIntent then fixes it, and every
     * later CRes must match it. sendChallengeRequest treats null as "this is the first request".
     */
    public AcsUiType uiType;
    /**
     * Set to true once, by close; ensureNotClosed reads it on every public entry.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * Sent as the SDK-to-ACS counter, zero-padded to at least three digits (0 becomes "000", 7
     * becomes "007"). It is raised after each CReq, cancel requests included.
     */
    public int sdkCounter = 0;
    /**
     * Counts the CRes exchanges that have been attempted; checkCRes requires acsCounterAtoS to
     * equal it. It is a byte, so it wraps from 127 to -128.
     */
    public byte counter;
    /**
     * Derived by ECDH in doChallenge and passed with every CReq, cancel and error post.
     */
    public SecretKey sessionKey;
    public ImageLoader imageLoader;
    public SdkProgressDialog progressView;
    public TimeoutWorker timeoutWorker;
    /**
     * Stored by doChallenge and cast to ResultHandler wherever it is used, so the object passed in
     * must also implement ResultHandler.
     */
    public BalanceStore callback;
    /**
     * Built in doChallenge only after both transaction ids are known. Until then sendCancelRequest
     * and handleTimeout fall into their catch blocks when they read it.
     */
    public ErrorMessageFactory errorMessageFactory;

    /**
     * Sets only identity and key material and does no network work. The ACS URL, the ACS and
     * server ids and the session key arrive later in doChallenge.
     */
    public Transaction(String messageVersion,
                       String deviceData,
                       String sdkReferenceNumber,
                       SdkUiCustomization sdkUiCustomization,
                       JsonMapper jsonMapper,
                       TransactionCertificates certificates,
                       Context context) {

        this.messageVersion = messageVersion;
        this.deviceData = deviceData;
        this.sdkReferenceNumber = sdkReferenceNumber;

        // A fixed SDK app id that is also given to Crypto.generateECDHSecret, so it enters the
        // session key derivation.
        this.sdkAppId = "3DS_LOA_SDK_RILL_020100_00429";
        this.sdkTransactionId = UUID.randomUUID().toString();
        // A fresh key pair for each transaction, so each one gets its own session key.
        this.ephemeralKeyPair = Crypto.generateEphemeralKeyPairEc();

        this.counter = 0;
        this.uiCustomization = sdkUiCustomization;
        this.context = context;
        this.certificates = certificates;

        // AcsMessenger wraps this same client, and doChallenge passes it to ImageLoader, so
        // messages and logo downloads share one client.
        httpClient = new AcsHttpClient();
        acsMessenger = new AcsMessenger(httpClient, jsonMapper);
    }

    /**
     * Checks closed state before doing any cleanup, so a second call throws SdkRuntimeException
     * and repeats no cleanup.
     */
    public void close() {
        ensureNotClosed();
        closed.set(true);

        // ImageLoader exists only after doChallenge got that far. Shutdown or cache errors are
        // ignored so the rest of close still runs.
        if(imageLoader != null){
            try {
                imageLoader.executor.shutdown();
                imageLoader.cache.close();
            } catch (Exception ex) {
                // ignored
            }
        }

        if(timeoutWorker != null){
            // Uses the same lock as startTimeout: it interrupts the timeout thread and marks the
            // worker as stopped.
            synchronized (timeoutWorker) {
                timeoutWorker.thread.interrupt();
                timeoutWorker.running = false;
            }
        }

        // Once the entry is removed, challenge activities can no longer look up this transaction
        // by sdkTransactionId.
        synchronized (ChallengeCallbackRegistry.class) {
            ChallengeCallbackRegistry.CALLBACKS.remove(sdkTransactionId);
        }
    }

    /**
     * Отправка в ACS запроса с признаком отмены оплаты со стороны клиента
     */
    public final void sendCancelRequest() {
        // Builds a CReq that carries only the ids, the current counter and
        // challengeCancel=BY_CARDHOLDER, and sends it on the shared network executor without
        // waiting. Any failure, including one thrown before errorMessageFactory exists, is
        // swallowed. It does not check closed state, so onCancel can call it after close.
        try {
            ErrorMessageFactory factory = this.errorMessageFactory;
            CReq cancelRequest = new CReq();
            cancelRequest.setMessageVersion(factory.messageVersion);
            cancelRequest.setSdkTransID(factory.sdkTransId);
            cancelRequest.setAcsTransID(factory.acsTransId);
            cancelRequest.setThreeDSServerTransID(factory.serverTransId);
            cancelRequest.setSdkCounterStoA(String.format("%03d", sdkCounter));
            cancelRequest.setChallengeCancel(ChallengeCancellation.BY_CARDHOLDER);

            sdkCounter++;
            // Copied into locals so the background task uses the URL and key in force when the
            // cancel was made.
            final String url = acsUrl;
            final SecretKey key = sessionKey;
            NetworkExecutors.EXECUTOR.execute(() -> acsMessenger.sendCReq(url, cancelRequest, key));
        } catch (Exception ex) {
            // ignored
        }
    }

    /**
     * The order of steps matters. The timeout is started and the progress dialog shown before
     * validation, and each failure stage calls sendClosedBroadcast, which also stops that timer.
     * Each stage then reports to the callback and rethrows, so the caller gets both the callback
     * error and the exception.
     */
    @SuppressLint("DefaultLocale")
    public void doChallenge(Activity activity,
                            ThreeDsTransaction cres,
                            BalanceStore callback,
                            int timeoutMinutes) {
        ensureNotClosed();

        if (callback == null) {
            close();
            throw new InvalidParamException("Callback for challenge flow cannot be null");
        }
        this.callback = callback;

        // The timer is started before the 5-minute check below. A value that is too small still
        // starts it briefly, until sendClosedBroadcast closes the transaction.
        startTimeout(timeoutMinutes, callback);
        showProgress(activity);

        // validation
        try {
            if (activity == null) {
                throw new InvalidParamException("Activity cannot be null");
            }

            validateChallengeParams(cres);

            // The minimum is 5 minutes, so 4 is rejected and 5 is accepted.
            if (timeoutMinutes < 5) {
                throw new InvalidParamException("Timeout parameter cannot be less than 5 minutes");
            }
        } catch (InvalidParamException ex) {
            sendClosedBroadcast();
            ((ResultHandler) callback).onError(new StatusLogger(ProtocolErrorCode.REQUIRED_DATA_MISSING, ex.getMessage()));
            throw ex;
        }

        String acsContent = cres.getAcsSignedContent();

        try {
            // Crypto.parseJws is given the DS CA certificate, and what it returns replaces
            // acsContent. Only that returned payload is parsed as JSON below.
            acsContent = Crypto.parseJws(acsContent, certificates.getDsCaCertificate());
        } catch (SdkRuntimeException ex) {
            sendClosedBroadcast();
            ((ResultHandler) callback).onError(new StatusLogger(ProtocolErrorCode.RECEIVED_MESSAGE_INVALID, "JWS parse error"));
            throw ex;
        }

        try {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(JSONObjectUtils.parse(acsContent));
            } catch (ParseException ex) {
                throw new InvalidParamException("acsContent is invalid");
            }

            // Read from the payload returned by Crypto.parseJws above, not from the challenge
            // parameters. The (String) cast fails if acsURL is not a string.
            this.acsUrl = (String) jsonObject.get("acsURL");
            if (acsUrl == null) {
                throw new InvalidParamException("acsUrl is missing");
            }

            JSONObject acsEphemPubKey = (JSONObject) jsonObject.get("acsEphemPubKey");
            if (acsEphemPubKey == null) {
                throw new InvalidParamException("No acsEphemPubKey was found");
            }

            ECPublicKey acsPublicKey;

            try {
                // The ACS ephemeral public key arrives as a JWK object and must parse as an EC
                // key. Parse and JOSE errors both become InvalidParamException and are then
                // reported as REQUIRED_DATA_MISSING.
                acsPublicKey = ECKey.parse(acsEphemPubKey).toECPublicKey();
            } catch (ParseException | JOSEException ex) {
                throw new InvalidParamException("Unable to extract ACS public key");
            }

            try {
                // ECDH between the ACS ephemeral public key and this transaction's ephemeral
                // private key, with sdkAppId also passed to the derivation.
                this.sessionKey =
                        Crypto.generateECDHSecret(acsPublicKey, (ECPrivateKey) ephemeralKeyPair.getPrivate(), this.sdkAppId);
            } catch (SdkRuntimeException ex) {
                throw new InvalidParamException(ex.getMessage());
            }

            // The two ids come from the challenge parameters, not from the signed content; later
            // each CRes must echo them.
            this.acsTransactionId = cres.getAcsTransactionID();
            this.threeDsServerTransactionId = cres.get3DSServerTransactionID();
        } catch (InvalidParamException ex) {
            sendClosedBroadcast();
            ((ResultHandler) callback).onError(new StatusLogger(ProtocolErrorCode.REQUIRED_DATA_MISSING, ex.getMessage()));
            throw ex;
        }

        // Created only after all ids are set, because every later CReq and error message copies
        // its ids and version from this factory.
        errorMessageFactory = new ErrorMessageFactory(threeDsServerTransactionId, acsTransactionId, sdkTransactionId, messageVersion);

        // The cache directory and screen density are passed to ImageLoader, which
        // pickUrlForDensity uses when choosing logo URLs.
        this.imageLoader = new ImageLoader(activity.getCacheDir().getPath(),
                activity.getResources().getDisplayMetrics().densityDpi, httpClient);

        // The first CReq carries no entry, no resend and no OOB continue. uiType is still null, so
        // sendChallengeRequest treats it as the opening request. The network exchange runs on the
        // calling thread.
        sendChallengeRequest(activity, null, ResendChallengeIndicator.NO,false, null);

        // keep the progress dialog on screen for at least two seconds
        Handler handler = new Handler(Looper.getMainLooper());
        // Keeps the dialog for at least 2000 ms after it appeared. For example, 500 ms elapsed
        // gives a 1500 ms delay, and 2300 ms elapsed dismisses it at once.
        long elapsed = System.currentTimeMillis() - progressView.startTime;
        handler.postDelayed(progressView::dismiss, elapsed < 2000L ? 2000L - Math.abs(elapsed) : 0L);
    }

    /**
     * The field filled as deviceInfo receives the public JWK JSON of the ephemeral key. Any
     * failure is turned into SdkRuntimeException.
     */
    public AuthenticationParameters getAuthenticationRequestParameters() {
        ensureNotClosed();

        JWK ephemeralJwk = Crypto.convertKeyPairEcToJwk(this.ephemeralKeyPair);

        try {
            String deviceInfo = ephemeralJwk.toPublicJWK().toJSONString();
            return new AuthenticationRequestParameters(sdkTransactionId, deviceData, deviceInfo,
                    sdkReferenceNumber, sdkAppId, messageVersion);
        } catch (Exception ex) {
            throw new SdkRuntimeException("Unable to create AReq params");
        }
    }

    /**
     * A progress colour is used only when the customization, its progress bar settings and the
     * colour are all non-null. Each call makes a new dialog and replaces progressView.
     */
    public ProgressDialog getProgressView(Activity activity) {
        ensureNotClosed();

        if (activity == null) {
            throw new InvalidParamException("Activity cannot be null");
        }

        String progressColor = null;
        if (uiCustomization != null && uiCustomization.getProgressBarCustomization() != null
                && uiCustomization.getProgressBarCustomization().getColor() != null) {
            progressColor = uiCustomization.getProgressBarCustomization().getColor();
        }

        this.progressView = new SdkProgressDialog(activity, R.style.SdkProgressDialogTheme);
        this.progressView.progressColor = progressColor;
        return this.progressView;
    }

    /**
     * Gets logo paths, checks that acsUiType is present and matches the first one, and checks the
     * fields each UI type requires and the optional fields and extensions. It then picks the
     * activity class and copies the CRes fields into Intent extras. Every check throws
     * ErrorDetailException with a protocol code and the offending field name.
     */
    public final Intent buildChallengeIntent(CRes cres, Activity activity) throws ErrorDetailException {
        ImageLoader loader = this.imageLoader;
        if (cres.getPsImage() != null) {
            loader.startDownload(loader.pickUrlForDensity(cres.getPsImage()), cres.getSdkTransID(), LogoType.PS_LOGO);
        }
        if (cres.getIssuerImage() != null) {
            loader.startDownload(loader.pickUrlForDensity(cres.getIssuerImage()), cres.getSdkTransID(), LogoType.ISSUER_LOGO);
        }

        String issuerLogoPath = null;
        AsyncTask<?, ?, ?> issuerTask = cres.getIssuerImage() != null
                ? imageLoader.startDownload(imageLoader.pickUrlForDensity(cres.getIssuerImage()), cres.getSdkTransID(), LogoType.ISSUER_LOGO)
                : null;
        if (issuerTask != null) {
            try {
                // Waits up to 15 seconds for each logo. A timeout or failure leaves the path null
                // and the screen is still built, so two slow logos can block for about 30 seconds.
                issuerLogoPath = (String) issuerTask.get(15L, TimeUnit.SECONDS);
            } catch (Exception ex) {
                issuerLogoPath = null;
            }
        }

        String psLogoPath = null;
        AsyncTask<?, ?, ?> psTask = cres.getPsImage() != null
                ? imageLoader.startDownload(imageLoader.pickUrlForDensity(cres.getPsImage()), cres.getSdkTransID(), LogoType.PS_LOGO)
                : null;
        if (psTask != null) {
            try {
                psLogoPath = (String) psTask.get(15L, TimeUnit.SECONDS);
            } catch (Exception ex) {
                // logo stays unset
            }
        }

        if (cres.getAcsUiType() == null || cres.getAcsUiType().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "acsUiType");
        }

        try {
            // The first CRes that reaches this point fixes uiType, and later CRes must match it.
            // An unknown value makes fromString throw IllegalArgumentException, which is reported
            // as DATA_FORMAT_INVALID.
            AcsUiType tempUiType = AcsUiType.fromString(cres.getAcsUiType());
            if (this.uiType != null) {
                if (!this.uiType.matches(tempUiType)) {
                    throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "UI type cannot be changed from during challenge process", "acsUiType");
                }
            } else {
                this.uiType = tempUiType;
            }
        } catch (IllegalArgumentException ex) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "acsUiType");
        }

        Class activityClass;
        AcsUiType acsUiType;
        try {
            acsUiType = AcsUiType.fromString(cres.getAcsUiType());
        } catch (IllegalArgumentException ex) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Required message element is invalid", "acsUiType");
        }

        // TEXT needs submitAuthenticationLabel. If header, label and text are all empty, all three
        // names are reported together; otherwise the first missing one of header, text and label
        // is reported.
        if (acsUiType == AcsUiType.TEXT) {
            requireSubmitAuthLabel(cres);        // challenge UI

            if ((cres.getChallengeInfoHeader() == null || cres.getChallengeInfoHeader().isEmpty())
                    && (cres.getChallengeInfoLabel() == null || cres.getChallengeInfoLabel().isEmpty())
                    && (cres.getChallengeInfoText() == null || cres.getChallengeInfoText().isEmpty())) {
                throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                        "challengeInfoHeader, challengeInfoLabel, challengeInfoText");
            }

            requireChallengeInfoHeader(cres);
            requireChallengeInfoText(cres);
            requireChallengeInfoLabel(cres);

            activityClass = TextChallengeActivity.class;
        } else if (acsUiType == AcsUiType.SINGLE_SELECT) {
            validateSelectChallenge(cres);

            activityClass = SingleSelectChallengeActivity.class;
        } else if (acsUiType == AcsUiType.MULTI_SELECT) {
            validateSelectChallenge(cres);

            activityClass = MultiSelectChallengeActivity.class;
        } else if (acsUiType == AcsUiType.OOB) {

            // OOB needs oobContinueLabel, which later replaces the submit label in the Intent,
            // plus a non-empty header and text.
            if (cres.getOobContinueLabel() == null || cres.getOobContinueLabel().isEmpty()) {
                throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "oobContinueLabel");
            }

            requireChallengeInfoHeader(cres);
            requireChallengeInfoText(cres);

            if ((cres.getChallengeInfoHeader() == null || cres.getChallengeInfoHeader().isEmpty())
                    && (cres.getChallengeInfoText() == null || cres.getChallengeInfoText().isEmpty())) {
                throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                        "challengeInfoHeader, challengeInfoText");
            }

            activityClass = OutOfBandChallengeActivity.class;
        } else if (acsUiType == AcsUiType.HTML) {

            // HTML needs only acsHTML in this method; the other common checks below still apply.
            if (cres.getAcsHTML() == null || cres.getAcsHTML().isEmpty()) {
                throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "acsHtml");
            }

            activityClass = HtmlChallengeActivity.class;
        } else {
            // Any other parsed type gets DATA_FORMAT_INVALID here, after passing the match check
            // above.
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Required message element is invalid", "acsUiType");
        }

        // If present, the value must be Y or N in any case, so "y" passes and "yes" fails. Null is
        // allowed.
        if (cres.getChallengeInfoTextIndicator() != null
                && !cres.getChallengeInfoTextIndicator().equalsIgnoreCase("Y")
                && !cres.getChallengeInfoTextIndicator().equalsIgnoreCase("N")) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "challengeInfoTextIndicator");
        }

        // These optional fields may be null but not blank: "  " trims to empty and is rejected.
        if (cres.getResendInformationLabel() != null && cres.getResendInformationLabel().trim().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "resendInformationLabel");
        }

        if (cres.getAcsHTMLRefresh() != null && cres.getAcsHTMLRefresh().trim().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "acsHTMLRefresh");
        }

        if (cres.getChallengeAddInfo() != null && cres.getChallengeAddInfo().trim().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format","challengeAddInfo");
        }

        // If present, the list must hold 1 to 10 entries. Each entry needs an id and a name of at
        // most 64 characters and a non-null criticalityIndicator. Every entry marked critical is
        // reported as not recognized: ids A and B give the detail "A,B".
        if (cres.getMessageExtension() != null) {
            ArrayList<String> criticalIds = new ArrayList<>();

            if (cres.getMessageExtension().isEmpty() || cres.getMessageExtension().size() > 10) {
                throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension");
            }

            for (MessageExtension ext : cres.getMessageExtension()) {
                if (ext.id.length() > 64) {
                    throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension.id");
                }

                if (ext.name.length() > 64) {
                    throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension.name");
                }

                if(ext.criticalityIndicator == null) {
                    throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension.criticalityIndicator");
                }

                if (ext.criticalityIndicator) {
                    criticalIds.add(ext.id);
                }

                int dataLength = 0;
                // Data must be a map whose values are strings; other types make the casts throw,
                // which sendChallengeRequest reports as RECEIVED_MESSAGE_INVALID. The value
                // lengths are summed, so {"a":"xyz","b":"12"} counts 5, and the total may not
                // exceed 8059.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) ext.data).entrySet()) {
                    dataLength += ((String) entry.getValue()).length();
                }
                if (dataLength > 8059) {
                    throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension.data");
                }
            }

            if (!criticalIds.isEmpty()) {
                throw new ErrorDetailException(ProtocolErrorCode.CRITICAL_EXTENSION_NOT_RECOGNIZED, "Critical message extension not recognized",
                        String.join(",", criticalIds));
            }
        }

        // Every UI type gets the same base extras. Only TEXT adds resendInformationLabel, and only
        // the two select types add challengeSelectInfo.
        Intent challengeIntent = new Intent(activity, activityClass);
        challengeIntent.putExtra("sdkTransactionId", this.sdkTransactionId);
        challengeIntent.putExtra("messageVersion", this.messageVersion);
        challengeIntent.putExtra("challengeInfoText", cres.getChallengeInfoText());
        challengeIntent.putExtra("challengeInfoTextIndicator", cres.getChallengeInfoTextIndicator());
        challengeIntent.putExtra("challengeInfoHeader", cres.getChallengeInfoHeader());
        challengeIntent.putExtra("challengeInfoLabel", cres.getChallengeInfoLabel());
        challengeIntent.putExtra("submitAuthenticationLabel", (acsUiType == AcsUiType.OOB) ? cres.getOobContinueLabel() : cres.getSubmitAuthenticationLabel());

        if (acsUiType == AcsUiType.TEXT) {
            challengeIntent.putExtra("resendInformationLabel", cres.getResendInformationLabel());
        } else if (acsUiType == AcsUiType.SINGLE_SELECT || acsUiType == AcsUiType.MULTI_SELECT) {
            challengeIntent.putParcelableArrayListExtra("challengeSelectInfo", cres.getChallengeSelectInfo());
        }

        challengeIntent.putExtra("whyInfoLabel", cres.getWhyInfoLabel());
        challengeIntent.putExtra("whyInfoText", cres.getWhyInfoText());
        challengeIntent.putExtra("whitelistingInfoText", cres.getWhitelistingInfoText());
        challengeIntent.putExtra("expandInfoLabel", cres.getExpandInfoLabel());
        challengeIntent.putExtra("expandInfoText", cres.getExpandInfoText());

        challengeIntent.putExtra("issuerLogoPath", issuerLogoPath);
        challengeIntent.putExtra("psLogoPath", psLogoPath);

        challengeIntent.putExtra("acsHtml", cres.getAcsHTML());
        challengeIntent.putExtra("acsHTMLRefresh", cres.getAcsHTMLRefresh());

        challengeIntent.putExtra("challengeAddInfo", cres.getChallengeAddInfo());

        challengeIntent.putExtra("uiCustomization", this.uiCustomization);

        return challengeIntent;
    }

    /**
     * Calls close first. If the transaction is already closed, close throws and the broadcast is
     * not sent. Otherwise a local broadcast carrying sdkTransactionId is sent, and any broadcast
     * error is ignored.
     */
    public final void sendClosedBroadcast() {
        close();

        try {
            Intent transactionClosedIntent = new Intent("ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION");
            transactionClosedIntent.putExtra("sdkTransactionId", sdkTransactionId);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(transactionClosedIntent);
        } catch (Exception ex) {
            // ignored
        }
    }

    /**
     * Guards every public entry point.
     */
    public final void ensureNotClosed() {
        if (closed.get()) {
            throw new SdkRuntimeException("Transaction closed");
        }
    }

    /**
     * transStatus must be non-blank and a value TransactionStatus.fromString accepts. Otherwise it
     * is REQUIRED_DATA_MISSING or DATA_FORMAT_INVALID respectively.
     */
    public final TransactionStatus parseTransStatus(CRes cres) throws ErrorDetailException {
        if (cres.getTransStatus() == null || cres.getTransStatus().trim().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing", "transStatus");
        }

        try {
            return TransactionStatus.fromString(cres.getTransStatus());
        } catch (IllegalArgumentException ex) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "transStatus");
        }
    }

    /**
     * Runs on the network executor. Any exception, including closed state, is reported as
     * PERMANENT_SYSTEM_FAILURE. The finally block always finishes the current challenge screen;
     * the next screen, if any, was already started by sendChallengeRequest.
     */
    private void doSubmitChallengeData(Activity activity,
                                       String userEntry,
                                       ResendChallengeIndicator resendChallenge,
                                       boolean oobContinue,
                                       String whitelistingDataEntry) {
        try {
            this.ensureNotClosed();
            sendChallengeRequest(activity, userEntry, resendChallenge, oobContinue, whitelistingDataEntry);
        } catch (Exception ex) {
            ((ResultHandler) callback).onError(new StatusLogger(ProtocolErrorCode.PERMANENT_SYSTEM_FAILURE, ex.getMessage()));
        } finally {
            activity.finish();
        }
    }

    @Override
    public void submitChallengeData(Activity activity,
                                    String userEntry,
                                    ResendChallengeIndicator resendChallenge,
                                    boolean oobContinue,
                                    String whitelistingDataEntry) {

        Runnable runnable = () -> doSubmitChallengeData(activity, userEntry, resendChallenge, oobContinue, whitelistingDataEntry);

        NetworkExecutors.EXECUTOR.execute(runnable);
    }

    @Override
    public void onCancel() {
        // Closes first, then sends the cardholder cancel, which does not check closed state. A
        // null callback makes requireNonNull throw, which is caught, so nothing is published.
        // Otherwise the result goes to ResultRegistry as ResultCanceled, not to the callback.
        try {
            close();
            sendCancelRequest();

            // the cancellation result is published through the shared result registry
            Objects.requireNonNull((ResultHandler) callback);
            ResultRegistry.update(null, null);
            ResultRegistry.state = new ResultCanceled();

        } catch (Exception ex) {
            // ignored
        }
    }

    /**
     * A static field, shared by all Transaction instances. Each non-HTML data entry sent,
     * including null on the first request, overwrites it.
     */
    public static String lastChallengeDataEntry;
    /**
     * Synchronized so overlapping submits are sent one at a time and sdkCounter and counter
     * advance in order. It builds and sends one CReq, checks the CRes, and then either reports
     * completion, starts the next challenge screen, or reports an error and closes the
     * transaction.
     */
    public final synchronized void sendChallengeRequest(Activity activity,
                                                        String userEntry,
                                                        ResendChallengeIndicator resendChallenge,
                                                        boolean oobContinue,
                                                        String whitelistingDataEntry) {

        // True only before any CRes has fixed uiType, which means this is the opening request from
        // doChallenge.
        boolean isEmpty = this.uiType == null;

        ErrorMessageFactory factory = this.errorMessageFactory;
        CReq creq = new CReq();
        creq.setMessageVersion(factory.messageVersion);
        creq.setSdkTransID(factory.sdkTransId);
        creq.setAcsTransID(factory.acsTransId);
        creq.setThreeDSServerTransID(factory.serverTransId);
        creq.setSdkCounterStoA(String.format("%03d", sdkCounter));
        // A resend request, a non-empty entry, the first request or an OOB step sends data. Any other empty entry is
        // reported as challengeNoEntry=Y. On the first request userEntry is null, so
        // challengeDataEntry is sent as null.
        if (resendChallenge == ResendChallengeIndicator.YES || userEntry != null && !userEntry.isEmpty() || isEmpty || this.uiType == AcsUiType.OOB) {
            // With resend YES the user entry is not sent at all. HTML entries go in a separate
            // field from the other entry types.
            if (resendChallenge == ResendChallengeIndicator.YES) {
                creq.setResendChallenge(resendChallenge);
            } else if (this.uiType == AcsUiType.HTML) {
                creq.setChallengeHTMLDataEntry(userEntry);
            } else {
                lastChallengeDataEntry = userEntry;
                creq.setChallengeDataEntry(userEntry);
            }
        } else {
            creq.setChallengeNoEntry(ChallengeNoEntry.YES.toString());
        }
        // Leaves the field null rather than false when there is no OOB continue.
        creq.setOobContinue(oobContinue ? Boolean.TRUE : null);
        if (whitelistingDataEntry != null) {
            creq.setWhitelistingDataEntry(whitelistingDataEntry);
        }
        // Taken before the network call, so the minimum 2-second display time counts from when the
        // request started.
        long minimumChallengeTime = System.currentTimeMillis();
        // Raised before the exchange, so a failed exchange still uses up a counter value.
        sdkCounter++;

        CRes cres = null;
        try {
            CRes response = acsMessenger.exchangeCReq(acsUrl, creq, sessionKey);

            // Checked against counter before it is raised below. The first CRes must therefore
            // carry a counter that parses to 0, such as "000", and the second one a value that
            // parses to 1.
            checkCRes(response, messageVersion, sdkTransactionId,
                    acsTransactionId, threeDsServerTransactionId, counter);
            cres = response;

        } catch (ProtocolException protocolEx) {
            // On a socket timeout the ACS is sent a timeout error message and the callback gets
            // TRANSACTION_TIMED_OUT without any added delay. Other protocol errors wait first and
            // pass on the exception's own code.
            if (protocolEx.errorCode == ProtocolErrorCode.TRANSACTION_TIMED_OUT) {
                ErrorMessage errorMsg = errorMessageFactory.buildErrorMessage(
                        ProtocolErrorCode.TRANSACTION_TIMED_OUT, "Transaction timed out", "Socket timout");
                acsMessenger.postErrorAsync(acsUrl, errorMsg);
                ((ResultHandler) this.callback).onError(new StatusLogger(ProtocolErrorCode.TRANSACTION_TIMED_OUT,  "ACS server connection timeout"));

            } else {
                enforceMinimumDelay(System.currentTimeMillis());
                ((ResultHandler) this.callback).onError(new StatusLogger(protocolEx.errorCode, protocolEx.getMessage()));
            }

        } catch (SdkErrorException sdkEx) {
            // SdkErrorException is reported through onEvent, not onError, after the minimum delay.
            enforceMinimumDelay(System.currentTimeMillis());
            IdentificationRepository errorEvent = new IdentificationRepository(acsTransactionId,
                    sdkEx.errorCode, sdkEx.getMessage(), sdkEx.errorDescription);

            ((ResultHandler) this.callback).onEvent(new s4_2(this.sdkTransactionId, 1, errorEvent));

        } catch (ErrorDetailException detEx) {
            handleProtocolError(detEx);
        }

        // Raised whether or not the exchange succeeded, so the next CRes must carry the next
        // value.
        counter++;

        // Each failed exchange above leaves cres null, and the transaction is closed here after
        // the error has been reported.
        if (cres == null) {
            sendClosedBroadcast();
            return;
        }

        try {
            boolean isChallengeCompleted = isChallengeCompleted(cres);

            // A completed challenge reports its transStatus through onResult and closes the
            // transaction; no further screen is shown.
            if (isChallengeCompleted) {
                enforceMinimumDelay(minimumChallengeTime);
                TransactionStatus transactionStatus = parseTransStatus(cres);

                ((ResultHandler) this.callback).onResult(
                        new StatusLogger(
                                sdkTransactionId,
                                transactionStatus
                        )
                );

                sendClosedBroadcast();
                return;
            }

            Intent challengeIntent = buildChallengeIntent(cres, activity);

            // Registered before the activity starts, so the new screen can find this transaction
            // by sdkTransactionId.
            ChallengeCallbackRegistry.registerCallback(this.sdkTransactionId, this);

            // The opening request skips this wait because doChallenge already holds the progress
            // dialog; later screens appear no sooner than 2 seconds after their request.
            if (!isEmpty) {
                enforceMinimumDelay(minimumChallengeTime);
            }
            activity.startActivity(challengeIntent);
            return;

        } catch (ErrorDetailException detEx) {
            handleProtocolError(detEx);

        } catch (Exception ex2) {
            ErrorMessage errorMessage = errorMessageFactory.buildErrorMessage(ProtocolErrorCode.RECEIVED_MESSAGE_INVALID,
                    "Unknown error", ex2.getMessage());
            acsMessenger.postErrorAsync(acsUrl, errorMessage);
            ((ResultHandler) this.callback).onError(new StatusLogger(ProtocolErrorCode.RECEIVED_MESSAGE_INVALID, "Unknown error: " + ex2.getMessage()));
        }

        // Reached only after an error was handled above; the success paths return earlier.
        sendClosedBroadcast();
    }

    /**
     * Проверка, завершено ли взаимодействие с клиентом
     * @param cres ответ из ACS
     * @return true, если взаимодействие завершено
     */
    public final boolean isChallengeCompleted(CRes cres) throws ErrorDetailException {
        // Blank or missing values are REQUIRED_DATA_MISSING, and values
        // ChallengeCompletionIndicator cannot parse are DATA_FORMAT_INVALID. Any parsed value
        // other than YES means the challenge goes on.
        if (cres.getChallengeCompletionInd() == null || cres.getChallengeCompletionInd().trim().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing",
                    "challengeCompletionInd");
        }

        try {
            return ChallengeCompletionIndicator.YES == ChallengeCompletionIndicator.fromString(cres.getChallengeCompletionInd());
        } catch (IllegalArgumentException ex) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format",
                    "challengeCompletionInd");
        }
    }

    /**
     * The select types need the same four text fields as TEXT, plus a non-empty
     * challengeSelectInfo list.
     */
    public final void validateSelectChallenge(CRes cres) throws ErrorDetailException {
        requireSubmitAuthLabel(cres);        // challenge UI
        requireChallengeInfoHeader(cres);
        requireChallengeInfoText(cres);
        requireChallengeInfoLabel(cres);
        if (cres.getChallengeSelectInfo() == null || cres.getChallengeSelectInfo().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing", "challengeSelectInfo");
        }
    }

    public final void requireChallengeInfoHeader(CRes cres) throws ErrorDetailException {
        if (cres.getChallengeInfoHeader() == null || cres.getChallengeInfoHeader().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "challengeInfoHeader");
        }
    }

    public final void requireChallengeInfoLabel(CRes cres) throws ErrorDetailException {
        if (cres.getChallengeInfoLabel() == null || cres.getChallengeInfoLabel().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "challengeInfoLabel");
        }
    }

    public final void requireChallengeInfoText(CRes cres) throws ErrorDetailException {
        if (cres.getChallengeInfoText() == null || cres.getChallengeInfoText().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "challengeInfoText");
        }
    }

    public final void requireSubmitAuthLabel(CRes cres) throws ErrorDetailException {
        if (cres.getSubmitAuthenticationLabel() == null || cres.getSubmitAuthenticationLabel().isEmpty()) {
            throw new ErrorDetailException(ProtocolErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "submitAuthenticationLabel");
        }
    }

    /**
     * Sleeps until 2000 ms have passed since the given time: a start 500 ms ago gives a 1500 ms
     * sleep, and 2000 ms or more gives none. Callers that pass the current time therefore always
     * wait about 2 seconds. An interrupt ends the wait early and is swallowed.
     */
    public final void enforceMinimumDelay(long minimumChallengeTime) {
        long now = (new Date()).getTime();

        if ((now - minimumChallengeTime) < 2000L) {
            try {
                Thread.sleep(2000L - Math.abs(now - minimumChallengeTime));
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    /**
     * A CRes must answer this CReq: the same message version and transaction ids, and the ACS's
     * counter equal to the number of CRes received so far.
     */
    public static void checkCRes(CRes cres, String messageVersion, String sdkTransactionId, String acsTransactionId,
                                 String threeDsServerTransactionId, byte counter) throws ErrorDetailException {
        // messageVersion and sdkTransactionId are compared from the stored side, so a null in the
        // CRes fails. The ACS and server ids use Objects.equals, so null matches null.
        if (!messageVersion.equals(cres.getMessageVersion())) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Message version not supported", "messageVersion");
        }
        if (!sdkTransactionId.equals(cres.getSdkTransID())) {
            throw new ErrorDetailException(ProtocolErrorCode.TRANSACTION_ID_NOT_RECOGNIZED, "Transaction ID not recognized", "sdkTransID");
        }
        if (!Objects.equals(acsTransactionId, cres.getAcsTransID())) {
            throw new ErrorDetailException(ProtocolErrorCode.TRANSACTION_ID_NOT_RECOGNIZED, "Transaction ID not recognized", "acsTransID");
        }
        if (!Objects.equals(threeDsServerTransactionId, cres.getThreeDSServerTransID())) {
            throw new ErrorDetailException(ProtocolErrorCode.TRANSACTION_ID_NOT_RECOGNIZED, "Transaction ID not recognized", "threeDSServerTransID");
        }
        int acsCounter;
        try {
            // A null or non-numeric counter is a format error. Leading zeros are accepted, so
            // "002" parses to 2.
            acsCounter = Integer.parseInt(cres.getAcsCounterAtoS());
        } catch (NumberFormatException ex) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "acsCounterAtoS");
        }
        // A counter mismatch is reported as DATA_DECRYPTION_FAILURE, not as a format error.
        if (acsCounter != counter) {
            throw new ErrorDetailException(ProtocolErrorCode.DATA_DECRYPTION_FAILURE, "Data decryption failure", "acsCounterAtoS");
        }
    }

    /**
     * Checks only for null, not for empty strings. The InvalidParamException it throws is caught
     * in doChallenge and reported as REQUIRED_DATA_MISSING.
     */
    public final void validateChallengeParams(ThreeDsTransaction params) {
        if (params == null) {
            throw new InvalidParamException("Challenge parameters cannot be null");
        }

        if (params.getAcsTransactionID() == null) {
            throw new InvalidParamException("ACS transaction id cannot be null");
        }

        if (params.get3DSServerTransactionID() == null) {
            throw new InvalidParamException("3DS server transaction id cannot be null");
        }

        if (params.getAcsRefNumber() == null) {
            throw new InvalidParamException("ACS reference number cannot be null");
        }

        if (params.getAcsSignedContent() == null) {
            throw new InvalidParamException("ACS content cannot be null");
        }
    }

    /**
     * Waits about 2 seconds because it passes the current time, then posts an error message to the
     * ACS and reports an event to the callback. It does not close the transaction;
     * sendChallengeRequest does that afterwards.
     */
    public final void handleProtocolError(ErrorDetailException ex) {
        enforceMinimumDelay(System.currentTimeMillis());
        ErrorMessage errorMessage = this.errorMessageFactory.buildErrorMessage(ex.errorCode, ex.getMessage(), ex.detail);
        this.acsMessenger.postErrorAsync(acsUrl, errorMessage);
        IdentificationRepository errorEvent = new IdentificationRepository(acsTransactionId,
                ex.errorCode.code, ex.getMessage(), ex.detail);
        ((ResultHandler) this.callback).onEvent(new s4_2(this.sdkTransactionId, 1, errorEvent));
    }

    public final void startTimeout(int timeoutMinutes, BalanceStore callback) {
        // Minutes are turned into milliseconds with int arithmetic: 5 gives 300000. Values above
        // 35791 minutes overflow.
        timeoutWorker = new TimeoutWorker(timeoutMinutes * 60 * 1000, () -> handleTimeout(callback), sdkTransactionId);
        synchronized (timeoutWorker) {
            // A new worker is made on each call and replaces the field, so close only reaches the
            // newest one.
            if (!timeoutWorker.running) {
                timeoutWorker.thread.start();
                timeoutWorker.running = true;
            }
        }
    }

    /**
     * Runs when the worker fires. It closes the transaction, posts a timeout error to the ACS and
     * publishes ResultFailure through ResultRegistry. Any exception, including one from an earlier
     * close or a missing factory, stops the remaining steps silently.
     */
    private void handleTimeout(BalanceStore callback) {
        try {
            sendClosedBroadcast();
            ErrorMessage errorMsg = errorMessageFactory.buildErrorMessage(ProtocolErrorCode.TRANSACTION_TIMED_OUT,
                    "Transaction timed out", "Transaction timeout expired");
            acsMessenger.postErrorAsync(acsUrl, errorMsg);

            // the timeout result is published through the shared result registry
            Objects.requireNonNull((ResultHandler) callback);
            ResultRegistry.update(null, null);
            ResultRegistry.state = new ResultFailure(new RuntimeException("3DS SDK transaction timeout"));

        } catch (Exception e) {
            // ignored
        }
    }

    private void showProgress(final Activity activity) {
        // A new dialog is made only when none exists or the last one was dismissed. It is created
        // and shown on the UI thread, and progressView is assigned inside that UI-thread task.
        if (progressView == null || progressView.dismissed) {
            activity.runOnUiThread(() -> {
                progressView = (SdkProgressDialog) getProgressView(activity);
                progressView.show();
            });
        }
    }

}
