/*
 * Serves money requests from in-memory state: balances with withdrawal and transfer, payout
 * requisites and card binding, bank search, dictionaries, receipts and paged tax details.
 * handle(Call) copies the query parameters into a map and passes the method, path, query and
 * parsed body to handle(method, path, query, body), which splits the path on "/" and hands each
 * path prefix to its own method. A POST withdrawal or transfer changes the Balance objects held in
 * the balances map, and creating a requisite fills requisites and cards, so later requests read
 * those changes. A null answer means the path or method is not one it serves.
 */
package appserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the app-server stand-in (see the README, "Stand-ins"): the money endpoints, balances,
 * withdrawal to a requisite (settings, limits, preview with commission, submit), transfer between
 * balances, payout requisites, bank search, taxes and the payment requests' receipts. State is kept in memory, so a withdrawal or a
 * transfer changes the balances that the next request reads. handle(method, path, query, body)
 * takes plain values and answers with AppServer's JSON and error shapes; the AppServer calls it
 * through handle(Call).
 */
public final class MoneyHandler implements AppServer.Handler {
    /** One balance and its withdrawal rules. */
    public static final class Balance {
        public final long id;
        public final String title;
        public BigDecimal amount;
        public boolean canDeposit = true;
        public boolean canWithdraw = true;
        public boolean canTransfer = true;
        public boolean manual;
        // commission: max(min, fix + amount * percent / 100); included means taken from the amount
        public BigDecimal fixValue = new BigDecimal("25.00");
        public BigDecimal percentValue = new BigDecimal("1.5");
        public BigDecimal minValue = new BigDecimal("50.00");
        public boolean isInclude;
        // limits
        public BigDecimal minRequest = new BigDecimal("100.00");
        public BigDecimal maxRequest = new BigDecimal("150000.00");
        public BigDecimal maxDay = new BigDecimal("300000.00");
        public BigDecimal minBalance = BigDecimal.ZERO;
        // what was withdrawn today
        public BigDecimal success = BigDecimal.ZERO;
        public BigDecimal inProgress = BigDecimal.ZERO;

        public Balance(long id, String title, String amount) {
            this.id = id;
            this.title = title;
            this.amount = new BigDecimal(amount);
        }
    }

    /** A bank of the directory that the bank search reads. */
    public static final class Bank {
        final long id;
        final String bik;
        final String name;
        final String city;

        Bank(long id, String bik, String name, String city) {
            this.id = id;
            this.bik = bik;
            this.name = name;
            this.city = city;
        }
    }

    public final Map<Long, Balance> balances = new LinkedHashMap<>();
    public final Map<Long, Map<String, Object>> requisites = new LinkedHashMap<>();
    /** Cards bound on the card widget's page: cardId -> the number's last digits. */
    public final Map<String, String> cards = new LinkedHashMap<>();
    /** Whether the park adds bank cards through the card widget (pci_dss.is_active). */
    public boolean cardWidgetActive = true;
    public final List<Bank> banks = new ArrayList<>();
    /** The faster payments system's (SBP) member banks by member id, the wallet dictionary "sbp_banks". */
    public final Map<String, String> sbpBanks = new LinkedHashMap<>();
    /** Income per tax period ("2026-10" -> agent -> income); tax is the rate of it. */
    public final Map<String, Map<String, BigDecimal>> income = new LinkedHashMap<>();
    public final Map<String, BigDecimal> paid = new LinkedHashMap<>();
    /** The payment requests' receipts: "applicationId/receiptKey" -> status ("active" until annulled). */
    public final Map<String, String> receipts = new LinkedHashMap<>();
    /** The reason code each payment request's receipt was annulled for, by request id. */
    public final Map<Long, String> annulReasons = new LinkedHashMap<>();
    public BigDecimal taxRate = new BigDecimal("0.06");
    public int taxPageSize = 2;
    private long nextRequisiteId = 1;

