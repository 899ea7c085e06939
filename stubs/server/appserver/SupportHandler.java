package appserver;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The support endpoints of the app-server stand-in: the main backend's support settings
 * (wallet/tech/support) and the outside ticket service (its "api/" paths: cases, their messages
 * and rating, custom fields, users), which can't be had and is answered here too. State in memory:
 * a ticket is filed with its first message (and files), the user is registered by e-mail on the
 * first ticket, the desk answers through {@link #staffReply} (the ticket then waits for the user),
 * a user's message opens it again, a closed ticket takes no messages, and a ticket is rated once,
 * low, middle or high. Lists are paged ("page" from 1, "limit") with the numbered-key shape and
 * total_count of the ticket service. A message's files are kept and served at the URL the message
 * gives them (api/files/{id}).
 */
public final class SupportHandler implements AppServer.Handler {
    public static final String BRAND_TITLE = "Бренд";
    private static final java.util.regex.Pattern CASE_PATH = java.util.regex.Pattern.compile("api/cases/(\\d+)(\\.json|/messages\\.json|/rate\\.json)");
    private static final DateTimeFormatter RFC_1123 = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);

    /** A ticket and its messages. */
    public static final class Ticket {
        public final long id;
        public final String number;
        public final String email;
        public final String subject;
        public final Instant createdAt;
        public final Map<String, Object> fields = new LinkedHashMap<>();
        public final List<Map<String, Object>> messages = new ArrayList<>();
        public String status = "open";
        public String rating;
        public String ratingComment;

        Ticket(long id, String email, String subject, Instant createdAt) {
            this.id = id;
            this.number = String.format("%03d-%06d", id % 1000, id);
            this.email = email;
            this.subject = subject;
            this.createdAt = createdAt;
        }
    }

    public final Map<Long, Ticket> tickets = new LinkedHashMap<>();
    /** e-mail -> user id of the ticket service. */
    public final Map<String, String> users = new LinkedHashMap<>();
    public final Map<String, String> themes = new LinkedHashMap<>();
    /** file id -> the kept file's type and bytes. */
    private final Map<String, Map.Entry<String, byte[]>> files = new LinkedHashMap<>();
    public String brandFieldId = "7001";
    public String brandName = "Caspiy";
    /** The time new tickets get (now, unless a test sets it). */
    public Instant clock;
    private long nextTicket = 101;
    private long nextMessage = 5001;
    private long nextFile = 1;

    public SupportHandler() {
        themes.put("1", "Выплаты");
        themes.put("2", "Документы");
        themes.put("3", "Другое");
    }

    @Override
    public synchronized MockResponse handle(AppServer.Call call) throws Exception {
        if (call.is("GET", "wallet/tech/support")) {
            return AppServer.data(info());
        }
        if (!call.path.startsWith("api/")) {
            return null;
        }
        if (call.is("GET", "api/files/{id}")) {
            Map.Entry<String, byte[]> file = files.get(call.params.get("id"));
            if (file == null) {
                return AppServer.error(404, "Файл не найден");
            }
            return new MockResponse().setHeader("Content-Type", file.getKey()).setBody(new Buffer().write(file.getValue()));
        }
        if (call.is("GET", "api/custom_fields.json")) {
            Map<String, Object> field = new LinkedHashMap<>();
            field.put("field_id", brandFieldId);
            field.put("title", BRAND_TITLE);
            field.put("field_type", "text");
            return page("custom_field", List.of(field), 1, 100);
        }
        if (call.is("GET", "api/users.json")) {
            List<Map<String, Object>> found = new ArrayList<>();
            String email = call.query("user_email");
            if (users.containsKey(email)) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("user_id", users.get(email));
                user.put("user_full_name", email);
                user.put("type", "email");
                found.add(user);
            }
            return page("user", found, 1, 100);
        }
        if (call.is("POST", "api/cases.json")) {
            Map<String, Object> form = form(call, "case");
            return created(form);
        }
        if (call.is("GET", "api/cases.json")) {
            return list(call);
        }
        java.util.regex.Matcher path = CASE_PATH.matcher(call.path);
        if (!path.matches()) {
            return null;
        }
        Ticket ticket = tickets.get(id(path.group(1)));
        if (path.group(2).equals(".json") && (call.method.equals("GET") || call.method.equals("PUT"))) {
            if (ticket == null) {
                return AppServer.error(404, "Обращение не найдено");
            }
            if (call.method.equals("PUT") && call.query("status") != null) {
                String status = call.query("status");
                if (!List.of("open", "waiting", "closed").contains(status)) {
                    return AppServer.error(400, "Неизвестный статус " + status);
                }
                ticket.status = status;
            }
            return AppServer.json(200, Map.of("case", ticketJson(ticket)));
        }
        if (path.group(2).equals("/messages.json") && !call.method.equals("PUT")
                || path.group(2).equals("/rate.json") && call.method.equals("PUT")) {
            if (ticket == null) {
                return AppServer.error(404, "Обращение не найдено");
            }
            if (call.path.endsWith("rate.json")) {
                return rate(ticket, call);
            }
            if (call.method.equals("GET")) {
                List<Map<String, Object>> messages = new ArrayList<>(ticket.messages);
                if ("desc".equals(call.query("order"))) {
                    java.util.Collections.reverse(messages);
                }
                return page("message", messages, number(call.query("page"), 1), number(call.query("limit"), 100));
            }
            if (ticket.status.equals("closed")) {
                return AppServer.error(400, "Обращение закрыто");
            }
            Map<String, Object> form = form(call, "message");
            Object userId = form.get("user_id");
            if (userId == null || !userId.equals(users.get(ticket.email))) {
                return AppServer.error(400, "Это обращение другого пользователя");
            }
            Map<String, Object> message = message(ticket, String.valueOf(userId), null, form);
            if (message == null) {
                return AppServer.error(400, "Напишите сообщение");
            }
            ticket.status = "open";
            return AppServer.json(200, Map.of("message", message));
        }
        return null;
    }

    /** The desk answers a ticket: the message is the staff's and the ticket waits for the user. */
    public synchronized void staffReply(long ticketId, String content) {
        Ticket ticket = tickets.get(ticketId);
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("content", content);
        message(ticket, null, "staff-1", form);
        ticket.status = "waiting";
    }

    private Map<String, Object> info() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> theme : themes.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("theme_id", theme.getKey());
            item.put("theme_name", theme.getValue());
            item.put("default_message", "Опишите ваш вопрос по теме «" + theme.getValue() + "»");
            list.add(item);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("api_key", "support-key");
        info.put("email", "support@caspiy.example");
        info.put("brand_name", brandName);
        info.put("themes", list);
        info.put("channel_api_key", "channel-android");
        return info;
    }

    private MockResponse created(Map<String, Object> form) {
        String email = (String) form.get("user_email");
        String subject = (String) form.get("subject");
        if (email == null || email.isEmpty() || subject == null || subject.isEmpty()) {
            return AppServer.error(400, "Нужны e-mail и тема обращения");
        }
        Object custom = form.getOrDefault("custom_fields", Map.of());
        for (Object key : ((Map<?, ?>) custom).keySet()) {
            if (!key.equals("cf_" + brandFieldId)) {
                return AppServer.error(400, "Неизвестное поле " + key);
            }
        }
        Ticket ticket = new Ticket(nextTicket++, email, subject, clock != null ? clock : Instant.now());
        for (String key : List.of("user_phone", "user_company_name", "channel", "custom_fields")) {
            if (form.containsKey(key)) {
                ticket.fields.put(key, form.get(key));
            }
        }
        String userId = users.computeIfAbsent(email, e -> String.valueOf(900 + users.size()));
        if (message(ticket, userId, null, form) == null) {
            return AppServer.error(400, "Напишите сообщение");
        }
        tickets.put(ticket.id, ticket);
        return AppServer.json(200, Map.of("case", ticketJson(ticket)));
    }

    private MockResponse list(AppServer.Call call) {
        String email = call.query("user_email");
        List<String> statuses = call.url.queryParameterValues("status[]");
        long from = number(call.query("from_time"), Long.MIN_VALUE);
        long to = number(call.query("to_time"), Long.MAX_VALUE);
        List<Map<String, Object>> found = new ArrayList<>();
        List<Ticket> sorted = new ArrayList<>(tickets.values());
        Comparator<Ticket> byTime = Comparator.comparing(t -> t.createdAt);
        sorted.sort("created_at_asc".equals(call.query("sort")) ? byTime : byTime.reversed());
        for (Ticket ticket : sorted) {
            long created = ticket.createdAt.getEpochSecond();
            boolean statusOk = statuses.isEmpty() || statuses.contains(ticket.status);
            if ((email == null || email.equals(ticket.email)) && statusOk && created >= from && created <= to) {
                found.add(Map.of("case", ticketJson(ticket)));
            }
        }
        return page(null, found, number(call.query("page"), 1), number(call.query("limit"), 100));
    }

    private MockResponse rate(Ticket ticket, AppServer.Call call) throws Exception {
        Object body = call.json();
        Object rate = body instanceof Map ? ((Map<?, ?>) body).get("rate") : null;
        Object rating = rate instanceof Map ? ((Map<?, ?>) rate).get("rating") : null;
        if (!List.of("low", "middle", "high").contains(rating)) {
            return AppServer.error(400, "Оценка должна быть низкой, средней или высокой");
        }
        if (ticket.rating != null) {
            return AppServer.error(400, "Обращение уже оценено");
        }
        boolean answered = false;
        for (Map<String, Object> message : ticket.messages) {
            answered |= "reply_staff".equals(message.get("message_type"));
        }
        if (!answered) {
            return AppServer.error(400, "В обращении ещё нет ответа, который можно оценить");
        }
        ticket.rating = (String) rating;
        ticket.ratingComment = (String) ((Map<?, ?>) rate).get("rating_comment");
        return AppServer.json(200, Map.of("case", ticketJson(ticket)));
    }

    /** Adds a message from the form's content and files; null when it has neither. */
    private Map<String, Object> message(Ticket ticket, String userId, String staffId, Map<String, Object> form) {
        Object content = form.get("content");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> files = (List<Map<String, Object>>) form.getOrDefault("attachments", List.of());
        if ((content == null || content.toString().isBlank()) && files.isEmpty()) {
            return null;
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message_id", String.valueOf(nextMessage++));
        message.put("user_id", userId);
        message.put("staff_id", staffId);
        message.put("content", content == null ? "" : content.toString());
        message.put("created_at", RFC_1123.format(clock != null ? clock : Instant.now()));
        message.put("is_viewed", false);
        message.put("message_type", staffId != null ? "reply_staff" : "reply_user");
        message.put("attachments", files);
        ticket.messages.add(message);
        return message;
    }

    /** The request's fields: a JSON body under its root key, or multipart "root[name]" parts. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> form(AppServer.Call call, String root) throws Exception {
        String type = call.request.getHeader("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            Object body = call.json();
            Object inner = body instanceof Map ? ((Map<String, Object>) body).get(root) : null;
            return inner instanceof Map ? new LinkedHashMap<>((Map<String, Object>) inner) : new LinkedHashMap<>();
        }
        Map<String, Object> form = new LinkedHashMap<>();
        List<Map<String, Object>> files = new ArrayList<>();
        Map<String, Object> custom = new LinkedHashMap<>();
        String boundary = MediaType.get(type).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(call.request.getBody().clone().readByteArray()), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = param(disposition, "name");
                String fileName = param(disposition, "filename");
                byte[] bytes = part.body().readByteArray();
                String key = name.startsWith(root + "[") ? name.substring(root.length() + 1, name.indexOf(']')) : name;
                if (fileName != null) {
                    Map<String, Object> file = new LinkedHashMap<>();
                    file.put("file_id", String.valueOf(nextFile++));
                    file.put("file_name", fileName);
                    file.put("file_size", bytes.length);
                    String mime = part.headers().get("Content-Type");
                    file.put("mime_type", mime == null ? "application/octet-stream" : mime);
                    file.put("url", call.url.resolve("/api/files/" + file.get("file_id")).toString());
                    this.files.put((String) file.get("file_id"), Map.entry((String) file.get("mime_type"), bytes));
                    files.add(file);
                } else if (key.equals("custom_fields")) {
                    String field = name.substring(name.lastIndexOf('[') + 1, name.length() - 1);
                    custom.put(field, new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
                } else {
                    form.put(key, new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        if (!custom.isEmpty()) {
            form.put("custom_fields", custom);
        }
        form.put("attachments", files);
        return form;
    }

    private static String param(String disposition, String name) {
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private Map<String, Object> ticketJson(Ticket ticket) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("case_id", String.valueOf(ticket.id));
        json.put("case_number", ticket.number);
        json.put("subject", ticket.subject);
        json.put("created_at", RFC_1123.format(ticket.createdAt));
        json.put("status", ticket.status);
        json.put("rating", ticket.rating);
        return json;
    }

    /** One page of items under numbered keys ("0", "1", ...), each wrapped in {key: item} when key is set. */
    private static MockResponse page(String key, List<Map<String, Object>> items, long page, long limit) {
        Map<String, Object> body = new LinkedHashMap<>();
        long start = (Math.max(page, 1) - 1) * limit;
        for (long i = start; i < Math.min(items.size(), start + limit); i++) {
            body.put(String.valueOf(i - start), key == null ? items.get((int) i) : Map.of(key, items.get((int) i)));
        }
        body.put("total_count", items.size());
        return AppServer.json(200, body);
    }

    private static long id(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long number(String text, long fallback) {
        return text == null ? fallback : Long.parseLong(text);
    }
}
