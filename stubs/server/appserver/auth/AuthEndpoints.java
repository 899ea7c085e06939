package appserver.auth;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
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

/**
 * Stand-in for the app server's sign-in, company-list and device-trust endpoints (the sign-in and
 * SMS services are not rebuilt). State is kept in memory: the server issues a code for a known
 * phone, keeps it in its SMS outbox instead of sending it, checks the code it issued, hands out
 * tokens and checks them. {@link #handle} answers the requests it knows and returns null for the
 * others, so the app-server stand-in can register it beside its other handlers.
 */
public final class AuthEndpoints {
    public static final int CODE_LENGTH = 4;
    public static final int MAX_ATTEMPTS = 3;
    public static final long CODE_TTL_SECONDS = 300;
    public static final long TOKEN_TTL_SECONDS = 3600;

    /** An HTTP answer: status and JSON body (null for an empty body). */
    public static final class Reply {
        public final int code;
        public final String body;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class Pending {
        final String phone;
        final String code;
        final long deviceId;
        final Instant issuedAt;
        int attempts;

        Pending(String phone, String code, long deviceId, Instant issuedAt) {
            this.phone = phone;
            this.code = code;
            this.deviceId = deviceId;
            this.issuedAt = issuedAt;
        }
    }

    private static final class Session {
        final String phone;
        final long deviceId;
        final Instant expiresAt;

        Session(String phone, long deviceId, Instant expiresAt) {
            this.phone = phone;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    private final Moshi moshi = new Moshi.Builder().build();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Set<Long>> companiesByPhone = new HashMap<>();
    private final Map<Long, Map<String, Object>> companies = new LinkedHashMap<>();
    private final Map<String, Pending> pendingByHash = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final Map<Long, String> deviceOwners = new HashMap<>();
    private final Set<Long> trustedDevices = new LinkedHashSet<>();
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

    /** Registers a phone (digits only, with the country code) as an employee of the given companies. */
    public synchronized void addUser(String phone, long... companyIds) {
        Set<Long> ids = companiesByPhone.computeIfAbsent(phone, p -> new LinkedHashSet<>());
        for (long id : companyIds) {
            ids.add(id);
        }
    }

    /** The last code "sent" by SMS to this phone, or null. */
    public synchronized String lastSms(String phone) {
        return outbox.get(phone);
    }

    /** The phone that owns a valid access token given as "Bearer ...", or null. */
    public synchronized String phoneOf(String authorization) {
        Session session = byAccessToken.get(bearer(authorization));
        if (session == null || Instant.now().isAfter(session.expiresAt)) {
            return null;
        }
        return session.phone;
    }

    public synchronized Reply handle(String method, String path, Map<String, String> query, String body, String authorization) throws IOException {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.equals("wallet/auth/otp") && method.equals("POST")) {
            return sendOtp(json(body));
        }
        if (p.equals("wallet/auth/otp/confirm") && method.equals("POST")) {
            return confirmOtp(json(body));
        }
        if (p.equals("wallet/auth/token") && method.equals("PATCH")) {
            return refresh(authorization);
        }
        if (p.equals("wallet/auth/token") && method.equals("DELETE")) {
            return logout(authorization);
        }
        if (p.startsWith("wallet/auth/autoregistration/") && method.equals("GET")) {
            return autoregister(p.substring("wallet/auth/autoregistration/".length()), query.get("phone"));
        }
        if (p.equals("wallet/companies") && method.equals("GET")) {
            return companies(authorization);
        }
        if (p.equals("wallet/device/trust") && method.equals("POST")) {
            return trustDevice(authorization, json(body));
        }
        return null;
    }

    private Reply sendOtp(Map<String, Object> req) {
        String phone = digits(req.get("phone"));
        if (phone.length() < 11 || phone.length() > 15) {
            return fieldError("phone", "Неверный номер телефона");
        }
        if (!companiesByPhone.containsKey(phone)) {
            return error(404, "Номер не найден", "Телефон не зарегистрирован ни в одной компании");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(random.nextInt(10));
        }
        String hash = token();
        long deviceId = nextDeviceId++;
        deviceOwners.put(deviceId, phone);
        pendingByHash.put(hash, new Pending(phone, code.toString(), deviceId, Instant.now()));
        outbox.put(phone, code.toString());
        return ok(Collections.singletonMap("hash", hash));
    }