    public MoneyHandler() {
        Balance main = new Balance(1, "Основной баланс", "12500.00");
        Balance bonus = new Balance(2, "Накопительный", "3000.00");
        bonus.canWithdraw = false;
        bonus.manual = true;
        balances.put(main.id, main);
        balances.put(bonus.id, bonus);
        banks.add(new Bank(1, "044525225", "Сбербанк", "Москва"));
        banks.add(new Bank(2, "044525974", "Т-Банк", "Москва"));
        banks.add(new Bank(3, "044030653", "Северо-Западный банк Сбербанка", "Санкт-Петербург"));
        sbpBanks.put("100000000111", "Сбербанк");
        sbpBanks.put("100000000004", "Т-Банк");
        sbpBanks.put("100000000008", "Альфа-Банк");
        income.put("2026-11", Map.of("Таксопарк", new BigDecimal("40000.00")));
        income.put("2026-10", Map.of("Таксопарк", new BigDecimal("35000.00"), "Курьерская служба", new BigDecimal("5000.00")));
        income.put("2026-09", Map.of("Таксопарк", new BigDecimal("20000.00")));
        paid.put("2026-09", new BigDecimal("1500.00"));
    }

    @Override
    public MockResponse handle(AppServer.Call call) throws Exception {
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : call.url.queryParameterNames()) {
            query.put(name, call.query(name));
        }
        return handle(call.method, call.path, query, call.json());
    }

    public MockResponse handle(String method, String path, Map<String, String> query, Object body) {
        String[] p = path.split("/");
        if (p.length >= 2 && p[0].equals("wallet") && p[1].equals("balances")) {
            return balances(method, p, query);
        }
        if (p.length == 5 && path.startsWith("wallet/profile/balance/withdraw/")) {
            Balance first = profileBalance();
            if (first == null) {
                return AppServer.error(403, "Вывод средств недоступен");
            }
            return withdraw(method, first, p[4], query.get("amount"));
        }
        if (method.equals("GET") && path.equals("wallet/banners/withdrawal")) {
            return data(Map.of("message", "Выплаты приходят в течение одного рабочего дня"));
        }
        if (path.equals("wallet/requisites") || path.startsWith("wallet/requisites/")) {
            return requisites(method, p, body);
        }
        if (path.equals("card-widget")) {
            return cardWidget(method, query, body);
        }
        if (method.equals("GET") && path.equals("banks")) {
            String search = query.getOrDefault("search", "").toLowerCase();
            List<Object> found = new ArrayList<>();
            for (Bank bank : banks) {
                if (bank.name.toLowerCase().contains(search) || bank.bik.startsWith(search)) {
                    found.add(bankJson(bank));
                }
            }
            return AppServer.json(200, items(found));
        }
        if (method.equals("GET") && path.equals("wallet/dictionaries")) {
            List<Object> options = new ArrayList<>();
            for (Map.Entry<String, String> bank : sbpBanks.entrySet()) {
                options.add(Map.of("value", bank.getKey(), "title", bank.getValue()));
            }
            return data(List.of(Map.of("sbp_banks", Map.of("name", "sbp_banks", "title", "Банки СБП", "options", options), "cancel_receipt_reasons", Map.of("name", "cancel_receipt_reasons", "title", "Причина аннулирования чека", "options", List.of(Map.of("value", "wrong_amount", "title", "Неверная сумма"), Map.of("value", "refund", "title", "Возврат клиенту"))))));
        }
        if (p.length == 5 && path.startsWith("wallet/applications/") && p[3].equals("receipts") && method.equals("GET")) {
            String status = receipts.get(p[2] + "/" + p[4]);
            if (status == null) {
                return AppServer.error(404, "Чек " + p[4] + " заявки " + p[2] + " не найден");
            }
            return AppServer.json(200, Map.of("key", p[4], "url", "https://receipts.example/" + p[4], "status", status));
        }
        if (p.length == 5 && path.startsWith("wallet/applications/") && path.endsWith("/receipt/annul") && method.equals("POST")) {
            return annul(Long.parseLong(p[2]), (String) ((Map<?, ?>) body).get("reason_code"));
        }
        if (method.equals("GET") && path.equals("wallet/taxes/details")) {
            return taxes(query.get("page"));
        }
        return null;
    }

    /** Annuls the active receipt of the request [applicationId]; one already annulled, or none, is refused. */
    private MockResponse annul(long applicationId, String reasonCode) {
        for (Map.Entry<String, String> receipt : receipts.entrySet()) {
            if (receipt.getKey().startsWith(applicationId + "/") && receipt.getValue().equals("active")) {
                receipt.setValue("annulled");
                annulReasons.put(applicationId, reasonCode);
                return AppServer.json(200, Map.of());
            }
        }
        return AppServer.error(409, "У заявки " + applicationId + " нет действующего чека");
    }

    // ---------------------------------------------------------------- balances, withdrawal, transfer

    /** The profile's balance, which wallet/profile/balance/withdraw takes from and the work home's balance module shows: the first that can be withdrawn, or null. */
    public Balance profileBalance() {
        for (Balance b : balances.values()) {
            if (b.canWithdraw) {
                return b;
            }
        }
        return null;
    }

    private MockResponse balances(String method, String[] p, Map<String, String> query) {
        if (p.length == 2 && method.equals("GET")) {
            List<Object> list = new ArrayList<>();
            for (Balance b : balances.values()) {
                list.add(balanceJson(b));
            }
            return AppServer.json(200, items(list));
        }
        if (p.length == 3 && p[2].equals("manual") && method.equals("GET")) {
            List<Object> list = new ArrayList<>();
            for (Balance b : balances.values()) {
                if (b.manual) {
                    list.add(balanceJson(b));
                }
            }
            return AppServer.json(200, items(list));
        }
        Balance balance = balances.get(parseId(p[2]));
        if (balance == null) {
            return AppServer.error(404, "Баланс не найден");
        }
        if (p.length == 3 && method.equals("GET")) {
            return AppServer.json(200, Map.of("item", balanceJson(balance)));
        }
        if (p.length == 4 && p[3].equals("limits") && method.equals("GET")) {
            return data(limitsJson(balance));
        }
        if (p.length == 6 && p[3].equals("withdraw") && p[5].equals("settings") && method.equals("GET")) {
            if (!requisites.containsKey(parseId(p[4]))) {
                return AppServer.error(404, "Реквизиты не найдены");
            }
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("commissions", commissionsJson(balance));
            settings.put("limits", limitsJson(balance));
            settings.put("withdrawn", withdrawnJson(balance));
            return data(settings);
        }
        if (p.length == 5 && p[3].equals("withdraw")) {
            return withdraw(method, balance, p[4], query.get("amount"));
        }
        if (p.length == 5 && p[3].equals("transfer")) {
            return transfer(method, balance, p[4], query.get("amount"));
        }
        return null;
    }

    /** The commission the balance takes for an amount. */
    public static BigDecimal commission(Balance b, BigDecimal amount) {
        BigDecimal byRate = b.fixValue.add(amount.multiply(b.percentValue).divide(new BigDecimal(100)));
        return byRate.max(b.minValue).setScale(2, RoundingMode.HALF_UP);
    }

    private MockResponse withdraw(String method, Balance balance, String requisiteId, String amountText) {
        Map<String, Object> requisite = requisites.get(parseId(requisiteId));
        if (requisite == null || !Boolean.TRUE.equals(requisite.get("is_available"))) {
            return AppServer.error(404, "Реквизиты не найдены");
        }
        if (!balance.canWithdraw) {
            return AppServer.error(403, "С этого баланса нельзя выводить деньги");
        }
        boolean preview = method.equals("GET");
        if (!preview && !method.equals("POST")) {
            return null;
        }
        BigDecimal amount = amountText == null ? null : new BigDecimal(amountText);
        if (amount == null && !preview) {
            return AppServer.error(422, "Укажите сумму");
        }
        BigDecimal commission = amount == null ? BigDecimal.ZERO : commission(balance, amount);
        // an included commission is taken from the amount; otherwise it is charged on top of it
        BigDecimal debit = amount == null ? BigDecimal.ZERO : balance.isInclude ? amount : amount.add(commission);
        if (amount != null) {
            if (amount.compareTo(balance.minRequest) < 0) {
                return AppServer.error(422, "Минимальная сумма — " + balance.minRequest.toPlainString());
            }
            if (amount.compareTo(balance.maxRequest) > 0) {
                return AppServer.error(422, "Максимальная сумма — " + balance.maxRequest.toPlainString());
            }
            if (balance.success.add(balance.inProgress).add(amount).compareTo(balance.maxDay) > 0) {
                return AppServer.error(422, "Лимит на сутки — " + balance.maxDay.toPlainString());
            }
            if (balance.amount.subtract(debit).compareTo(balance.minBalance) < 0) {
                return AppServer.error(422, "На балансе недостаточно денег");
            }
            if (balance.isInclude && amount.compareTo(commission) <= 0) {
                return AppServer.error(422, "Сумма не покрывает комиссию");
            }
        }
        if (!preview) {
            balance.amount = balance.amount.subtract(debit);
            balance.success = balance.success.add(amount);
            return AppServer.json(200, Map.of());
        }
        BigDecimal value = amount == null ? BigDecimal.ZERO : amount;
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("amount", money(value));
        resp.put("commission", money(commission));
        resp.put("amount_with_commission", money(balance.isInclude ? value : value.add(commission)));
        resp.put("has_commission", commission.signum() > 0);
        resp.put("commissions", commissionsJson(balance));
        resp.put("limits", limitsJson(balance));
        resp.put("withdrawn", withdrawnJson(balance));
        return data(resp);
    }

    private MockResponse transfer(String method, Balance from, String toId, String amountText) {
        Balance to = balances.get(parseId(toId));
        if (to == null) {
            return AppServer.error(404, "Баланс не найден");
        }
        if (to == from || !from.canTransfer || !to.canDeposit) {
            return AppServer.error(403, "Переводить деньги между этими балансами нельзя");
        }
        BigDecimal amount = amountText == null ? null : new BigDecimal(amountText);
        if (amount == null || amount.signum() <= 0) {
            return amountError("Сумма должна быть больше нуля");
        }
        // the limits the balance announces (limitsJson)
        if (amount.compareTo(from.minRequest) < 0 || amount.compareTo(from.maxRequest) > 0) {
            return amountError("Сумма перевода — от " + money(from.minRequest) + " до " + money(from.maxRequest) + " ₽");
        }
        if (from.amount.compareTo(amount) < 0) {
            return amountError("На балансе недостаточно денег");
        }
        if (method.equals("GET")) {
            return data(Map.of("amount", money(amount)));
        }
        if (!method.equals("POST")) {
            return null;
        }
        from.amount = from.amount.subtract(amount);
        to.amount = to.amount.add(amount);
        return AppServer.json(200, Map.of("item", Map.of("message",
                money(amount) + " переведено с баланса «" + from.title + "» на баланс «" + to.title + "»")));
    }

    /** A 422 about the amount, the detail also under the amount field as the app's error model reads it (fields: field, messages). */
    private static MockResponse amountError(String detail) {
        return AppServer.json(422, Map.of("error", Map.of("detail", detail, "code", 422,
                "fields", List.of(Map.of("field", "amount", "messages", List.of(detail))))));
    }

    // ---------------------------------------------------------------- requisites and banks

    private MockResponse requisites(String method, String[] p, Object body) {
        if (p.length == 2 && method.equals("GET")) {
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("items", new ArrayList<>(requisites.values()));
            resp.put("allow_types", List.of(type(1, "bank_account", "Банковский счёт"), type(8, "bank_card", "Банковская карта")));
            resp.put("can_create", ability(true, ""));
            resp.put("can_edit", ability(true, ""));
            // the card widget's page (cardWidget); the app adds "&hideDefault" for a first requisite
            resp.put("pci_dss", Map.of("is_active", cardWidgetActive, "widget_url", System.getProperty(AppServer.URL_PROPERTY) + "card-widget?"));
            return AppServer.json(200, resp);
        }
        if (p.length == 2 && method.equals("POST")) {
            return createRequisite(body instanceof Map ? (Map<?, ?>) body : Map.of());
        }
        Long id = parseId(p[2]);
        if (!requisites.containsKey(id)) {
            return AppServer.error(404, "Реквизиты не найдены");
        }
        if (p.length == 3 && method.equals("DELETE")) {
            boolean wasDefault = Boolean.TRUE.equals(requisites.remove(id).get("is_default"));
            if (wasDefault && !requisites.isEmpty()) {
                requisites.values().iterator().next().put("is_default", true);
            }
            return new MockResponse().setResponseCode(204);
        }
        if (p.length == 4 && p[3].equals("default") && method.equals("PUT")) {
            for (Map.Entry<Long, Map<String, Object>> e : requisites.entrySet()) {
                e.getValue().put("is_default", e.getKey().equals(id));
            }
            return new MockResponse().setResponseCode(204);
        }
        return null;
    }

    /**
     * The card acquirer's card widget is not rebuilt: GET answers {@link #CARD_WIDGET}, a plain form (its
     * default toggle left out for "hideDefault"); its POST binds a card (Luhn-checked number, an unexpired
     * MM/YY, a 3-digit CVC) and answers its cardId, which the page posts to the window for the app's script.
     */
    private MockResponse cardWidget(String method, Map<String, String> query, Object body) {
        if (method.equals("GET")) {
            String toggle = query.containsKey("hideDefault") ? "" : "<p><label><input type=\"checkbox\" name=\"is_default\"> Сделать основной</label></p>";
            return new MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8").setBody(CARD_WIDGET.replace("%toggle%", toggle));
        }
        Map<?, ?> card = body instanceof Map ? (Map<?, ?>) body : Map.of();
        String number = String.valueOf(card.get("number")).replace(" ", "");
        if (!cardNumberValid(number)) {
            return AppServer.error(422, "Неверный номер карты");
        }
        String expiry = String.valueOf(card.get("expiry"));
        if (!expiry.matches("(0[1-9]|1[0-2])/\\d\\d") || java.time.YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)),
                Integer.parseInt(expiry.substring(0, 2))).isBefore(java.time.YearMonth.now())) {
            return AppServer.error(422, "Карта просрочена или срок указан неверно");
        }
        if (!String.valueOf(card.get("cvc")).matches("\\d{3}")) {
            return AppServer.error(422, "CVC — три цифры с обратной стороны карты");
        }
        return AppServer.json(200, Map.of("cardId", bindCard(number)));
    }

    /** Binds a checked card {@code number} under a new cardId, kept with its last four digits; returns the id. */
    private String bindCard(String number) {
        String cardId = java.util.UUID.randomUUID().toString();
        cards.put(cardId, "•• " + number.substring(number.length() - 4));
        return cardId;
    }

    /** A card number: 16 to 19 digits passing the Luhn check. */
    private static boolean cardNumberValid(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = Character.digit(number.charAt(number.length() - 1 - i), 10) * (i % 2 + 1);
            sum += d > 9 ? d - 9 : d;
        }
        return number.matches("\\d{16,19}") && sum % 10 == 0;
    }

    /** The card widget's page (the stand-in's own, see cardWidget). */
    private static final String CARD_WIDGET = """
            <!DOCTYPE html>
            <!-- The app-server stand-in's card widget page (MoneyHandler.cardWidget), not the card acquirer's widget: the
                 form's card is bound by the stand-in, and its answer {cardId, isDefaultRequisite} is posted to the window,
                 where the script the app adds hands it to its BankCardFormResultListener. -->
            <html lang="ru"><head><meta charset="utf-8"><title>Привязка карты</title></head><body>
            <form id="card">
            <p><input name="number" inputmode="numeric" placeholder="Номер карты"></p>
            <p><input name="expiry" placeholder="ММ/ГГ"> <input name="cvc" inputmode="numeric" placeholder="CVC"></p>
            %toggle%
            <p id="error"></p>
            <button>Привязать карту</button>
            </form>
            <script>
            document.getElementById("card").onsubmit = function (e) {
                e.preventDefault();
                var f = e.target;
                fetch("card-widget", {method: "POST", headers: {"Content-Type": "application/json"},
                        body: JSON.stringify({number: f.number.value, expiry: f.expiry.value, cvc: f.cvc.value})})
                    .then(function (r) { return r.json(); })
                    .then(function (a) {
                        if (a.error) {
                            document.getElementById("error").textContent = a.error.detail;
                        } else {
                            postMessage({cardId: a.cardId, isDefaultRequisite: f.is_default ? f.is_default.checked : true}, "*");
                        }
                    });
            };
            </script>
            </body></html>
            """;

    private MockResponse createRequisite(Map<?, ?> req) {
        Object typeId = req.get("type_id");
        int type = typeId instanceof Number ? ((Number) typeId).intValue() : 0;
        Map<String, Object> details = new LinkedHashMap<>();
        String name;
        if (type == 1) {
            String account = String.valueOf(req.get("account_number"));
            String bik = String.valueOf(req.get("bik"));
            if (!account.matches("\\d{20}")) {
                return AppServer.error(422, "Номер счёта — 20 цифр");
            }
            Bank bank = null;
            for (Bank b : banks) {
                if (b.bik.equals(bik)) {
                    bank = b;
                }
            }
            if (bank == null) {
                return AppServer.error(422, "Банк с таким БИК не найден");
            }
            details.put("account_number", account);
            details.put("bik", bik);
            details.put("bank_name", bank.name);
            name = bank.name + " *" + account.substring(16);
        } else if (type == 8) {
            Object card = req.get("card");
            Object uuid = card instanceof Map ? ((Map<?, ?>) card).get("uuid") : null;
            if (uuid == null && !cardWidgetActive && req.get("account_number") != null) {
                // without the widget the common form sends the card's number itself: checked as the widget checks it, then bound here
                String number = String.valueOf(req.get("account_number")).replace(" ", "");
                if (!cardNumberValid(number)) {
                    return AppServer.error(422, "Неверный номер карты");
                }
                uuid = bindCard(number);
            }
            if (uuid == null || String.valueOf(uuid).isEmpty()) {
                return AppServer.error(422, "Карта не привязана");
            }
            name = "Карта " + cards.getOrDefault(String.valueOf(uuid), String.valueOf(uuid));
        } else {
            return AppServer.error(422, "Неизвестный тип реквизитов");
        }
        for (String key : new String[]{"first_name", "last_name", "middle_name", "inn"}) {
            details.put(key, req.get(key));
        }
        long id = nextRequisiteId++;
        boolean isDefault = requisites.isEmpty() || Boolean.TRUE.equals(req.get("is_default"));
        if (isDefault) {
            for (Map<String, Object> r : requisites.values()) {
                r.put("is_default", false);
            }
        }
        Map<String, Object> requisite = new LinkedHashMap<>();
        requisite.put("id", id);
        requisite.put("description", req.get("name"));
        requisite.put("display_name", name);
        requisite.put("type", type(type, type == 1 ? "bank_account" : "bank_card", type == 1 ? "Банковский счёт" : "Банковская карта"));
        requisite.put("is_available", true);
        requisite.put("requisite", details);
        requisite.put("is_default", isDefault);
        requisites.put(id, requisite);
        return AppServer.json(200, Map.of("item", requisite));
    }

    // ---------------------------------------------------------------- taxes

    private MockResponse taxes(String pageText) {
        int page = pageText == null ? 1 : Integer.parseInt(pageText);
        List<String> periods = new ArrayList<>(income.keySet());
        int lastPage = Math.max(1, (periods.size() + taxPageSize - 1) / taxPageSize);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * taxPageSize; i >= 0 && i < Math.min(periods.size(), page * taxPageSize); i++) {
            String period = periods.get(i);
            BigDecimal total = BigDecimal.ZERO;
            List<Object> agents = new ArrayList<>();
            BigDecimal payed = paid.getOrDefault(period, BigDecimal.ZERO);
            // the period's payment covers the companies' taxes in turn (by name); the last one keeps
            // what is left, and what it got over its tax is refunded
            BigDecimal left = payed;
            List<Map.Entry<String, BigDecimal>> companies = new ArrayList<>(new java.util.TreeMap<>(income.get(period)).entrySet());
            for (Map.Entry<String, BigDecimal> e : companies) {
                BigDecimal tax = e.getValue().multiply(taxRate).setScale(2, RoundingMode.HALF_UP);
                total = total.add(tax);
                BigDecimal payedHere = e == companies.get(companies.size() - 1) ? left : left.min(tax);
                left = left.subtract(payedHere);
                agents.add(Map.of("agent", Map.of("id", e.getKey(), "name", e.getKey()),
                        "pre_amount", money(tax), "real_amount", money(tax),
                        "payed_amount", money(payedHere), "refund", money(payedHere.subtract(tax).max(BigDecimal.ZERO))));
            }
            Map<String, Object> tax = new LinkedHashMap<>();
            tax.put("period", Map.of("value", period, "title", period));
            tax.put("pre_amount", money(total));
            tax.put("real_amount", money(total));
            tax.put("payed_amount", money(payed));
            tax.put("refund", money(payed.subtract(total).max(BigDecimal.ZERO)));
            tax.put("agents", agents);
            list.add(tax);
        }
        Map<String, Object> resp = items(list);
        resp.put("meta", Map.of("current_page", page, "last_page", lastPage, "total", periods.size()));
        return AppServer.json(200, resp);
    }

    // ---------------------------------------------------------------- JSON shapes

    private static Map<String, Object> balanceJson(Balance b) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", b.id);
        json.put("icon", Map.of("url", "", "overlay", false));
        json.put("title", b.title);
        json.put("description", b.manual ? "Пополняется вручную" : "Выплаты от парка");
        json.put("value", money(b.amount));
        json.put("permissions", Map.of("deposit", b.canDeposit, "withdraw", b.canWithdraw, "transfer", b.canTransfer));
        Map<String, Object> messages = new LinkedHashMap<>();
        if (!b.canWithdraw) {
            messages.put("withdraw", Map.of("title", "Вывод средств", "description", "С этого баланса нельзя выводить деньги"));
        }
        json.put("messages", messages);
        return json;
    }

    private static Map<String, Object> commissionsJson(Balance b) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("first_day_value", money(BigDecimal.ZERO));
        json.put("first_month_value", money(BigDecimal.ZERO));
        json.put("first_week_value", money(BigDecimal.ZERO));
        json.put("fix_value", money(b.fixValue));
        json.put("is_include", b.isInclude);
        json.put("min_value", money(b.minValue));
        json.put("percent_value", b.percentValue.toPlainString());
        json.put("additional", money(BigDecimal.ZERO));
        return json;
    }

    private static Map<String, Object> limitsJson(Balance b) {
        return Map.of("max_day", money(b.maxDay), "max_request", money(b.maxRequest),
                "min_balance", money(b.minBalance), "min_request", money(b.minRequest));
    }

    private static Map<String, Object> withdrawnJson(Balance b) {
        BigDecimal total = b.success.add(b.inProgress);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("allow", money(b.maxDay.subtract(total).max(BigDecimal.ZERO)));
        json.put("in_progress", money(b.inProgress));
        json.put("success", money(b.success));
        json.put("total", money(total));
        json.put("min", money(b.minRequest));
        json.put("max", money(b.maxRequest.min(b.amount)));
        return json;
    }

    private static Map<String, Object> bankJson(Bank bank) {
        return Map.of("id", bank.id, "bik", bank.bik, "name", bank.name, "city", bank.city, "address", bank.city);
    }

    private static Map<String, Object> type(int id, String slug, String title) {
        return Map.of("id", id, "slug", slug, "title", title);
    }

    private static Map<String, Object> ability(boolean status, String text) {
        return Map.of("status", status, "message", Map.of("title", "", "text", text));
    }

    private static Map<String, Object> items(List<Object> list) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("items", list);
        return json;
    }

    private static MockResponse data(Object value) {
        return AppServer.json(200, Map.of("data", value));
    }

    /** The app's error shape: {"error": {"title", "detail", "code"}}. */
    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Long parseId(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
