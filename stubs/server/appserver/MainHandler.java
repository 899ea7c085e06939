package appserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * The main screens' endpoints of the app-server stand-in: the home page's modules (which ones a company type
 * shows, and their data), the system banner and its "viewed" mark, the More page's modules, the
 * news feed with each user's read marks, and the company's contacts. State is kept in memory. The
 * user's current company is the one whose settings the app last loaded (GET wallet?company_id=,
 * answered by AuthHandler: register this handler first so it sees that call), else the first
 * company the user works for. Balances and taxes are read from MoneyHandler when one is given.
 */
public final class MainHandler implements AppServer.Handler {
    /** Home modules in page order, by company type ("work" or "taxi"). */
    public static final Map<String, List<String>> HOME_MODULES = Map.of(
            "work", List.of("balance", "taxes", "menu_bar", "banner_list", "active_history"),
            "taxi", List.of("system_banner", "balance_list", "menu_bar", "banner_list"));

    /** An employer as these pages see it. */
    public static final class Company {
        public final long id;
        public final String name;
        public final String type;
        public String logo = "";
        /** Contact title -> link (tel:, mailto:, https:); none means the More page has no contacts module. */
        public final Map<String, String> contacts = new LinkedHashMap<>();
        /** Additional menu of the More page: title -> link. */
        public final Map<String, String> additionalMenu = new LinkedHashMap<>();
        /** Promo banners on the home page: text -> link. */
        public final Map<String, String> banners = new LinkedHashMap<>();
        /** The system banner (title, description), or null when the company has none. */
        public String[] systemBanner;
        /** The system banner's picture (the taxi home's banner is this picture) and the link a tap on it opens. */
        public String systemBannerImage = "";
        public String systemBannerLink;
        /** The system banner's button (title, link) and FAQ (title, text), each absent when null. */
        public String[] systemBannerButton;
        public String[] systemBannerFaq;

