package ru.lorvimex.tds.sdk.service;

import android.content.Context;

import androidx.fragment.app.SdkStateException;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;

import app.threeds.ParamStore;
import app.threeds.InvalidParamException;
import api.UiCustomizationProvider;
import com.emvco3ds.sdk.spec.SdkRuntimeException;
import com.emvco3ds.sdk.spec.UiCustomization;


import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import com.fasterxml.jackson.databind.json.JsonMapper;

import ru.lorvimex.tds.sdk.crypto.CertificatesProvider;
import ru.lorvimex.tds.sdk.crypto.Crypto;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.model.DeviceInfo;
import ru.lorvimex.tds.sdk.security.SdkSecurityChecker;
import ru.lorvimex.tds.sdk.transaction.Transaction;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;

import unnamed.SecurityWarning;

/**
 * Сервис производит проверки безопасности устройства, валидацию параметров, а также создание {@link Transaction}
 */

public final class ThreeDS2Service {
    /**
     * Set by compareAndSet in initialize so that only one caller can initialize at a time. It is
     * reset on failure and in cleanup.
     */
    public final AtomicBoolean inited = new AtomicBoolean(false);

    public String deviceDataJson;
    public JsonMapper objectMapper;
    public Context applicationContext;
    public SdkUiCustomization uiCustomization;
    public ParamStore configParameters;

    public Locale locale;
    public SdkSecurityChecker sdkSecurityChecker;
    public CertificatesProvider certificatesProvider;

    private String calcDeviceDataJson() throws com.fasterxml.jackson.core.JsonProcessingException {
        String sdkAppId = this.configParameters.getParamValue("common", "sdkAppId");
        // The reference number is sent as an empty string.
        String sdkReferenceNumber = "";
        DeviceDataCollector deviceDataCollector = new DeviceDataCollector(objectMapper, applicationContext,
                sdkAppId, sdkReferenceNumber, locale);
        deviceDataCollector.collect();

        ArrayList<String> deviceSecurityWarnings = new ArrayList<>();

        // This must run after checkDevice, because getWarnings needs inited to be true and
        // sdkSecurityChecker to be set.
        for (SecurityWarning sw : this.getWarnings()) {
            deviceSecurityWarnings.add(sw.type.code);
        }

        DeviceInfo deviceInfo = new DeviceInfo(Collections.unmodifiableMap(deviceDataCollector.getData()),
                Collections.unmodifiableMap(deviceDataCollector.getNotAvailableData()), deviceSecurityWarnings);

        return objectMapper.writeValueAsString(deviceInfo);
    }

    private String encryptDeviceData(TransactionCertificates certificates, String dsRid) {
        String encryptedDeviceData = null;
        Key publicKey = certificates.getDeviceInfoCertificate().getPublicKey();

        // EC keys take the directory server id as an extra argument. RSA keys do not. Any other
        // key type aborts transaction creation.
        if (publicKey instanceof ECPublicKey) {
            encryptedDeviceData = Crypto.jweEncrypt(this.deviceDataJson, (ECPublicKey) publicKey, dsRid);
        } else if (publicKey instanceof RSAPublicKey) {
            encryptedDeviceData = Crypto.jweEncrypt(this.deviceDataJson, (RSAPublicKey) publicKey);
        } else {
            throw new SdkRuntimeException(
                    "Unable to create transaction: key for '" + dsRid + "' has unknown format");
        }

        return encryptedDeviceData;
    }

    public Transaction createTransaction(String directoryServerId, String protocolVersion) {
        checkInitialized();

        // Only protocol versions 2.1.0 and 2.2.0 are accepted. The check runs before certificates
        // are fetched.
        if (!"2.1.0".equals(protocolVersion) &&
                !"2.2.0".equals(protocolVersion)) {
            throw new InvalidParamException("Message version " + protocolVersion + " not supported");
        }

        String sdkAppId = this.configParameters.getParamValue("common", "sdkAppId");

        // certificatesProvider must be set through setCertificatesProvider beforehand. initialize
        // never assigns it.
        TransactionCertificates certificates = this.certificatesProvider.getCerts(directoryServerId);

        String encryptedDeviceData = encryptDeviceData(certificates, directoryServerId);

        return new Transaction(protocolVersion, encryptedDeviceData, sdkAppId,
                this.uiCustomization, this.objectMapper, (TransactionCertificates) certificates, applicationContext);
    }

    public void initialize(Context applicationContext, ParamStore paramStore, String locale,
                           UiCustomization uiCustomization,
                           UiCustomizationProvider uiCustomizationProvider) {
        // The UiCustomizationProvider2 argument is cast, so it must really be an
        // SdkUiCustomization or this throws ClassCastException.
        initialize(applicationContext, paramStore, locale, (SdkUiCustomization) uiCustomization,
                uiCustomizationProvider);
    }

