package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The profile's endpoints of the app-server stand-in: identity verification (countries, identification
 * requests, the verified upload of passport pages and selfie, the user's approval of the data read
 * from them), the profile (read, edit, delete) and its legal form. State in memory: an upload
 * needs a known country, a selfie and at least one passport page, and files a request that the
 * verification service (not rebuilt) reads at once into {@link #recognized} and leaves waiting for
 * the user's approval; approving it verifies the profile's name, rejecting it sends the request
 * back with a reason. Each signed-in user has a profile of their own (by the sign-in's user id, the
 * phone), made from {@link #profile} when first read; its fields are checked (names, e-mail, 12-digit
 * TIN); a deleted profile answers 404. The referral program (its own host, "v2/taxi/referrals/..."): settings with
 * an editor.js description, the bonus lines, the invitees of a line filtered by status and paged,
 * and the user's own inviter on a line, whose progress is the share of the inviter's conditions met.
 */
public final class ProfileHandler implements AppServer.Handler {
    /** Passport data that the verification service reads from the next upload. */
    public final Map<String, Object> recognized = new LinkedHashMap<>();
    /** Countries by the three-letter code that the app reads (its passport step is for "RUS"). */
    public final Map<String, String> countries = new LinkedHashMap<>();
    public final List<String> frequentCountries = List.of("RUS", "KAZ", "UZB");
    public final Map<Long, Map<String, Object>> requests = new LinkedHashMap<>();
    public final Map<Long, String> legalForms = new LinkedHashMap<>();
    /** The profile of a request without a sign-in, and the one a user's own starts as (null: deleted). */
    public Map<String, Object> profile = new LinkedHashMap<>();
    /** Each signed-in user's profile by phone (null once deleted); the first made keeps {@link #profile}'s id, the next count on. */
    public final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
    /** The legal form of a request without a sign-in, and the one each user's starts as. */
    public long legalFormId = 1;
    /** Each signed-in user's legal form by phone, once they pick one (read unlocked by MainHandler, whose lock this handler's tax takes). */
    public final Map<String, Long> legalFormIds = new java.util.concurrent.ConcurrentHashMap<>();
    /** Invitees: line, name, status ("complete", "not_complete", "in_progress"). */
    public final List<Object[]> invitees = new ArrayList<>();
    /** Bonus per line, in roubles. */
    public final Map<Integer, String> lineBonus = new LinkedHashMap<>();
    /** Trips the user made for the inviter of each line, and the trips the conditions ask for. */
    public final Map<Integer, Integer> tripsDone = new LinkedHashMap<>();
    public int tripsNeeded = 20;
    private long nextRequest = 1;

    public ProfileHandler() {
        countries.put("RUS", "Россия");
        countries.put("KAZ", "Казахстан");
        countries.put("UZB", "Узбекистан");
        countries.put("KGZ", "Киргизия");
        countries.put("TJK", "Таджикистан");
        legalForms.put(1L, "Физическое лицо");
        legalForms.put(2L, "Самозанятый");
        legalForms.put(3L, "Индивидуальный предприниматель");
        profile.put("id", 42L);
        profile.put("first_name", "Иван");
        profile.put("last_name", "Петров");
        profile.put("middle_name", "Сергеевич");
        profile.put("phone", "+79991234567");
        profile.put("email", null);
        profile.put("inn", null);
        recognized.put("passport_number", "4510 123456");
        recognized.put("first_name", "Иван");
        recognized.put("last_name", "Петров");
        recognized.put("middle_name", "Сергеевич");
        recognized.put("birthdate_formatted", "01.02.1990");
        recognized.put("gender", "male");
        lineBonus.put(1, "1500.00");
        lineBonus.put(2, "300.00");
        tripsDone.put(1, 5);
        invitees.add(new Object[] {1, "Анна К.", "complete"});
        invitees.add(new Object[] {1, "Олег М.", "in_progress"});
        invitees.add(new Object[] {1, "Рустам Т.", "not_complete"});
        invitees.add(new Object[] {1, "Павел С.", "in_progress"});
        invitees.add(new Object[] {2, "Елена В.", "complete"});
    }

    @Override
    public synchronized MockResponse handle(AppServer.Call call) throws Exception {
        if (call.path.startsWith("v2/taxi/referrals/") && call.method.equals("GET")) {
            return referrals(call.path.substring("v2/taxi/referrals/".length()), call);
        }
        if (call.is("GET", "identification/v2/countries")) {
            return countries(call);
        }
        if (call.path.startsWith("identification/v1/identification-requests")) {
            return identification(call);
        }
        if (call.path.equals("wallet/profile")) {
            Map<String, Object> profile = profileOf(call);
            if (profile == null) {
                return AppServer.error(404, "Профиль удалён");
            }
            switch (call.method) {
                case "GET":
                    Map<String, Object> json = profileJson(call);
                    if (tax != null) {
                        json.put("tax", tax.apply(call.user()));
                    }
                    return item(json);
                case "POST":
                    return edit(call);
                case "DELETE":
                    if (call.user() == null) {
                        this.profile = null;
                    } else {
                        profiles.put(call.user(), null);
                    }
                    return new MockResponse().setResponseCode(204);
                default:
                    return null;
            }
        }
        if (call.is("GET", "wallet/profile/legal_forms")) {
            List<Map<String, Object>> options = new ArrayList<>();
            for (Map.Entry<Long, String> form : legalForms.entrySet()) {
                options.add(Map.of("value", String.valueOf(form.getKey()), "title", form.getValue()));
            }
            return AppServer.data(Map.of("name", "legal_form", "title", "Правовой статус", "options", options));
        }
        if (call.is("PUT", "wallet/profile/legal_form")) {
            Object id = ((Map<?, ?>) call.json()).get("legal_form_id");
            long formId = id == null ? -1 : ((Number) id).longValue();
            if (!legalForms.containsKey(formId)) {
                return AppServer.error(422, "Неизвестный правовой статус");
            }
            if (call.user() == null) {
                legalFormId = formId;
            } else {
                legalFormIds.put(call.user(), formId);
            }
            return item(profileJson(call));
        }
        return null;
    }

    private MockResponse referrals(String what, AppServer.Call call) {
        if (what.equals("settings")) {
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("system_type", 1);
            settings.put("active_lines", lineBonus.size());
            settings.put("description", blocks("Приглашайте водителей и получайте бонус за каждого"));
            settings.put("allow_share_link", true);
            settings.put("referral_link", "https://caspiy.example/r/" + profileOf(call).get("id"));
            return item(settings);
        }
        if (what.equals("lines")) {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map.Entry<Integer, String> line : lineBonus.entrySet()) {
                lines.add(Map.of("line", line.getKey(), "description", "Линия " + line.getKey(),
                        "bonus", Map.of("amount", line.getValue(), "currency", "RUB")));
            }
            return items(lines);
        }
        String lineText = call.query("line");
        int line = lineText == null ? -1 : Integer.parseInt(lineText);
        if (!lineBonus.containsKey(line)) {
            return AppServer.error(404, "Такой линии нет");
        }
        if (what.equals("inviter")) {
            int done = tripsDone.getOrDefault(line, 0);
            Map<String, Object> conditions = new LinkedHashMap<>();
            conditions.put("description", blocks("Нужно поездок за 30 дней: " + tripsNeeded));
            conditions.put("progress_percent", Math.min(100, done * 100 / tripsNeeded));
            conditions.put("progress_text", "Поездок: " + done + " из " + tripsNeeded);
            conditions.put("is_complete", done >= tripsNeeded);
            return item(Map.of("line", line, "conditions", conditions, "bonus", lineBonus.get(line) + " RUB"));
        }
        if (!what.equals("invitees")) {
            return null;
        }
        String status = call.query("status");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object[] invitee : invitees) {
            if ((Integer) invitee[0] == line && (status == null || status.equals(invitee[2]))) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("name", invitee[1]);
                json.put("invitation_text", "Приглашён по вашей ссылке");
                json.put("status", invitee[2]);
                json.put("progress_percent", invitee[2].equals("complete") ? 100 : invitee[2].equals("in_progress") ? 50 : 0);
                found.add(json);
            }
        }
        int perPage = call.query("per_page") == null ? 20 : Integer.parseInt(call.query("per_page"));
        int page = call.query("page") == null ? 1 : Integer.parseInt(call.query("page"));
        int from = Math.min(found.size(), (page - 1) * perPage);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("current_page", page);
        meta.put("last_page", Math.max(1, (found.size() + perPage - 1) / perPage));
        meta.put("total", found.size());
        return AppServer.json(200, Map.of("items", found.subList(from, Math.min(found.size(), from + perPage)), "meta", meta));
    }

    /** An editor.js document: a header and the referral program's own paragraph block. */
    private static Map<String, Object> blocks(String text) {
        return Map.of("blocks", List.of(
                Map.of("type", "header", "data", Map.of("text", "Реферальная программа", "level", 2)),
                Map.of("type", "custom_paragraph", "data", Map.of("text", text, "background_color", "#FFF3CD"))));
    }

    private MockResponse countries(AppServer.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        String search = call.query("search");
        boolean frequent = "1".equals(call.query("is_frequently_used"));
        for (Map.Entry<String, String> country : countries.entrySet()) {
            boolean match = frequent ? frequentCountries.contains(country.getKey())
                    : search != null && country.getValue().toLowerCase().contains(search.toLowerCase());
            if (match) {
                found.add(Map.of("code", country.getKey(), "title", country.getValue()));
            }
        }
        return items(found);
    }

    private MockResponse identification(AppServer.Call call) throws Exception {
        String[] p = call.path.split("/");
        if (call.method.equals("POST") && p.length == 4 && p[3].equals("verified")) {
            return upload(call);
        }
        if (call.method.equals("GET") && p.length == 3) {
            List<Map<String, Object>> list = new ArrayList<>(requests.values());
            if ("-id".equals(call.query("order"))) {
                java.util.Collections.reverse(list);
            }
            String completed = call.query("is_completed");
            if (completed != null) {
                list.removeIf(r -> isCompleted(r) != completed.equals("1"));
            }
            int perPage = call.query("per_page") == null ? 20 : Integer.parseInt(call.query("per_page"));
            int page = call.query("page") == null ? 1 : Integer.parseInt(call.query("page"));
            int from = Math.min(list.size(), (page - 1) * perPage);
            return items(list.subList(from, Math.min(list.size(), from + perPage)));
        }
        Map<String, Object> request = p.length >= 4 ? requests.get(Long.parseLong(p[3])) : null;
        if (request == null) {
            return AppServer.error(404, "Заявка на идентификацию не найдена");
        }
        if (call.method.equals("GET") && p.length == 4) {
            return item(request);
        }
        if (call.method.equals("PUT") && p.length == 5 && p[4].equals("approve")) {
            if (!"waiting_for_approve".equals(request.get("status"))) {
                return AppServer.error(409, "Заявка не ждёт подтверждения");
            }
            Object result = ((Map<?, ?>) call.json()).get("result");
            if (Boolean.TRUE.equals(result)) {
                request.put("status", "verified");
                for (String key : List.of("first_name", "last_name", "middle_name")) {
                    profileOf(call).put(key, request.get(key));
                }
            } else {
                request.put("status", "rejected");
                request.put("reject_reason", "Данные, распознанные в паспорте, не подтверждены");
            }
            return item(request);
        }
        return null;
    }

    private MockResponse upload(AppServer.Call call) throws Exception {
        String type = call.request.getHeader("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            return AppServer.error(400, "Фотографии не получены");
        }
        String country = null;
        boolean selfie = false;
        int pages = 0;
        String boundary = MediaType.get(type).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(call.request.getBody().clone().readByteArray()), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String body = part.body().readUtf8();
                if (disposition.contains("name=\"country\"")) {
                    country = body;
                } else if (disposition.contains("name=\"selfie\"")) {
                    selfie = !body.isEmpty();
                } else if (disposition.contains("[file]\"") && !body.isEmpty()) {
                    pages++;
                }
            }
        }
        if (country == null || !countries.containsKey(country)) {
            return AppServer.error(422, "Неизвестная страна");
        }
        if (!selfie || pages == 0) {
            return AppServer.error(422, "Нужны селфи и фото страниц паспорта");
        }
        Map<String, Object> request = new LinkedHashMap<>(recognized);
        request.put("id", nextRequest++);
        request.put("status", "waiting_for_approve");
        request.put("country", Map.of("code", country, "title", countries.get(country)));
        requests.put((Long) request.get("id"), request);
        return new MockResponse().setResponseCode(204);
    }

    private MockResponse edit(AppServer.Call call) throws Exception {
        Map<?, ?> body = (Map<?, ?>) call.json();
        for (String key : List.of("first_name", "last_name")) {
            Object value = body.get(key);
            if (!(value instanceof String) || ((String) value).isBlank()) {
                return AppServer.error(422, key.equals("first_name") ? "Укажите имя" : "Укажите фамилию");
            }
        }
        Object email = body.get("email");
        if (email instanceof String && !((String) email).isEmpty() && !((String) email).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            // A field error, whose message the e-mail screen shows under its input.
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("fields", List.of(Map.of("field", "email", "messages", List.of("Неверный адрес почты"))));
            error.put("code", 422);
            return AppServer.json(422, Map.of("error", error));
        }
        Object inn = body.get("inn");
        if (inn instanceof String && !((String) inn).matches("\\d{12}")) {
            return AppServer.error(422, "ИНН должен состоять из 12 цифр");
        }
        for (String key : List.of("first_name", "last_name", "middle_name", "email", "inn")) {
            profileOf(call).put(key, body.get(key));
        }
        return item(profileJson(call));
    }

    private static boolean isCompleted(Map<String, Object> request) {
        return List.of("verified", "rejected").contains(request.get("status"));
    }

    /** The user's tax settings in the profile (MainHandler.tax: the self-employment's warning), by phone; none when null. */
    public java.util.function.Function<String, Map<String, Object>> tax;

    /** The signed-in user's own profile, made from {@link #profile} when first asked for; without a sign-in, {@link #profile}. */
    private Map<String, Object> profileOf(AppServer.Call call) {
        String user = call.user();
        if (user == null) {
            return profile;
        }
        if (!profiles.containsKey(user) && profile != null) {
            Map<String, Object> own = new LinkedHashMap<>(profile);
            own.put("id", (Long) profile.get("id") + profiles.size());
            profiles.put(user, own);
        }
        return profiles.get(user);
    }

    /** The legal form of the user {@code phone} (null: without a sign-in): their own once picked, else {@link #legalFormId}. */
    public long legalFormOf(String phone) {
        return phone == null ? legalFormId : legalFormIds.getOrDefault(phone, legalFormId);
    }

    private Map<String, Object> profileJson(AppServer.Call call) {
        Map<String, Object> json = new LinkedHashMap<>(profileOf(call));
        // the signed-in user's phone (the sign-in's user id); the stored one without a sign-in
        if (call.user() != null) {
            json.put("phone", "+" + call.user());
        }
        long legalFormId = legalFormOf(call.user());
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("id", legalFormId);
        form.put("title", legalForms.get(legalFormId));
        form.put("is_self_employed", legalFormId == 2);
        json.put("legal_form", form);
        return json;
    }

    private static MockResponse item(Object value) {
        return AppServer.json(200, Map.of("item", value));
    }

    private static MockResponse items(List<Map<String, Object>> list) {
        Map<String, Object> meta = Map.of("total", list.size());
        return AppServer.json(200, Map.of("items", list, "meta", meta));
    }
}
