package appserver;

import static appserver.AppServer.error;
import static appserver.AppServer.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Part of the app-server stand-in: the statements endpoints (statements, their groups, templates, approvals
 * and attachments; the agents and workplaces a statement is made for; vacations and their
 * rescheduling; the user's payment requests, "applications", paged by cursor). State is kept in memory for one employee, EMPLOYEE, and one manager, MANAGER. Their
 * ids are numeric as the app's user ids are: EMPLOYEE is the signed-in profile's id (ProfileHandler).
 * handle() returns null for a request it does not serve, so AppServer chains it with the other
 * handlers.
 */
public final class StatementsHandler implements AppServer.Handler {
    public static final String EMPLOYEE = "42";
    public static final String MANAGER = "43";
    public static final String AGENT = "agent-1";
    public static final int ATTACHMENTS_MAX = 3;
    static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final Pattern RANGE = Pattern.compile("с (\\S+) по (\\S+)");

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final Supplier<LocalDate> today;
    private final Map<String, Map<String, Object>> templates = new LinkedHashMap<>();
    private final List<Map<String, Object>> groups = new ArrayList<>();
    private final List<Statement> statements = new ArrayList<>();
    private final List<Vacation> vacations = new ArrayList<>();
    private double remainingVacationDays = 28;
    /** How long a vacations page after the first takes to answer (a slow network), in milliseconds. */
    public long laterVacationPagesDelayMillis;
    private int nextId = 1;
    private final List<Application> applications = new ArrayList<>();
    /** The requests' receipts, "applicationId/key" -> status: MoneyHandler's, whose endpoints show and annul them. */
    private Map<String, String> receipts = new LinkedHashMap<>();
    private long nextApplicationId = 1;
    public int applicationsPageSize = 20;
    /** The warning the payment requests list shows above them, or null for none. */
    public String applicationsBanner;
    /** Whether Astral, the service the server signs the statements' documents through, answers (an operator's view of it). */
    public boolean astralAnswers = true;

    static final class Statement {
        String id, templateId, authorId, status, comment, rejectorComment;
        ZonedDateTime createdAt;
        Map<String, String> values = new LinkedHashMap<>();
        String approvalStatus = "approving";
        final List<Map<String, Object>> attachments = new ArrayList<>();
    }

    /** A payment request; type and theme are the app's names (withdraw, deposit, ...; success, danger, ...). */
    static final class Application {
        long id;
        String type, theme, title, descriptions, error, errorReason, receipt;
        String amount;
        LocalDateTime createdAt;
        /** The balance the request's money went from or to (null: none); wallet/applications?balance_id= pages that balance's only. */
        Long balanceId;
    }

    static final class Vacation {
        String id, kind, reschedulingStatementId;
        LocalDate from, to;
        boolean confirmed;
    }

    public StatementsHandler() {
        this(LocalDate::now);
    }

    public StatementsHandler(Supplier<LocalDate> today) {
        this.today = today;
        // The app shows the user's vacation days under the group it knows by this name (templateui.StatementTemplatesStateCollector).
        groups.add(group("group-vacations", "Отпуск", 0));
        groups.add(group("group-certificates", "Справки", 1));
        templates.put("template-vacation", template("template-vacation", "group-vacations", "Оплачиваемый отпуск", true, true,
                placeholder("period", "date_range", "Период отпуска")));
        templates.put("template-certificate", template("template-certificate", "group-certificates",
                "Справка с места работы", false, false,
                placeholder("date", "date", "Дата справки"), placeholder("copies", "number", "Количество экземпляров"),
                placeholder("purpose", "input", "Куда нужна справка")));
        LocalDate start = today.get().plusDays(30);
        vacations.add(vacation("Ежегодный оплачиваемый отпуск", start, start.plusDays(13), false));
        vacations.add(vacation("Ежегодный оплачиваемый отпуск", start.minusDays(200), start.minusDays(186), true));
        Statement fromColleague = new Statement();
        fromColleague.id = "statement-" + nextId++;
        fromColleague.templateId = "template-certificate";
        fromColleague.authorId = "44";
        fromColleague.status = "approving";
        fromColleague.createdAt = ZonedDateTime.now().minusDays(1);
        statements.add(fromColleague);
    }

    @Override
    public MockResponse handle(AppServer.Call call) throws IOException {
        return handle(call.request);
    }

    /** The answer to a statements request, or null when the request is not one of these endpoints. */
    public synchronized MockResponse handle(RecordedRequest request) throws IOException {
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod();
        List<String> p = url.pathSegments();
        String path = String.join("/", p);
        if (method.equals("GET") && path.equals("wallet/agents/my")) {
            return items(List.of(agent()), null);
        }
        if (method.equals("GET") && path.equals("wallet/workplaces")) {
            List<Object> found = new ArrayList<>();
            if (AGENT.equals(url.queryParameter("agent_id")) && !"0".equals(url.queryParameter("is_active"))) {
                found.add(map("id", "workplace-1", "agent", agent(), "position", map("id", "position-1", "name", "Водитель"),
                        "department", map("id", "department-1", "name", "Автоколонна")));
            }
            return items(found, null);
        }
        if (method.equals("GET") && path.equals("wallet/applications")) {
            return applicationPage(url.queryParameter("cursor"), url.queryParameter("balance_id"));
        }
        if (method.equals("GET") && path.equals("wallet/applications/banner")) {
            return json(200, map("message", applicationsBanner));
        }
        if (path.startsWith("vacations/")) {
            return vacations(method, p, url, request);
        }
        if (method.equals("GET") && p.size() == 4 && path.startsWith("documents/v2/documents/") && p.get(3).endsWith("-document")) {
            Statement owner = find(p.get(3).substring(0, p.get(3).length() - "-document".length()));
            return owner == null || !owner.authorId.equals(EMPLOYEE) ? null : item(documentJson(owner));
        }
        // the document's file: a PDF of the statement's name
        if (method.equals("GET") && path.startsWith("documents/v2/documents/") && path.endsWith("-document/preview/download") && p.size() == 6) {
            Statement owner = find(p.get(3).substring(0, p.get(3).length() - "-document".length()));
            return owner == null || !owner.authorId.equals(EMPLOYEE) ? null : new MockResponse().setHeader("Content-Type", "application/pdf")
                    .setBody("%PDF-1.4\n% " + templates.get(owner.templateId).get("name") + "\n%%EOF\n");
        }
        // the author's signature of the statement's document: signed on the server (Astral) or rejected
        // with a reason, while the statement waits for it
        if (method.equals("PUT") && path.startsWith("documents/v2/signatures/") && p.size() >= 5 && p.get(3).endsWith("-signature")) {
            Statement owner = find(p.get(3).substring(0, p.get(3).length() - "-signature".length()));
            if (owner == null || !owner.authorId.equals(EMPLOYEE)) {
                return null;
            }
            if (!owner.status.equals("signing")) {
                return error(409, "Документ заявления не ждёт подписи");
            }
            String action = String.join("/", p.subList(4, p.size()));
            if (action.equals("sign-on-server/astral")) {
                if (!astralAnswers) {
                    return error(503, "Сервис подписи не отвечает");
                }
                documentSigned(owner.id);
                return item(documentJson(owner));
            }
            if (action.equals("reject")) {
                Object reason = ((Map<?, ?>) JSON.fromJson(request.getBody().clone().readUtf8())).get("reject_reason");
                if (reason == null || reason.toString().trim().isEmpty()) {
                    return error(422, "Укажите причину отказа");
                }
                owner.status = "rejected";
                owner.rejectorComment = reason.toString();
                return new MockResponse().setResponseCode(204);
            }
            return null;
        }
        if (!path.startsWith("statements/")) {
            return null;
        }
        if (method.equals("GET") && path.equals("statements/v1/groups")) {
            int perPage = intParam(url, "per_page", 20), pageNo = intParam(url, "page", 1);
            List<Object> page = new ArrayList<>(groups.subList(Math.min(groups.size(), (pageNo - 1) * perPage),
                    Math.min(groups.size(), pageNo * perPage)));
            return items(page, meta(pageNo, perPage, groups.size()));
        }
        if (method.equals("GET") && path.equals("statements/v1/templates")) {
            // Several groups come comma-joined; none (or an empty value) leaves the list unfiltered.
            String groupIds = url.queryParameter("group_id");
            List<String> wanted = blank(groupIds) ? null : Arrays.asList(groupIds.split(","));
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> template : templates.values()) {
                if (wanted == null || wanted.contains(((Map<?, ?>) template.get("group")).get("id"))) {
                    found.add(template);
                }
            }
            int perPage = intParam(url, "per_page", 20), pageNo = intParam(url, "page", 1);
            List<Object> page = new ArrayList<>(found.subList(Math.min(found.size(), (pageNo - 1) * perPage),
                    Math.min(found.size(), pageNo * perPage)));
            return items(page, meta(pageNo, perPage, found.size()));
        }
        if (method.equals("GET") && p.size() == 4 && path.startsWith("statements/v1/templates/")) {
            Map<String, Object> template = templates.get(p.get(3));
            return template == null ? error(404, "Шаблон " + p.get(3) + " не найден") : item(template);
        }
        if (method.equals("GET") && path.equals("statements/v1/statements/counts")) {
            int signing = 0, approving = 0;
            for (Statement s : statements) {
                if (s.authorId.equals(EMPLOYEE) && s.status.equals("signing")) signing++;
                if (!s.authorId.equals(EMPLOYEE) && s.status.equals("approving")) approving++;
            }
            return json(200, map("data", map("need_my_signing", signing, "need_my_approving", approving)));
        }
        if (method.equals("GET") && path.equals("statements/v2/statements")) {
            return statementList(url);
        }
        if (method.equals("POST") && path.equals("statements/v2/statements")) {
            return create((Map<?, ?>) JSON.fromJson(request.getBody().clone().readUtf8()));
        }
        Statement statement = p.size() >= 4 ? find(p.get(3)) : null;
        if (statement == null) {
            return error(404, "Заявление не найдено");
        }
        if (method.equals("GET") && p.size() == 4) {
            return item(statementJson(statement));
        }
        if (method.equals("PUT") && p.size() == 5 && p.get(4).equals("reject")) {
            if (!statement.authorId.equals(EMPLOYEE) || !statement.status.equals("signing")) {
                return error(422, "Отклонить можно только заявление, которое ждёт подписи автора");
            }
            return reject(statement, request, "rejected");
        }
        if (method.equals("PUT") && p.size() == 7 && p.get(4).equals("approval")) {
            if (statement.authorId.equals(EMPLOYEE) || !statement.status.equals("approving")
                    || !p.get(5).equals(statement.id + "-approval")) {
                return error(422, "Это заявление не ждёт вашего согласования");
            }
            if (p.get(6).equals("approve")) {
                statement.approvalStatus = "approved";
                statement.status = "processing";
                return item(statementJson(statement));
            }
            return reject(statement, request, "rejected");
        }
        if (p.size() >= 5 && p.get(4).equals("attachments")) {
            return attachments(method, p, statement, request);
        }
        return null;
    }

    /** Keeps the requests' receipts where MoneyHandler's receipt and annulment endpoints read them. */
    public StatementsHandler receiptsIn(MoneyHandler money) {
        receipts = money.receipts;
        return this;
    }

    /** Adds a statement of the user's from template [templateId], in [status] since [createdAt]; returns it. */
    public synchronized Statement addStatement(String templateId, String status, ZonedDateTime createdAt) {
        Statement statement = new Statement();
        statement.id = "statement-" + nextId++;
        statement.templateId = templateId;
        statement.authorId = EMPLOYEE;
        statement.status = status;
        statement.createdAt = createdAt;
        statements.add(statement);
        return statement;
    }

    /** Adds a payment request of the user's; with a receipt key it gets that receipt, active until annulled. */
    public synchronized Application addApplication(String type, String theme, String title, String amount,
            LocalDateTime createdAt, String receipt) {
        Application a = new Application();
        a.id = nextApplicationId++;
        a.type = type;
        a.theme = theme;
        a.title = title;
        a.descriptions = title;
        a.amount = amount;
        a.createdAt = createdAt;
        a.receipt = receipt;
        if (receipt != null) {
            receipts.put(a.id + "/" + receipt, "active");
        }
        applications.add(a);
        return a;
    }

    /**
     * The newest requests first; a page after [cursor], the id of the last request the app has, and
     * next_cursor, the id of this page's last request while older ones are left (null on the last page).
     */
    private MockResponse applicationPage(String cursor, String balanceId) {
        Map<String, Object> page = applicationsPage(cursor, balanceId);
        return page == null ? error(422, "Заявка " + cursor + ", с которой начинается страница, не найдена")
                : json(200, map("items", page.get("items"), "meta", map("next_cursor", page.get("next_cursor"))));
    }

    /** The page after [cursor] (null: the newest) with its next_cursor, or null when no request has that id; also the work home's history (MainHandler). */
    public synchronized Map<String, Object> applicationsPage(String cursor) {
        return applicationsPage(cursor, null);
    }

    private synchronized Map<String, Object> applicationsPage(String cursor, String balanceId) {
        List<Application> sorted = new ArrayList<>(applications);
        sorted.removeIf(a -> !blank(balanceId) && !balanceId.equals(String.valueOf(a.balanceId)));
        sorted.sort(Comparator.comparing((Application a) -> a.createdAt).thenComparingLong(a -> a.id).reversed());
        int from = 0;
        if (!blank(cursor)) {
            from = -1;
            for (int i = 0; i < sorted.size(); i++) {
                if (String.valueOf(sorted.get(i).id).equals(cursor)) from = i + 1;
            }
            if (from < 0) {
                return null;
            }
        }
        int to = Math.min(sorted.size(), from + applicationsPageSize);
        List<Object> page = new ArrayList<>();
        for (Application a : sorted.subList(from, to)) {
            page.add(applicationJson(a));
        }
        return map("items", page, "next_cursor", to < sorted.size() ? sorted.get(to - 1).id : null);
    }

    private Map<String, Object> applicationJson(Application a) {
        Map<String, Object> receipt = a.receipt == null ? null : map("key", a.receipt,
                "url", "https://receipts.example/" + a.receipt, "status", receipts.getOrDefault(a.id + "/" + a.receipt, "annulled"));
        return map("id", a.id, "type", a.type, "icon", map("normal", a.type, "url", null, "overlay", false), "title", a.title,
                "error", a.error, "error_reason", a.errorReason, "receipt", receipt, "descriptions", a.descriptions,
                "amount", a.amount, "theme", a.theme, "from", null, "to", null, "created_at", a.createdAt.toString());
    }

    /** The statement's document got its author's signature (its Astral signing above): the statement goes to approval. */
    public synchronized void documentSigned(String statementId) {
        Statement statement = find(statementId);
        if (statement != null && statement.status.equals("signing")) {
            statement.status = "approving";
        }
    }

    private MockResponse statementList(HttpUrl url) {
        String author = url.queryParameter("author_id");
        String approver = url.queryParameter("need_approving_by_approver_id");
        String completedBy = url.queryParameter("approving_completed_by_approver_id");
        String signed = url.queryParameter("is_signed");
        List<Statement> found = new ArrayList<>();
        for (Statement s : statements) {
            if (!blank(author) && !author.equals(s.authorId)) continue;
            if (!blank(approver) && (s.authorId.equals(approver) || !s.status.equals("approving"))) continue;
            if (!blank(completedBy) && (s.authorId.equals(completedBy) || s.approvalStatus.equals("approving"))) continue;
            if (signed != null && signed.equals("1") == s.status.equals("signing")) continue;
            found.add(s);
        }
        Comparator<Statement> byDate = Comparator.comparing(s -> s.createdAt);
        found.sort("created_at".equals(url.queryParameter("order")) ? byDate : byDate.reversed());
        List<Object> page = new ArrayList<>();
        int perPage = intParam(url, "per_page", 20), pageNo = Math.max(1, intParam(url, "page", 1)); // like the server's paginator, a page below 1 is the first
        for (int i = (pageNo - 1) * perPage; i < Math.min(found.size(), pageNo * perPage); i++) {
            page.add(statementJson(found.get(i)));
        }
        return items(page, meta(pageNo, perPage, found.size()));
    }

    /** Template field rules: every placeholder gets a value of its type, and nothing else is sent. */
    private MockResponse create(Map<?, ?> body) {
        Map<String, Object> template = templates.get(String.valueOf(body.get("template_id")));
        if (template == null) {
            return error(422, "Шаблон " + body.get("template_id") + " не найден");
        }
        Map<String, String> values = new LinkedHashMap<>();
        Object substitutions = body.get("substitutions");
        if (substitutions instanceof List) {
            for (Object o : (List<?>) substitutions) {
                Map<?, ?> s = (Map<?, ?>) o;
                values.put(String.valueOf(s.get("placeholder_code")), s.get("value") == null ? null : String.valueOf(s.get("value")));
            }
        }
        List<Object> fields = new ArrayList<>();
        List<?> placeholders = (List<?>) template.get("placeholders");
        for (Object o : placeholders) {
            Map<?, ?> placeholder = (Map<?, ?>) o;
            String code = (String) placeholder.get("code");
            String problem = invalid((String) placeholder.get("type"), values.remove(code));
            if (problem != null) {
                fields.add(map("field", code, "messages", List.of(problem)));
            }
        }
        for (String unknown : values.keySet()) {
            fields.add(map("field", unknown, "messages", List.of("В шаблоне нет такого поля")));
        }
        Object comment = body.get("author_comment");
        if (comment != null && !Boolean.TRUE.equals(template.get("enable_author_comment"))) {
            fields.add(map("field", "author_comment", "messages", List.of("Комментарий к этому заявлению не добавляется")));
        }
        if (!fields.isEmpty()) {
            Map<String, Object> error = map("detail", "В заявлении заполнены не все поля или есть ошибки",
                    "code", 422, "fields", fields);
            return json(422, map("error", error));
        }
        Statement statement = addStatement((String) template.get("id"), "signing", ZonedDateTime.now());
        statement.comment = comment == null ? null : comment.toString();
        for (Object o : (List<?>) substitutions) {
            Map<?, ?> s = (Map<?, ?>) o;
            statement.values.put(String.valueOf(s.get("placeholder_code")), String.valueOf(s.get("value")));
        }
        return item(statementJson(statement));
    }

    /** Why a value does not fit its placeholder type, or null when it does. */
    static String invalid(String type, String value) {
        if (value == null || value.trim().isEmpty()) {
            return "Заполните поле";
        }
        try {
            switch (type) {
                case "date":
                    LocalDate.parse(value, DISPLAY);
                    return null;
                case "date_range":
                    Matcher m = RANGE.matcher(value);
                    if (!m.matches()) {
                        return "Период записывается как «с дд.мм.гггг по дд.мм.гггг»";
                    }
                    return LocalDate.parse(m.group(1), DISPLAY).isAfter(LocalDate.parse(m.group(2), DISPLAY))
                            ? "Период заканчивается раньше, чем начинается" : null;
                case "number":
                    Double.parseDouble(value.replace(',', '.'));
                    return null;
                default:
                    return null;
            }
        } catch (DateTimeParseException e) {
            return "Дата записывается как дд.мм.гггг";
        } catch (NumberFormatException e) {
            return "Введите число";
        }
    }

    private MockResponse reject(Statement statement, RecordedRequest request, String status) throws IOException {
        Map<?, ?> body = (Map<?, ?>) JSON.fromJson(request.getBody().clone().readUtf8());
        Object comment = body == null ? null : body.get("comment");
        if (comment == null || comment.toString().trim().isEmpty()) {
            return json(422, map("error", map("detail", "Укажите причину", "code", 422,
                    "fields", List.of(map("field", "comment", "messages", List.of("Заполните поле"))))));
        }
        statement.status = status;
        if (statement.status.equals("rejected") && !statement.authorId.equals(EMPLOYEE)) {
            statement.approvalStatus = "rejected";
        }
        statement.rejectorComment = comment.toString();
        return item(statementJson(statement));
    }

    private MockResponse attachments(String method, List<String> p, Statement statement, RecordedRequest request)
            throws IOException {
        boolean open = statement.authorId.equals(EMPLOYEE) && statement.status.equals("signing");
        if (method.equals("POST") && p.size() == 5) {
            if (!open || !Boolean.TRUE.equals(templates.get(statement.templateId).get("enable_file_upload"))) {
                return error(422, "К этому заявлению нельзя добавить файлы");
            }
            if (statement.attachments.size() >= ATTACHMENTS_MAX) {
                return error(422, "Можно прикрепить не больше " + ATTACHMENTS_MAX + " файлов");
            }
            String type = request.getHeader("Content-Type");
            String boundary = type == null ? null : type.replaceAll(".*boundary=", "");
            Buffer body = request.getBody().clone();
            try (MultipartReader reader = new MultipartReader(body, boundary)) {
                MultipartReader.Part part = reader.nextPart();
                if (part == null) {
                    return error(422, "Файл не получен");
                }
                String disposition = part.headers().get("Content-Disposition");
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition == null ? "" : disposition);
                Buffer content = new Buffer();
                part.body().readAll(content);
                Map<String, Object> file = map("id", statement.id + "-file-" + nextId++,
                        "name", m.find() ? m.group(1) : "file", "file_size", content.size(),
                        "abilities", map("can_delete", true));
                file.put("content", content.readByteString().base64());
                statement.attachments.add(file);
                Map<String, Object> shown = new LinkedHashMap<>(file);
                shown.remove("content");
                return item(shown);
            }
        }
        Map<String, Object> file = null;
        for (Map<String, Object> a : statement.attachments) {
            if (p.size() >= 6 && a.get("id").equals(p.get(5))) file = a;
        }
        if (file == null) {
            return error(404, "Файл не найден");
        }
        if (method.equals("GET") && p.size() == 7 && p.get(6).equals("download")) {
            Buffer content = new Buffer().write(okio.ByteString.decodeBase64((String) file.get("content")));
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(content);
        }
        if (method.equals("DELETE") && p.size() == 6) {
            if (!open) {
                return error(422, "Файлы этого заявления нельзя удалить");
            }
            statement.attachments.remove(file);
            return new MockResponse().setResponseCode(204);
        }
        return null;
    }

    private MockResponse vacations(String method, List<String> p, HttpUrl url, RecordedRequest request)
            throws IOException {
        if (method.equals("GET") && p.size() == 6 && p.get(2).equals("employees") && p.get(4).equals("agents")) {
            if (!p.get(3).equals(EMPLOYEE) || !p.get(5).equals(AGENT)) {
                return error(404, "У этого агента нет такого сотрудника");
            }
            return item(map("remaining_vacation_days", remainingVacationDays));
        }
        if (method.equals("GET") && p.size() == 3 && p.get(2).equals("vacations")) {
            String employee = url.queryParameter("employee_id");
            List<Vacation> found = new ArrayList<>();
            for (Vacation v : vacations) {
                if (employee != null && !employee.equals(EMPLOYEE)) continue;
                if ("1".equals(url.queryParameter("need_confirm")) && (v.confirmed || !v.to.isAfter(today.get()))) continue;
                found.add(v);
            }
            found.sort(Comparator.comparing((Vacation v) -> v.from).reversed());
            int perPage = intParam(url, "per_page", 20), pageNo = intParam(url, "page", 1);
            List<Object> page = new ArrayList<>();
            for (int i = (pageNo - 1) * perPage; i < Math.min(found.size(), pageNo * perPage); i++) {
                page.add(vacationJson(found.get(i)));
            }
            MockResponse answer = items(page, meta(pageNo, perPage, found.size()));
            return pageNo > 1 ? answer.setBodyDelay(laterVacationPagesDelayMillis, java.util.concurrent.TimeUnit.MILLISECONDS) : answer;
        }
        if (method.equals("POST") && p.size() == 5 && p.get(4).equals("reschedule")) {
            Vacation vacation = null;
            for (Vacation v : vacations) {
                if (v.id.equals(p.get(3))) vacation = v;
            }
            if (vacation == null) {
                return error(404, "Отпуск не найден");
            }
            Map<?, ?> body = (Map<?, ?>) JSON.fromJson(request.getBody().clone().readUtf8());
            String problem = rescheduleProblem(vacation, String.valueOf(body.get("date_from")), String.valueOf(body.get("date_to")));
            if (problem != null) {
                return error(422, problem);
            }
            Statement statement = addStatement("template-vacation", "signing", ZonedDateTime.now());
            statement.values.put("period", "с " + LocalDate.parse(String.valueOf(body.get("date_from"))).format(DISPLAY)
                    + " по " + LocalDate.parse(String.valueOf(body.get("date_to"))).format(DISPLAY));
            vacation.reschedulingStatementId = statement.id;
            return item(vacationJson(vacation));
        }
        return null;
    }

    /** Rescheduling rules: a vacation not yet begun, not already moved, to as many days from tomorrow on. */
    String rescheduleProblem(Vacation vacation, String from, String to) {
        if (vacation.reschedulingStatementId != null) {
            return "Перенос этого отпуска уже оформляется";
        }
        if (!vacation.from.isAfter(today.get())) {
            return "Начавшийся отпуск перенести нельзя";
        }
        LocalDate newFrom, newTo;
        try {
            newFrom = LocalDate.parse(from);
            newTo = LocalDate.parse(to);
        } catch (DateTimeParseException e) {
            return "Даты записываются как гггг-мм-дд";
        }
        if (newTo.isBefore(newFrom)) {
            return "Отпуск заканчивается раньше, чем начинается";
        }
        if (!newFrom.isAfter(today.get())) {
            return "Новые даты должны быть в будущем";
        }
        if (ChronoUnit.DAYS.between(newFrom, newTo) != ChronoUnit.DAYS.between(vacation.from, vacation.to)) {
            return "Число дней отпуска должно остаться прежним";
        }
        return null;
    }

    private Map<String, Object> vacationJson(Vacation v) {
        boolean upcoming = v.from.isAfter(today.get());
        Map<String, Object> json = map("id", v.id, "vacation_kind", map("name", v.kind),
                "date_from", v.from.toString(), "date_to", v.to.toString(),
                "status", v.confirmed ? map("title", "Подтверждён", "value", "confirmed") : map("title", "Запланирован", "value", "scheduled"),
                "abilities", map("can_confirm", !v.confirmed && upcoming,
                        "can_reschedule", upcoming && v.reschedulingStatementId == null));
        if (!v.confirmed && upcoming) {
            json.put("confirmation_notice", map("document_id", v.id + "-notice"));
        }
        if (v.reschedulingStatementId != null) {
            json.put("rescheduling_statement", map("statement_id", v.reschedulingStatementId));
        }
        return json;
    }

    private Map<String, Object> statementJson(Statement s) {
        Map<String, Object> template = templates.get(s.templateId);
        boolean mine = s.authorId.equals(EMPLOYEE);
        boolean approvable = !mine && s.status.equals("approving");
        List<Object> substitutions = new ArrayList<>();
        for (Object o : (List<?>) template.get("placeholders")) {
            Map<?, ?> placeholder = (Map<?, ?>) o;
            substitutions.add(map("placeholder_code", placeholder.get("code"), "title", placeholder.get("title"),
                    "description", placeholder.get("description"), "type", placeholder.get("type"),
                    "value", s.values.get(placeholder.get("code"))));
        }
        Map<String, Object> approver = map("id", mine ? MANAGER : EMPLOYEE, "first_name", "Мария", "last_name", "Иванова",
                "position", map("id", "position-2", "name", "Менеджер автопарка"));
        Map<String, Object> approval = map("id", s.id + "-approval", "approver", approver, "approver_comment",
                s.approvalStatus.equals("rejected") ? s.rejectorComment : null,
                "status", status(s.approvalStatus), "abilities", map("can_approve", approvable, "can_reject", approvable));
        List<Object> attachments = new ArrayList<>();
        for (Map<String, Object> a : s.attachments) {
            Map<String, Object> shown = new LinkedHashMap<>(a);
            shown.remove("content");
            shown.put("abilities", map("can_delete", mine && s.status.equals("signing")));
            attachments.add(shown);
        }
        Map<String, Object> json = map("id", s.id, "name", template.get("name"), "agent", agent(),
                "author", map("id", s.authorId, "first_name", "Иван", "last_name", "Петров",
                        "position", map("id", "position-1", "name", "Водитель")),
                "author_comment", s.comment, "company", template.get("company"), "group", template.get("group"),
                "created_at", s.createdAt.toOffsetDateTime().toString(), "status", status(s.status),
                "rejector_comment", s.rejectorComment, "substitutions", substitutions,
                "approval_stages", List.of(map("order", 1, "status", status(s.approvalStatus), "approvals", List.of(approval))),
                "abilities", map("can_approve", approvable, "can_reject", approvable || (mine && s.status.equals("signing")),
                        "can_add_attachment", mine && s.status.equals("signing")
                                && Boolean.TRUE.equals(template.get("enable_file_upload"))
                                && s.attachments.size() < ATTACHMENTS_MAX),
                "attachment_settings", map("attachments_enabled", template.get("enable_file_upload"),
                        "attachments_max_count", ATTACHMENTS_MAX),
                "attachments", attachments);
        if (mine) {
            json.put("document", map("id", s.id + "-document"));
        }
        return json;
    }

    /**
     * The document of the user's own statement [s]: the author signs it on the server (Astral), and
     * can while the statement waits for the signature; rejected, the signature is too, with the reason.
     */
    private Map<String, Object> documentJson(Statement s) {
        boolean signing = s.status.equals("signing");
        Map<String, Object> signature = map("id", s.id + "-signature", "signed_at", null,
                "status", map("value", signing ? "unsigned" : s.status.equals("rejected") ? "rejected" : "signed", "title", null),
                "provider", map("value", "astral_on_server", "title", "Облачная электронная подпись"),
                "abilities", map("can_sign", signing), "reject_reason", s.status.equals("rejected") ? s.rejectorComment : null,
                "user", map("id", Long.parseLong(EMPLOYEE), "full_name", "Иван Петров", "short_name", "Петров И.", "phone", null));
        return map("id", s.id + "-document", "name", templates.get(s.templateId).get("name"), "hash", s.id,
                "external_id", null, "created_at", s.createdAt.toOffsetDateTime().toString(), "document_type", null,
                "agent", agent(), "employee_signatures", List.of(signature), "manager_signatures", List.of());
    }

    /** The statuses' titles as the app shows them. */
    private static final Map<String, String> STATUS_TITLES = Map.of("signing", "Ждёт подписи", "approving", "На согласовании",
            "approved", "Согласовано", "rejected", "Отклонено", "processing", "В обработке", "completed", "Исполнено");

    private static Map<String, Object> status(String value) {
        return map("value", value, "title", STATUS_TITLES.getOrDefault(value, value));
    }

    /** One more of the user's vacations. */
    public void addVacation(String kind, LocalDate from, LocalDate to, boolean confirmed) {
        vacations.add(vacation(kind, from, to, confirmed));
    }

    private Vacation vacation(String kind, LocalDate from, LocalDate to, boolean confirmed) {
        Vacation v = new Vacation();
        v.id = "vacation-" + nextId++;
        v.kind = kind;
        v.from = from;
        v.to = to;
        v.confirmed = confirmed;
        return v;
    }

    private Statement find(String id) {
        for (Statement s : statements) {
            if (s.id.equals(id)) return s;
        }
        return null;
    }

    private static Map<String, Object> agent() {
        return map("id", AGENT, "name", "Городской таксопарк");
    }

    private static Map<String, Object> group(String id, String name, int index) {
        return map("id", id, "name", name, "index", index, "company", map("id", "company-1"), "agent", agent());
    }

    private static Map<String, Object> placeholder(String code, String type, String title) {
        return map("code", code, "type", type, "title", title, "description", title);
    }

    private static Map<String, Object> template(String id, String groupId, String name, boolean comment,
                                                boolean files, Map<?, ?>... placeholders) {
        return map("id", id, "name", name, "description", name, "agent", agent(), "company", map("id", "company-1"),
                "group", map("id", groupId), "enable_author_comment", comment, "enable_file_upload", files,
                "placeholders", List.of(placeholders),
                "approval_templates", List.of(map("id", "approval-template-1", "order", 1, "title", "Менеджер автопарка")));
    }

    private static Map<String, Object> meta(int page, int perPage, int total) {
        return map("current_page", page, "last_page", Math.max(1, (total + perPage - 1) / perPage), "total", total);
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static int intParam(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        return value == null ? fallback : Integer.parseInt(value);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private static MockResponse items(List<Object> items, Map<String, Object> meta) {
        Map<String, Object> body = map("items", items);
        if (meta != null) body.put("meta", meta);
        return json(200, body);
    }

    private static MockResponse item(Object item) {
        return json(200, map("item", item));
    }
}