        Company(long id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    private static final class News {
        final String id;
        final String title;
        final String text;
        final ZonedDateTime date;

        News(String id, String title, String text, ZonedDateTime date) {
            this.id = id;
            this.title = title;
            this.text = text;
            this.date = date;
        }
    }

    private final MoneyHandler money;
    private final Map<Long, Company> companies = new LinkedHashMap<>();
    private final Map<String, List<Long>> employers = new HashMap<>();
    private final Map<String, Long> currentCompany = new HashMap<>();
    private final List<News> news = new ArrayList<>();
    private final Map<String, Set<String>> readNews = new HashMap<>();
    /** phone + "/" + company id of the system banners that the user has seen. */
    public final Set<String> viewedBanners = new HashSet<>();

    public MainHandler(MoneyHandler money) {
        this.money = money;
    }

    public synchronized Company addCompany(long id, String name, String type) {
        if (!HOME_MODULES.containsKey(type)) {
            throw new IllegalArgumentException("type is work or taxi");
        }
        Company company = new Company(id, name, type);
        companies.put(id, company);
        return company;
    }

    /** Registers a phone (digits only) as an employee of the companies; the first is current. */
    public synchronized void addEmployee(String phone, long... companyIds) {
        List<Long> ids = employers.computeIfAbsent(phone, p -> new ArrayList<>());
        for (long id : companyIds) {
            ids.add(id);
        }
    }

    public synchronized void addNews(String id, String title, String text, String date) {
        news.add(new News(id, title, text, ZonedDateTime.parse(date)));
    }

    @Override
    public synchronized MockResponse handle(AppServer.Call call) throws Exception {
        if (call.is("GET", "wallet")) {
            Company company = companyOf(call.user(), call.query("company_id"));
            if (company != null) {
                currentCompany.put(call.user(), company.id);
            }
            return null;
        }
        if (call.path.equals("wallet/push/token")) {
            return pushToken(call);
        }
        if (call.path.startsWith("wallet/self-employment/")) {
            return selfEmployment(call);
        }
        boolean mine = call.path.startsWith("wallet/pages/") || call.path.startsWith("taxi-news/")
                || call.path.equals("wallet/banners/system/viewed") || call.path.equals("wallet/profile/banners/android")
                || call.path.equals("wallet/contacts");
        if (!mine) {
            return null;
        }
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        if (call.is("GET", "taxi-news/v1/mobile/news")) {
            return newsList(phone);
        }
        if (call.is("POST", "taxi-news/v1/mobile/news/mark_as_read")) {
            Set<String> read = readNews.computeIfAbsent(phone, p -> new HashSet<>());
            news.forEach(n -> read.add(n.id));
            return new MockResponse().setResponseCode(204);
        }
        if (call.is("GET", "taxi-news/v1/mobile/news/{news_id}")) {
            return newsDetails(phone, call.params.get("news_id"));
        }
        Company company = current(phone);
        if (company == null) {
            return AppServer.error(403, "Вы не работаете ни в одной компании");
        }
        if (call.is("GET", "wallet/pages/home/modules")) {
            List<String> types = new ArrayList<>(HOME_MODULES.get(company.type));
            if (!bannerToShow(phone, company)) {
                types.remove("system_banner");
            }
            return AppServer.data(Map.of("modules", types));
        }
        if (call.is("GET", "wallet/pages/home/modules/info")) {
            return homeModules(phone, company, call.query("modules"));
        }
        if (call.is("POST", "wallet/banners/system/viewed")) {
            viewedBanners.add(phone + "/" + company.id);
            return new MockResponse().setResponseCode(204);
        }
        if (call.is("GET", "wallet/profile/banners/android")) {
            return AppServer.json(200, Collections.singletonMap("item",
                    bannerToShow(phone, company) ? systemBanner(company) : null));
        }
        if (call.is("GET", "wallet/pages/addition")) {
            return AppServer.data(Map.of("modules", moreModules(phone, company)));
        }
        if (call.is("GET", "wallet/contacts")) {
            if (company.contacts.isEmpty()) {
                return AppServer.error(404, "Контактов нет", null);
            }
            List<Object> items = new ArrayList<>();
            company.contacts.forEach((title, link) -> items.add(Map.of("title", title, "link", link)));
            return AppServer.data(Map.of("logo", company.logo, "name", company.name, "items", items));
        }
        return null;
    }

    /** The tax service's register of self-employed (NPD) taxpayers, by phone, that a confirmation check reads. */
    public final Set<String> taxpayers = new HashSet<>();
    /** The profile whose legal form (2, self-employed) lets a check start; register it beside this handler. */
    public ProfileHandler profile;
    /** Each user's confirmation status ("info" until a check ends) and the users whose check runs. */
    private final Map<String, String> confirmations = new HashMap<>();
    private final Set<String> checking = new HashSet<>();

    /**
     * The self-employment confirmation. POST .../sync starts a check when the user's legal form is
     * self-employed and the status is not confirmed yet (otherwise it answers the state as it is); the
     * next GET ends it: "success" when the tax service has the user as a taxpayer, else "error".
     */
    private MockResponse selfEmployment(AppServer.Call call) throws Exception {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        if (call.is("POST", "wallet/self-employment/confirmation/sync")) {
            if (canCheck(phone)) {
                checking.add(phone);
            }
        } else if (call.is("GET", "wallet/self-employment/confirmation")) {
            if (checking.remove(phone)) {
                confirmations.put(phone, taxpayers.contains(phone) ? "success" : "error");
            }
        } else {
            return null;
        }
        String type = confirmations.getOrDefault(phone, "info");
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("type", type);
        status.put("short_title", type.equals("success") ? "Статус самозанятого подтверждён"
                : type.equals("error") ? "Статус не подтверждён" : "Подтвердите статус самозанятого");
        status.put("detail", type.equals("error") ? "Налоговая служба не нашла вас среди самозанятых" : null);
        Map<String, Object> confirmation = new LinkedHashMap<>();
        confirmation.put("messages", Map.of("status", status));
        confirmation.put("sync", Map.of("in_process", checking.contains(phone)));
        confirmation.put("changes", Map.of("fio_was_changed", false, "inn_was_changed", false));
        confirmation.put("abilities", Map.of("can_check", canCheck(phone)));
        return AppServer.json(200, Collections.singletonMap("item", confirmation));
    }

    /**
     * The profile's tax settings (ProfileHandler.tax): a self-employed user whose status is not
     * confirmed has a warning; the company pays no one's taxes.
     */
    public synchronized Map<String, Object> tax(String phone) {
        Map<String, Object> tax = new LinkedHashMap<>();
        tax.put("has_warning", profile != null && profile.legalFormOf(phone) == 2 && !"success".equals(confirmations.get(phone)));
        tax.put("has_company_agrees_pay_taxes", false);
        tax.put("has_granted_permission_pay_taxes", false);
        return tax;
    }

    private boolean canCheck(String phone) {
        return profile != null && profile.legalFormOf(phone) == 2 && !checking.contains(phone)
                && !"success".equals(confirmations.get(phone));
    }

    /** The push token of each user's device (PushService), so that the user's pushes reach it: phone -> token. */
    public final Map<String, String> pushTokens = new HashMap<>();

    /** POST: registers the body's token for the user; GET: 200 when the user has one, else 404. */
    private MockResponse pushToken(AppServer.Call call) throws Exception {
        String phone = call.user();
        if (phone == null) {
            return AppServer.error(401, "Сессия истекла", null);
        }
        if (call.is("POST", "wallet/push/token")) {
            Object token = ((Map<?, ?>) call.json()).get("token");
            if (!(token instanceof String) || ((String) token).isEmpty()) {
                return AppServer.error(422, "Нет токена уведомлений");
            }
            pushTokens.put(phone, (String) token);
            return new MockResponse().setResponseCode(204);
        }
        return pushTokens.containsKey(phone) ? new MockResponse().setResponseCode(204)
                : AppServer.error(404, "Токена нет", null);
    }

    private Company companyOf(String phone, String companyId) {
        if (phone == null || companyId == null) {
            return null;
        }
        try {
            long id = Long.parseLong(companyId);
            return employers.getOrDefault(phone, List.of()).contains(id) ? companies.get(id) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Company current(String phone) {
        Long id = currentCompany.get(phone);
        if (id == null) {
            List<Long> ids = employers.getOrDefault(phone, List.of());
            id = ids.isEmpty() ? null : ids.get(0);
        }
        return id == null ? null : companies.get(id);
    }

    private boolean bannerToShow(String phone, Company company) {
        return company.systemBanner != null && !viewedBanners.contains(phone + "/" + company.id);
    }

    private MockResponse homeModules(String phone, Company company, String requested) {
        if (requested == null || requested.isEmpty()) {
            return AppServer.error(422, "Не указаны блоки главной страницы");
        }
        List<String> allowed = HOME_MODULES.get(company.type);
        List<Object> modules = new ArrayList<>();
        for (String type : Arrays.asList(requested.split(","))) {
            if (!allowed.contains(type)) {
                return AppServer.error(422, "Блока " + type + " нет на главной странице этой компании");
            }
            Map<String, Object> module = new LinkedHashMap<>();
            module.put("title", null);
            module.put("is_active", true);
            module.put("type", type);
            switch (type) {
                case "balance":
                    // the profile's balance, the one that the card's withdrawal (wallet/profile/balance/withdraw) takes from
                    MoneyHandler.Balance profile = money == null ? null : money.profileBalance();
                    module.put("title", "Баланс");
                    module.put("data", Map.of("value", (profile == null ? BigDecimal.ZERO : profile.amount).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                            "messages", Map.of(), "description", company.name,
                            "permissions", Map.of("deposit", profile != null && profile.canDeposit, "withdraw", profile != null, "transfer", profile != null && profile.canTransfer)));
                    break;
                case "balance_list":
                    List<Object> items = new ArrayList<>();
                    for (MoneyHandler.Balance b : balances()) {
                        items.add(Map.of("id", b.id, "icon", Map.of("overlay", false), "title", b.title,
                                "value", b.amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "messages", Map.of(),
                                "permissions", Map.of("deposit", b.canDeposit, "withdraw", b.canWithdraw, "transfer", b.canTransfer)));
                    }
                    module.put("title", "Балансы");
                    module.put("items", items);
                    break;
                case "taxes":
                    module.put("title", "Налоги");
                    module.put("value", taxDue().toPlainString());
                    break;
                case "menu_bar":
                    long unread = news.stream().filter(n -> !readNews.getOrDefault(phone, Set.of()).contains(n.id)).count();
                    Map<String, Object> newsItem = new LinkedHashMap<>();
                    newsItem.put("title", "Новости");
                    newsItem.put("badge", unread == 0 ? null : (int) unread);
                    newsItem.put("link", "selvotec://news");
                    module.put("items", List.of(newsItem));
                    break;
                case "banner_list":
                    List<Object> banners = new ArrayList<>();
                    company.banners.forEach((text, url) -> banners.add(Map.of("content", text, "url", url)));
                    module.put("is_active", !banners.isEmpty());
                    module.put("items", banners);
                    break;
                case "system_banner":
                    if (!bannerToShow(phone, company)) {
                        continue;
                    }
                    module.put("content", company.systemBannerImage);
                    module.put("url", company.systemBannerLink);
                    module.put("analytics_id", "system_banner_" + company.id);
                    break;
                case "active_history":
                    activeHistory(module);
                    break;
                default:
                    module.put("items", List.of());
                    break;
            }
            modules.add(module);
        }
        return AppServer.data(Map.of("modules", modules));
    }

    /** The payment requests whose first page the work home's history shows (StatementsHandler's wallet/applications). */
    private StatementsHandler requests;

    /** The work home's history reads the user's payment requests from [requests]. */
    public MainHandler historyFrom(StatementsHandler requests) {
        this.requests = requests;
        return this;
    }

    /** The history module: the newest page of the payment requests and the cursor of the next, as wallet/applications pages them. */
    private void activeHistory(Map<String, Object> module) {
        module.put("title", "История");
        Map<String, Object> page = requests == null ? Map.of("items", List.of()) : requests.applicationsPage(null);
        module.put("items", page.get("items"));
        module.put("next_cursor", page.get("next_cursor"));
    }

    private List<MoneyHandler.Balance> balances() {
        return money == null ? List.of() : new ArrayList<>(money.balances.values());
    }

    /** Tax on all income at the rate, less what was paid; never below zero. */
    private BigDecimal taxDue() {
        if (money == null) {
            return BigDecimal.ZERO.setScale(2);
        }
        BigDecimal due = BigDecimal.ZERO;
        for (Map.Entry<String, Map<String, BigDecimal>> period : money.income.entrySet()) {
            for (BigDecimal income : period.getValue().values()) {
                due = due.add(income.multiply(money.taxRate).setScale(2, RoundingMode.HALF_UP));
            }
            due = due.subtract(money.paid.getOrDefault(period.getKey(), BigDecimal.ZERO));
        }
        return due.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    private static Map<String, Object> systemBanner(Company company) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("title", company.systemBanner[0]);
        banner.put("description", company.systemBanner[1]);
        banner.put("img_url", company.systemBannerImage.isEmpty() ? null : company.systemBannerImage);
        banner.put("button", button(company.systemBannerButton));
        if (company.systemBannerFaq != null) {
            Map<String, Object> faq = new LinkedHashMap<>();
            faq.put("title", company.systemBannerFaq[0]);
            faq.put("description", company.systemBannerFaq[1]);
            faq.put("button", button(company.systemBannerButton));
            banner.put("faq", faq);
        }
        return banner;
    }

    private static Map<String, Object> button(String[] button) {
        if (button == null) {
            return null;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("title", button[0]);
        json.put("link", button[1]);
        json.put("analytics_event", null);
        return json;
    }

    private List<Object> moreModules(String phone, Company company) {
        List<Object> modules = new ArrayList<>();
        modules.add(module("profile", "Профиль", Map.of("can_edit", true)));
        modules.add(module("requisites", "Реквизиты", Map.of()));
        if (company.type.equals("work") && profile != null) {
            // the user's legal form (ProfileHandler)
            long form = profile.legalFormOf(phone);
            modules.add(module("legal_form", "Правовая форма", Map.of("legal_form",
                    Map.of("value", form, "title", profile.legalForms.get(form)))));
        }
        if (!company.additionalMenu.isEmpty()) {
            List<Object> items = new ArrayList<>();
            company.additionalMenu.forEach((title, link) -> items.add(Map.of("title", title, "link", link)));
            modules.add(module("additional_menu", null, Map.of("items", items)));
        }
        if (!company.contacts.isEmpty()) {
            modules.add(module("contacts", "Контакты", Map.of()));
        }
        modules.add(module("support", "Поддержка", Map.of()));
        return modules;
    }

    private static Map<String, Object> module(String type, String title, Map<String, Object> fields) {
        Map<String, Object> module = new LinkedHashMap<>();
        module.put("title", title);
        module.put("is_active", true);
        module.put("type", type);
        module.putAll(fields);
        return module;
    }

    private MockResponse newsList(String phone) {
        Set<String> read = readNews.getOrDefault(phone, Set.of());
        List<News> sorted = new ArrayList<>(news);
        sorted.sort((a, b) -> b.date.compareTo(a.date));
        List<Object> items = new ArrayList<>();
        for (News n : sorted) {
            items.add(Map.of("id", n.id, "title", n.title, "date", n.date.toString(), "is_read", read.contains(n.id)));
        }
        return AppServer.json(200, Map.of("items", items));
    }

    private MockResponse newsDetails(String phone, String id) {
        for (News n : news) {
            if (n.id.equals(id)) {
                readNews.computeIfAbsent(phone, p -> new HashSet<>()).add(id);
                return AppServer.json(200, Map.of("item", Map.of("title", n.title, "text", n.text)));
            }
        }
        return AppServer.error(404, "Новость не найдена", null);
    }
}
