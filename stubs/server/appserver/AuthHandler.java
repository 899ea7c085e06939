/*
 * Signs users in by phone. sendOtp stores a four-digit code under a random hash and gives the
 * phone a new device id. confirmOtp accepts that code for 300 seconds and drops the hash after
 * three wrong tries, then credentials issues an access token and a refresh token for the session.
 * A refresh trades the refresh token for a new pair and retires the old access token, logout
 * retires both, and marking a device untrusted ends its sessions. Every public method holds the
 * handler's lock, so all its maps change under that one lock.
 */
package appserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * The sign-in endpoints of the app-server stand-in: sign-in by phone and SMS code, token refresh and
 * logout, auto-registration by company link, the user's companies and device trust. The sign-in
 * and SMS services are not rebuilt: the server issues a code for a known phone, keeps it in its
 * outbox ({@link #lastSms}) instead of sending it, checks the code it issued and hands out tokens
 * (kept in {@link AppServer#tokens}, token to phone, so the other handlers know the user).
 */
public final class AuthHandler implements AppServer.Handler {
    public static final int CODE_LENGTH = 4;
    public static final int MAX_ATTEMPTS = 3;
    public static final long CODE_TTL_SECONDS = 300;
    public static final long TOKEN_TTL_SECONDS = 3600;

    private static final class Pending {
        final String phone;
        final String code;
        final long deviceId;
        final Instant issuedAt = Instant.now();
        int attempts;

        Pending(String phone, String code, long deviceId) {
            this.phone = phone;
            this.code = code;
            this.deviceId = deviceId;
        }
    }

    private static final class Session {
        final String phone;
        final long deviceId;
        String accessToken;

        Session(String phone, long deviceId) {
            this.phone = phone;
            this.deviceId = deviceId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Set<Long>> companiesByPhone = new HashMap<>();
    private final Map<Long, Map<String, Object>> companies = new LinkedHashMap<>();
    private final Map<String, Pending> pendingByHash = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final Map<Long, String> deviceOwners = new HashMap<>();
    private final Set<Long> trustedDevices = new LinkedHashSet<>();
    private final Map<Long, List<Map<String, Object>>> agreementsByCompany = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> menuByCompany = new HashMap<>();
    /** Companies that take auto-registration: company id -> the link where a new driver signs up. */
    private final Map<Long, String> autoregistrationLinks = new HashMap<>();
    /** The service's terms of use (title, url), which every user reads on sign-in. */
    private final List<Map<String, Object>> termsOfUse = new ArrayList<>();
    /** phone + "/" + agreement id -> when it was signed. */
    private final Map<String, String> signatures = new HashMap<>();
    private long nextDeviceId = 1;

    /** Adds an employer; its type is "work" or "taxi" in the app. */
    public synchronized void addCompany(long id, String name, long typeId, String typeTitle) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", typeId);
        type.put("title", typeTitle);
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("id", id);
        company.put("name", name);
        company.put("type", type);
        company.put("is_anonymous", false);
        companies.put(id, company);
    }

    /** The company takes auto-registration: an unknown phone signing in to it is sent to {@code link}. */
    public synchronized void setAutoregistrationLink(long companyId, String link) {
        autoregistrationLinks.put(companyId, link);
    }

    /** Adds an entry to the company's main menu (its type names the tab: home, orders, acts, ...). */
    public synchronized void addMenuItem(long companyId, String title, String type, boolean active, boolean home) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", title);
        item.put("type", type);
        item.put("is_active", active);
        item.put("is_home", home);
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("normal", type);
        icon.put("url", null);
        icon.put("overlay", false);
        item.put("icon", icon);
        menuByCompany.computeIfAbsent(companyId, id -> new ArrayList<>()).add(item);
    }

    /** Adds an agreement that the company's employees sign in the app before they work with it. */
    public synchronized void addAgreement(long companyId, long agreementId, String title, String url) {
        Map<String, Object> agreement = new LinkedHashMap<>();
        agreement.put("id", agreementId);
        agreement.put("title", title);
        agreement.put("url", url);
        agreementsByCompany.computeIfAbsent(companyId, id -> new ArrayList<>()).add(agreement);
    }

    /** Adds a document to the service's terms of use. */
    public synchronized void addTermsOfUse(String title, String url) {
        Map<String, Object> terms = new LinkedHashMap<>();
        terms.put("title", title);
        terms.put("url", url);
        termsOfUse.add(terms);
    }

    /** Registers a phone (digits only, with the country code) as an employee of the companies. */
    public synchronized void addUser(String phone, long... companyIds) {
        Set<Long> ids = companiesByPhone.computeIfAbsent(phone, p -> new LinkedHashSet<>());
        for (long id : companyIds) {
            ids.add(id);
        }
    }

    /** Whether the user has signed (or accepted) the agreement. */
    public synchronized boolean signed(String phone, long agreementId) {
        return signatures.containsKey(phone + "/" + agreementId);
    }

    /** The last code "sent" by SMS to this phone, or null. */
    public synchronized String lastSms(String phone) {
        return outbox.get(phone);
    }

    /** The device that the last code for this phone was asked from (the id a suspicious-login push carries). */
    public synchronized long lastDevice(String phone) {
        long last = -1;
        for (Map.Entry<Long, String> e : deviceOwners.entrySet()) {
            if (e.getValue().equals(phone)) {
                last = Math.max(last, e.getKey());
            }
        }
        return last;
    }

    @Override
    public synchronized MockResponse handle(AppServer.Call call) throws Exception {
        if (call.is("POST", "wallet/auth/otp")) {
            return sendOtp((Map<?, ?>) call.json());
        }
        if (call.is("POST", "wallet/auth/otp/confirm")) {
            return confirmOtp(call.server, (Map<?, ?>) call.json());
        }
        if (call.is("PATCH", "wallet/auth/token")) {
            return refresh(call);
        }
        if (call.is("DELETE", "wallet/auth/token")) {
            return logout(call);
        }
        if (call.is("GET", "wallet/auth/autoregistration/{company_id}")) {
            return autoregister(call.params.get("company_id"), call.query("phone"));
        }
        if (call.is("GET", "wallet/auth/terms")) {
            // Read on the sign-in screen, before the user has a token.
            return AppServer.json(200, Collections.singletonMap("terms_of_use", termsOfUse));
        }
        if (call.is("GET", "wallet/terms")) {
            return allTerms(call);
        }
        if (call.is("GET", "wallet/companies")) {
            return companies(call);
        }
        if (call.is("GET", "wallet")) {
            return companySettings(call);
        }
        if (call.is("POST", "wallet/documents/sign_agreement")) {
            return signAgreement(call, (Map<?, ?>) call.json());
        }
        if (call.is("POST", "wallet/terms/accept")) {
            return acceptTerms(call);
        }
        if (call.is("POST", "wallet/device/trust")) {
            return trustDevice(call, (Map<?, ?>) call.json());
        }
        return null;
    }

    private MockResponse sendOtp(Map<?, ?> req) {
        String phone = digits(req.get("phone"));
        if (phone.length() < 11 || phone.length() > 15) {
            return fieldError("phone", "Неверный номер телефона");
        }
        if (!companiesByPhone.containsKey(phone)) {
            return AppServer.error(404, "Номер не зарегистрирован ни в одной компании");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(random.nextInt(10));
        }
        String hash = token();
        long deviceId = nextDeviceId++;
        deviceOwners.put(deviceId, phone);
        pendingByHash.put(hash, new Pending(phone, code.toString(), deviceId));
        outbox.put(phone, code.toString());
        return AppServer.json(200, Collections.singletonMap("hash", hash));
    }

    private MockResponse confirmOtp(AppServer server, Map<?, ?> req) {
        String hash = String.valueOf(req.get("hash"));
        Pending pending = pendingByHash.get(hash);
        if (pending == null || Instant.now().isAfter(pending.issuedAt.plusSeconds(CODE_TTL_SECONDS))) {
            pendingByHash.remove(hash);
            return AppServer.error(404, "Код устарел, запросите новый");
        }
        if (!pending.code.equals(req.get("code"))) {
            if (++pending.attempts >= MAX_ATTEMPTS) {
                pendingByHash.remove(hash);
            }
            return fieldError("code", "Неверный код");
        }
        pendingByHash.remove(hash);
        return AppServer.json(200, credentials(server, new Session(pending.phone, pending.deviceId)));
    }

    private MockResponse refresh(AppServer.Call call) {
        Session session = byRefreshToken.remove(bearer(call));
        if (session == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        call.server.tokens.remove(session.accessToken);
        return AppServer.json(200, credentials(call.server, session));
    }

    private MockResponse logout(AppServer.Call call) {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        String access = bearer(call);
        call.server.tokens.remove(access);
        byRefreshToken.values().removeIf(s -> access.equals(s.accessToken));
        return new MockResponse().setResponseCode(204);
    }

    private MockResponse autoregister(String companyId, String phone) {
        long id;
        try {
            id = Long.parseLong(companyId);
        } catch (NumberFormatException e) {
            id = -1;
        }
        if (!companies.containsKey(id)) {
            return AppServer.error(404, "Компания не найдена", null);
        }
        String digits = digits(phone);
        if (digits.length() < 11 || digits.length() > 15) {
            return fieldError("phone", "Неверный номер телефона");
        }
        // The sign-up is the link's (null when the company takes none): the call registers no one.
        Map<String, Object> resp = new HashMap<>();
        resp.put("link", autoregistrationLinks.get(id));
        return AppServer.data(resp);
    }

    private MockResponse companies(AppServer.Call call) {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        List<Object> items = new ArrayList<>();
        for (long id : companiesByPhone.getOrDefault(phone, Collections.emptySet())) {
            if (companies.containsKey(id)) {
                items.add(companies.get(id));
            }
        }
        return AppServer.json(200, Collections.singletonMap("items", items));
    }

    /** The company's agreements with the user's signing dates; null when the user is not its employee. */
    private List<Object> agreements(String phone, long companyId) {
        if (!companiesByPhone.getOrDefault(phone, Collections.emptySet()).contains(companyId)) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> agreement : agreementsByCompany.getOrDefault(companyId, Collections.emptyList())) {
            Map<String, Object> item = new LinkedHashMap<>(agreement);
            item.put("signed_at", signatures.get(phone + "/" + agreement.get("id")));
            list.add(item);
        }
        return list;
    }

    /** The app info screen's list: the terms of use and the agreements of all the user's companies. */
    private MockResponse allTerms(AppServer.Call call) {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        List<Object> agreements = new ArrayList<>();
        for (long companyId : companiesByPhone.getOrDefault(phone, Collections.emptySet())) {
            agreements.addAll(agreements(phone, companyId));
        }
        Map<String, Object> terms = new LinkedHashMap<>();
        terms.put("agreements", agreements);
        terms.put("terms_of_use", termsOfUse);
        return AppServer.data(terms);
    }

    private MockResponse companySettings(AppServer.Call call) {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        List<Object> agreements = agreements(phone, number(call.query("company_id")));
        if (agreements == null) {
            return AppServer.error(404, "Компания не найдена", null);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("currency", Map.of("code", "RUB", "symbol", "₽"));
        config.put("constraints", "1".equals(call.query("is_show_agreement")) ? Collections.singletonMap("agreements", agreements) : null);
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("menu", menuByCompany.getOrDefault(number(call.query("company_id")), Collections.emptyList()));
        settings.put("config", config);
        return AppServer.data(settings);
    }

    private MockResponse signAgreement(AppServer.Call call, Map<?, ?> req) {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        List<Object> agreements = agreements(phone, number(call.query("company_id")));
        Object id = req.get("agreement_id");
        long agreementId = id instanceof Number ? ((Number) id).longValue() : -1;
        if (agreements == null || agreements.stream().noneMatch(a -> ((Number) ((Map<?, ?>) a).get("id")).longValue() == agreementId)) {
            return AppServer.error(404, "Соглашение не найдено", null);
        }
        if (!String.valueOf(req.get("email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fieldError("email", "Неверный адрес почты");
        }
        if (digits(req.get("passport_number")).length() != 10) {
            return fieldError("passport_number", "Серия и номер паспорта — 10 цифр");
        }
        if (req.get("passport_issue_date") == null) {
            return fieldError("passport_issue_date", "Укажите дату выдачи паспорта");
        }
        signatures.putIfAbsent(phone + "/" + agreementId, Instant.now().toString());
        return new MockResponse().setResponseCode(204);
    }

    /**
     * A company's terms accepted without a signing form (the app does this for a company that is not
     * a taxi fleet): each of its agreements counts as signed now; requires_reset says whether any was not.
     */
    private MockResponse acceptTerms(AppServer.Call call) {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        List<Object> agreements = agreements(phone, number(call.query("company_id")));
        if (agreements == null) {
            return AppServer.error(404, "Компания не найдена", null);
        }
        boolean changed = false;
        for (Object agreement : agreements) {
            changed |= signatures.putIfAbsent(phone + "/" + ((Map<?, ?>) agreement).get("id"), Instant.now().toString()) == null;
        }
        return AppServer.json(200, Collections.singletonMap("status", Collections.singletonMap("requires_reset", changed)));
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private MockResponse trustDevice(AppServer.Call call, Map<?, ?> req) {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        Object id = req.get("device_id");
        long deviceId = id instanceof Number ? ((Number) id).longValue() : -1;
        if (!phone.equals(deviceOwners.get(deviceId))) {
            return AppServer.error(404, "Устройство не найдено", null);
        }
        if (Boolean.TRUE.equals(req.get("confidence"))) {
            trustedDevices.add(deviceId);
        } else {
            // Not the user's device: its sessions end.
            trustedDevices.remove(deviceId);
            byRefreshToken.values().removeIf(s -> {
                if (s.deviceId == deviceId) {
                    call.server.tokens.remove(s.accessToken);
                    return true;
                }
                return false;
            });
        }
        return new MockResponse().setResponseCode(204);
    }

    private Map<String, Object> credentials(AppServer server, Session session) {
        session.accessToken = token();
        String refresh = token();
        server.tokens.put(session.accessToken, session.phone);
        byRefreshToken.put(refresh, session);
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("access_token", session.accessToken);
        resp.put("refresh_token", refresh);
        resp.put("expires_in", String.valueOf(TOKEN_TTL_SECONDS));
        resp.put("created_at", Instant.now().toString());
        return resp;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String bearer(AppServer.Call call) {
        String header = call.request.getHeader("Authorization");
        return header == null || !header.startsWith("Bearer ") ? "" : header.substring("Bearer ".length()).trim();
    }

    private static String digits(Object phone) {
        return phone == null ? "" : phone.toString().replaceAll("[^0-9]", "");
    }

    private static MockResponse fieldError(String field, String message) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("field", field);
        f.put("messages", Collections.singletonList(message));
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("title", message);
        error.put("fields", Collections.singletonList(f));
        error.put("code", 422);
        return AppServer.json(422, Collections.singletonMap("error", error));
    }
}