    /**
     * Инициализация сервиса 3DS.
     *
     * @param applicationContext  Application (не Activity) контекст для получения информации об устройстве
     * @param paramStore          Параметры инициализации {@link ConfigParameters}
     * @param locale              Локаль в виде "en", "en_US" или "en-US"; иначе берется системная
     * @param uiCustomization     {@link SdkUiCustomization} конфигурация для кастомизации интерфейса аутентификации
     * @throws SdkStateException   Сервис уже инициализирован
     * @throws SdkRuntimeException Ошибка при проверке устройства или сборе данных о нем
     */
    public void initialize(Context applicationContext, ParamStore paramStore, String locale,
                           SdkUiCustomization uiCustomization,
                           UiCustomizationProvider uiCustomizationProvider) {
        // The flag is claimed first, so a second concurrent call fails even while the first is
        // still running.
        if (!inited.compareAndSet(false, true))
            throw new SdkStateException("Already initialized", 3);

        // Accepted forms are exactly two characters, or five characters containing "_" or "-". For
        // example, "en-US" becomes Locale("en", "US"). Anything else falls back to the system
        // default.
        if (locale == null || locale.length() != 2 && !(locale.length() == 5 && (locale.contains("_") || locale.contains("-")))) {
            String systemLocale = Locale.getDefault().toString();
            // The default locale, such as "en_US", is used as is, keeping its language and
            // country.
            this.locale = Locale.getDefault();
        } else if (locale.length() == 5) { // en_US или en-US
            locale = locale.replace("-", "_");
            String[] localeArray = locale.split("_");
            this.locale = new Locale(localeArray[0], localeArray[1]);
        } else {
            this.locale = new Locale(locale);
        }


        this.objectMapper = new JsonMapper();
        // With these settings, empty strings read as null objects, nulls for primitives fail,
        // duplicate keys fail, and unknown fields are ignored.
        this.objectMapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        this.objectMapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true);
        this.objectMapper.configure(DeserializationFeature.FAIL_ON_READING_DUP_TREE_KEY, true);
        this.objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // При сериализации пропускаем null-поля
        this.objectMapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL,
                JsonInclude.Include.NON_NULL, null, null));

        this.applicationContext = applicationContext;
        this.uiCustomization = uiCustomization;
        this.configParameters = paramStore;

        try {
            this.sdkSecurityChecker = new SdkSecurityChecker();
            this.sdkSecurityChecker.checkDevice(applicationContext);

            this.deviceDataJson = calcDeviceDataJson();
        } catch (Exception e) {
            // Если случилась ошибка, разрешим повторно инициализировать
            this.inited.set(false);

            // Only the message and cause of the caught exception are kept, not the exception
            // itself.
            throw new SdkRuntimeException(e.getMessage(), e.getCause());
        }
    }

    private void checkInitialized() {
        if (!this.inited.get()) {
            throw new SdkStateException("You must call initialize first.", 4);
        }
    }

    /**
     * Завершение работы сервиса 3DS: сбрасывает инициализацию и подготовленные данные об устройстве.
     *
     * @param context контекст, тот же, что передавался в {@link ThreeDS2Service#initialize}
     * @throws SdkStateException Некорректное состояние объекта, т.е. не был вызван initialize
     */
    public void cleanup(Context context) {
        checkInitialized();

        // The security checker and certificates provider survive cleanup. A later initialize
        // replaces the checker.
        this.inited.set(false);
        this.deviceDataJson = null;
        this.objectMapper = null;
    }

    public CertificatesProvider getCertificatesProvider() {
        return certificatesProvider;
    }

    /**
     * Получение версии SDK
     *
     * @return Версия
     * @throws SdkStateException Некорректное состояние объекта, т.е. не был вызван initialize
     */
    public String getSDKVersion() {
        checkInitialized();
        return "";
    }

    /**
     * Возвращает список потенциальных уязвимостей среды исполнения мобильного приложения
     *
     * @return Список предупреждений о возможных уязвимостях
     * @throws SdkStateException Некорректное состояние объекта, т.е. не был вызван initialize
     */
    public List<SecurityWarning> getWarnings() {
        checkInitialized();
        // This returns the checker's own mutable list, so callers see and can change the same
        // list.
        return sdkSecurityChecker.warnings;
    }

    /**
     * Задает источник сертификатов директории, используемых при создании транзакции.
     *
     * @param certificatesProvider {@link CertificatesProvider}
     */
    public void setCertificatesProvider(CertificatesProvider certificatesProvider) {
        this.certificatesProvider = certificatesProvider;
    }
}