    private Reply confirmOtp(Map<String, Object> req) {
        Pending pending = pendingByHash.get(String.valueOf(req.get("hash")));
        if (pending == null || Instant.now().isAfter(pending.issuedAt.plusSeconds(CODE_TTL_SECONDS))) {
            pendingByHash.remove(String.valueOf(req.get("hash")));
            return error(404, "Код устарел", "Запросите новый код");
        }
        if (!pending.code.equals(req.get("code"))) {
            if (++pending.attempts >= MAX_ATTEMPTS) {
                pendingByHash.remove(String.valueOf(req.get("hash")));
            }
            return fieldError("code", "Неверный код");
        }
        pendingByHash.remove(String.valueOf(req.get("hash")));
        return ok(credentials(pending.phone, pending.deviceId));
    }

    private Reply refresh(String authorization) {
        Session session = byRefreshToken.remove(bearer(authorization));
        if (session == null) {
            return error(401, "Сессия истекла", null);
        }
        byAccessToken.values().removeIf(s -> s == session);
        return ok(credentials(session.phone, session.deviceId));
    }

    private Reply logout(String authorization) {
        Session session = byAccessToken.remove(bearer(authorization));
        if (session == null) {
            return error(401, "Сессия истекла", null);
        }
        byRefreshToken.values().removeIf(s -> s == session);
        return new Reply(204, null);
    }

    private Reply autoregister(String companyId, String phone) {
        long id;
        try {
            id = Long.parseLong(companyId);
        } catch (NumberFormatException e) {
            return error(404, "Компания не найдена", null);
        }
        String digits = digits(phone);
        if (!companies.containsKey(id)) {
            return error(404, "Компания не найдена", null);
        }
        if (digits.length() < 11 || digits.length() > 15) {
            return fieldError("phone", "Неверный номер телефона");
        }
        addUser(digits, id);
        return ok(Collections.singletonMap("data", Collections.singletonMap("link", null)));
    }

    private Reply companies(String authorization) {
        String phone = phoneOf(authorization);
        if (phone == null) {
            return error(401, "Сессия истекла", null);
        }
        List<Object> items = new ArrayList<>();
        for (long id : companiesByPhone.get(phone)) {
            if (companies.containsKey(id)) {
                items.add(companies.get(id));
            }
        }
        return ok(Collections.singletonMap("items", items));
    }

    private Reply trustDevice(String authorization, Map<String, Object> req) {
        String phone = phoneOf(authorization);
        if (phone == null) {
            return error(401, "Сессия истекла", null);
        }
        Object id = req.get("device_id");
        long deviceId = id instanceof Number ? ((Number) id).longValue() : -1;
        if (!phone.equals(deviceOwners.get(deviceId))) {
            return error(404, "Устройство не найдено", null);
        }
        if (Boolean.TRUE.equals(req.get("confidence"))) {
            trustedDevices.add(deviceId);
        } else {
            // Not the user's device: its sessions end.
            trustedDevices.remove(deviceId);
            byAccessToken.values().removeIf(s -> s.deviceId == deviceId);
            byRefreshToken.values().removeIf(s -> s.deviceId == deviceId);
        }
        return new Reply(204, null);
    }

    private Map<String, Object> credentials(String phone, long deviceId) {
        Instant now = Instant.now();
        Session session = new Session(phone, deviceId, now.plusSeconds(TOKEN_TTL_SECONDS));
        String access = token();
        String refresh = token();
        byAccessToken.put(access, session);
        byRefreshToken.put(refresh, session);
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("access_token", access);
        resp.put("refresh_token", refresh);
        resp.put("expires_in", String.valueOf(TOKEN_TTL_SECONDS));
        resp.put("created_at", now.toString());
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

    private static String bearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return "";
        }
        return authorization.substring("Bearer ".length()).trim();
    }

    private static String digits(Object phone) {
        return phone == null ? "" : phone.toString().replaceAll("[^0-9]", "");
    }

    private Map<String, Object> json(String body) throws IOException {
        if (body == null || body.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, Object> map = moshi.<Map<String, Object>>adapter(Types.newParameterizedType(Map.class, String.class, Object.class)).fromJson(body);
        return map == null ? Collections.emptyMap() : map;
    }

    private Reply ok(Object value) {
        return new Reply(200, moshi.adapter(Object.class).serializeNulls().toJson(value));
    }

    private Reply error(int code, String title, String detail) {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("title", title);
        err.put("detail", detail);
        return new Reply(code, moshi.adapter(Object.class).toJson(err));
    }

    private Reply fieldError(String field, String message) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("name", field);
        f.put("messages", Collections.singletonList(message));
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("title", message);
        err.put("fields", Collections.singletonList(f));
        return new Reply(422, moshi.adapter(Object.class).toJson(err));
    }
}
