/*
 * Keeps the contractor's orders marketplace and bids in memory and answers app calls through
 * handle, which routes by method and path template and returns null for anything outside
 * orders/v1/ and the address-suggestion paths. A bid reaches payed only in this order: assign
 * (appoint), PATCH accept (in_work), PATCH in_work with coordinates within IN_WORK_RADIUS of the
 * order (atAddress), POST complete (confirmation), confirm (done), pay (payed). The marketplace
 * lists are filtered by visible against the saved work settings, then cut into pages by page, and
 * orderJson reports each order with its latest bid.
 */
package appserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the app-server stand-in (see the README, "Stand-ins"): the orders marketplace, the
 * orders by category and the contractor's own orders, bids and their steps with the app's bid
 * statuses (bid; appoint when the customer chooses it; accept: in_work; the work confirmed at the
 * order's address; complete with or without a photo: confirmation; the customer confirms: done;
 * cancel: canceled; the customer's other bids are refused), the contractor's work settings
 * and info; and the address-suggestion service (DaData), whose calls the setting points here too:
 * it searches the small list of addresses it holds. State is kept in memory. The customer's side is
 * not part of the app: assign(bidId) is the customer choosing a bid, confirm(bidId) the customer
 * confirming the work and pay(bidId) the payment.
 */
public final class OrdersHandler implements AppServer.Handler {
    /** How far from the order's address a contractor may start the work, in metres. */
    public static final double IN_WORK_RADIUS = 500;

    /** An order of the marketplace. */
    public static final class Order {
        public final String id;
        public final String profession;
        public final String city;
        public final String street;
        public final double lat;
        public final double lon;
        public final OffsetDateTime start;
        public final BigDecimal cost;
        public boolean needPhoto;
        public String status = "finding";
        public String assignedBid;

        public Order(String id, String profession, String city, String street, double lat, double lon,
                OffsetDateTime start, String cost) {
            this.id = id;
            this.profession = profession;
            this.city = city;
            this.street = street;
            this.lat = lat;
            this.lon = lon;
            this.start = start;
            this.cost = new BigDecimal(cost);
        }
    }

    /** The contractor's bid on an order. */
    public static final class Bid {
        public final String id;
        public final String orderId;
        public String status = "bid";
        public boolean withPhoto;
        /** The contractor confirmed the work at the order's address (PATCH in_work). */
        public boolean atAddress;

        Bid(String id, String orderId) {
            this.id = id;
            this.orderId = orderId;
        }
    }

    /** An address of the suggestion service's list. */
    public static final class Address {
        final String city;
        final String street;
        final double lat;
        final double lon;

        Address(String city, String street, double lat, double lon) {
            this.city = city;
            this.street = street;
            this.lat = lat;
            this.lon = lon;
        }
    }

    private static final Map<String, String> BID_TITLES = Map.of("bid", "Ждёт решения заказчика",
            "appoint", "Вас выбрали", "in_work", "В работе", "confirmation", "Ждёт подтверждения",
            "done", "Выполнен", "payed", "Оплачен", "refused", "Отклонён", "canceled", "Отменён");
    private static final Map<String, String> ORDER_TITLES = Map.of("finding", "Ищем исполнителя",
            "assigned", "Исполнитель назначен", "done", "Выполнен", "canceled", "Отменён");

    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Bid> bids = new LinkedHashMap<>();
    /** profession value -> title; those in medicalBook need a medical book. */
    public final Map<String, String> professions = new LinkedHashMap<>();
    public final Set<String> medicalBook = new LinkedHashSet<>();
    public final List<Address> addresses = new ArrayList<>();
    public final LocalDate today;
    /** The contractor's choice: professions, work dates, medical book and work address. */
    public final List<String> chosenProfessions = new ArrayList<>();
    public final List<String> workDates = new ArrayList<>();
    public boolean hasMedicalBook;
    public Map<String, Object> workAddress;
    private int nextBid = 1;

    public OrdersHandler() {
        this(LocalDate.now(ZoneOffset.UTC));
    }

    public OrdersHandler(LocalDate today) {
        this.today = today;
        professions.put("courier", "Курьер");
        professions.put("loader", "Грузчик");
        professions.put("cook", "Повар");
        medicalBook.add("cook");
        addresses.add(new Address("Москва", "Тверская", 55.7649, 37.6055));
        addresses.add(new Address("Москва", "Арбат", 55.7495, 37.5913));
        addresses.add(new Address("Москва", "Тверской бульвар", 55.7612, 37.6003));
        addresses.add(new Address("Казань", "Баумана", 55.7887, 49.1221));
        OffsetDateTime morning = today.atTime(9, 0).atOffset(ZoneOffset.ofHours(3));
        orders.put("1", new Order("1", "courier", "Москва", "Тверская", 55.7649, 37.6055, morning.plusDays(1), "2500.00"));
        orders.put("2", new Order("2", "loader", "Москва", "Арбат", 55.7495, 37.5913, morning.plusDays(1), "3200.00"));
        orders.put("3", new Order("3", "cook", "Казань", "Баумана", 55.7887, 49.1221, morning.plusDays(2), "4100.00"));
        orders.put("4", new Order("4", "courier", "Москва", "Арбат", 55.7495, 37.5913, morning.plusDays(3), "1800.00"));
        orders.get("2").needPhoto = true;
    }

    /** The customer chooses this bid: its order is assigned to it, the others' bids are declined. */
    public void assign(String bidId) {
        Bid bid = bids.get(bidId);
        Order order = orders.get(bid.orderId);
        order.status = "assigned";
        order.assignedBid = bidId;
        bid.status = "appoint";
        for (Bid other : bids.values()) {
            if (other.orderId.equals(order.id) && other.status.equals("bid")) {
                other.status = "refused";
            }
        }
    }

    /** The customer confirms the work reported done: the bid and its order are done. */
    public void confirm(String bidId) {
        Bid bid = bids.get(bidId);
        if (bid.status.equals("confirmation")) {
            bid.status = "done";
            orders.get(bid.orderId).status = "done";
        }
    }

    /** The customer pays for the work done. */
    public void pay(String bidId) {
        Bid bid = bids.get(bidId);
        if (bid.status.equals("done")) {
            bid.status = "payed";
        }
    }

    @Override
    public MockResponse handle(AppServer.Call call) throws Exception {
        if (call.path.startsWith("suggestions/api/4_1/rs/")) {
            return suggestions(call);
        }
        if (!call.path.startsWith("orders/v1/")) {
            return null;
        }
        if (call.is("GET", "orders/v1/orders")) {
            return page(visible(call.query("category")), call);
        }
        if (call.is("GET", "orders/v1/orders/my")) {
            String status = call.query("bids_status");
            List<Order> mine = new ArrayList<>();
            for (Bid bid : bids.values()) {
                if (status == null || status.isEmpty() || status.equals("all") || bid.status.equals(status)) {
                    mine.add(orders.get(bid.orderId));
                }
            }
            return page(mine, call);
        }
        if (call.is("GET", "orders/v1/orders/{id}")) {
            Order order = orders.get(call.params.get("id"));
            return order == null ? AppServer.error(404, "Заказ не найден") : item(orderJson(order));
        }
        if (call.is("POST", "orders/v1/orders/{id}/bid")) {
            return bid(call.params.get("id"));
        }
        if (call.is("PATCH", "orders/v1/bids/{bidId}/accept")) {
            return step(call.params.get("bidId"), "appoint", "in_work", null);
        }
        if (call.is("PATCH", "orders/v1/bids/{bidId}/in_work")) {
            return step(call.params.get("bidId"), "in_work", "in_work", call.json());
        }
        if (call.is("POST", "orders/v1/bids/{bidId}/complete")) {
            String type = call.request.getHeader("Content-Type");
            boolean photo = type != null && type.startsWith("multipart/") && call.body().contains("name=\"file\"");
            Bid bid = bids.get(call.params.get("bidId"));
            if (bid != null && !photo && orders.get(bid.orderId).needPhoto) {
                return AppServer.error(422, "Этот заказ завершается с фото");
            }
            if (bid != null && bid.status.equals("in_work") && !bid.atAddress) {
                return AppServer.error(409, "Сначала подтвердите работу по адресу заказа");
            }
            MockResponse response = step(call.params.get("bidId"), "in_work", "confirmation", null);
            if (bid != null && bid.status.equals("confirmation")) {
                bid.withPhoto = photo;
            }
            return response;
        }
        if (call.is("PATCH", "orders/v1/bids/{bidId}/cancel")) {
            Bid bid = bids.get(call.params.get("bidId"));
            if (bid == null) {
                return AppServer.error(404, "Отклик не найден");
            }
            if (!List.of("bid", "appoint", "in_work").contains(bid.status) || bid.atAddress) {
                return AppServer.error(409, "Отклик в статусе «" + BID_TITLES.get(bid.status) + "» нельзя отменить");
            }
            Order order = orders.get(bid.orderId);
            if (bid.id.equals(order.assignedBid)) {
                order.assignedBid = null;
                order.status = "finding";
            }
            bid.status = "canceled";
            return bidItem(bid);
        }
        if (call.is("GET", "orders/v1/contractor/settings")) {
            return AppServer.data(settingsJson());
        }
        if (call.is("POST", "orders/v1/contractor/settings")) {
            return saveSettings((Map<?, ?>) call.json());
        }
        if (call.is("GET", "orders/v1/contractor")) {
            Map<String, Object> info = new LinkedHashMap<>();
            int active = 0;
            for (Bid bid : bids.values()) {
                if (!List.of("canceled", "refused").contains(bid.status)) {
                    active++;
                }
            }
            info.put("my_orders_cnt", active);
            info.put("professions", new ArrayList<>(chosenProfessions));
            info.put("schedule_dates", new ArrayList<>(workDates));
            return AppServer.data(info);
        }
        return null;
    }

    // ---------------------------------------------------------------- orders and bids

    /** The orders of a category for this contractor; "suitable" follows the work settings. */
    private List<Order> visible(String category) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) {
            Bid bid = myBid(order);
            boolean open = order.status.equals("finding") && bid == null;
            boolean suitable = open && chosenProfessions.contains(order.profession)
                    && workDates.contains(order.start.toLocalDate().toString())
                    && (workAddress == null || order.city.equals(workAddress.get("city")))
                    && (!medicalBook.contains(order.profession) || hasMedicalBook);
            boolean keep;
            switch (category == null ? "all" : category) {
                case "personal":
                    keep = bid != null;
                    break;
                case "suitable":
                    keep = suitable;
                    break;
                case "need_action":
                    keep = bid != null && List.of("appoint", "in_work").contains(bid.status);
                    break;
                case "other":
                    keep = open && !suitable;
                    break;
                default:
                    keep = open || bid != null;
            }
            if (keep) {
                list.add(order);
            }
        }
        return list;
    }

    private Bid myBid(Order order) {
        Bid found = null;
        for (Bid bid : bids.values()) {
            if (bid.orderId.equals(order.id) && !List.of("canceled", "refused").contains(bid.status)) {
                found = bid;
            }
        }
        return found;
    }

    private MockResponse bid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            return AppServer.error(404, "Заказ не найден");
        }
        if (!order.status.equals("finding")) {
            return AppServer.error(409, "Заказ уже не ищет исполнителя");
        }
        if (myBid(order) != null) {
            return AppServer.error(409, "Вы уже откликнулись на этот заказ");
        }
        if (medicalBook.contains(order.profession) && !hasMedicalBook) {
            return AppServer.error(422, "Для этого заказа нужна медицинская книжка");
        }
        Bid bid = new Bid("b" + nextBid++, orderId);
        bids.put(bid.id, bid);
        return bidItem(bid);
    }

    /** Moves a bid from one status to the next; the work is confirmed with the contractor at the address. */
    private MockResponse step(String bidId, String from, String to, Object body) {
        Bid bid = bids.get(bidId);
        if (bid == null) {
            return AppServer.error(404, "Отклик не найден");
        }
        if (!bid.status.equals(from)) {
            return AppServer.error(409, "Отклик в статусе «" + BID_TITLES.get(bid.status) + "», а не «" + BID_TITLES.get(from) + "»");
        }
        if (from.equals(to)) {
            Object coordinates = body instanceof Map ? ((Map<?, ?>) body).get("coordinates") : null;
            if (!(coordinates instanceof Map)) {
                return AppServer.error(422, "Не удалось определить ваше местоположение");
            }
            Order order = orders.get(bid.orderId);
            double lat = ((Number) ((Map<?, ?>) coordinates).get("lat")).doubleValue();
            double lon = ((Number) ((Map<?, ?>) coordinates).get("lon")).doubleValue();
            if (distance(lat, lon, order.lat, order.lon) > IN_WORK_RADIUS) {
                return AppServer.error(422, "Вы слишком далеко от адреса заказа");
            }
            bid.atAddress = true;
        }
        bid.status = to;
        return bidItem(bid);
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private MockResponse page(List<Order> list, AppServer.Call call) {
        int page = call.query("page") == null ? 1 : Integer.parseInt(call.query("page"));
        int size = call.query("per_page") == null ? 20 : Integer.parseInt(call.query("per_page"));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(list.size(), page * size); i++) {
            items.add(orderJson(list.get(i)));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("items", items);
        body.put("meta", Map.of("current_page", page, "last_page", Math.max(1, (list.size() + size - 1) / size),
                "total", list.size()));
        return AppServer.json(200, body);
    }

    private Map<String, Object> orderJson(Order order) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", order.id);
        json.put("start_at", order.start.toString());
        json.put("end_at", order.start.plusHours(8).toString());
        json.put("can_confirm_fulfillment_at", order.start.plusHours(1).toString());
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("city", order.city);
        address.put("street", order.street);
        address.put("coordinates", Map.of("lat", order.lat, "lon", order.lon));
        json.put("address", address);
        json.put("cost", Map.of("value", order.cost.toPlainString(), "currency", Map.of("code", "RUB", "symbol", "₽")));
        json.put("profession", professions.get(order.profession));
        json.put("requirements", medicalBook.contains(order.profession) ? "Медицинская книжка" : "");
        json.put("status", Map.of("title", ORDER_TITLES.get(order.status), "value", order.status));
        Bid bid = myBid(order);
        if (bid == null) {
            for (Bid b : bids.values()) {
                if (b.orderId.equals(order.id)) {
                    bid = b;
                }
            }
        }
        if (bid != null) {
            Map<String, Object> bidJson = new LinkedHashMap<>();
            bidJson.put("id", bid.id);
            bidJson.put("status", Map.of("title", BID_TITLES.get(bid.status), "value", bid.status));
            bidJson.put("customer_comment", bid.withPhoto ? "Фото получено" : "");
            bidJson.put("amount_to_pay", List.of("confirmation", "done", "payed").contains(bid.status)
                    ? order.cost.toPlainString() : null);
            json.put("bid", bidJson);
            if (List.of("appoint", "in_work").contains(bid.status)) {
                json.put("need_action", Map.of("until_date", order.start.toString()));
            }
        }
        json.put("is_need_approve_photo", order.needPhoto);
        return json;
    }

    private static MockResponse item(Object value) {
        return AppServer.json(200, Map.of("item", value));
    }

    private static MockResponse bidItem(Bid bid) {
        return item(Map.of("order_id", bid.orderId));
    }

    // ---------------------------------------------------------------- contractor settings

    /** The work dates offered: the next fourteen days. */
    private List<String> offeredDates() {
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            dates.add(today.plusDays(i).toString());
        }
        return dates;
    }

    private Map<String, Object> settingsJson() {
        List<Object> professionList = new ArrayList<>();
        for (Map.Entry<String, String> e : professions.entrySet()) {
            professionList.add(Map.of("value", e.getKey(), "title", e.getValue()));
        }
        List<Object> dates = new ArrayList<>();
        for (String date : offeredDates()) {
            dates.add(Map.of("value", date, "title", date));
        }
        Map<String, Object> choice = new LinkedHashMap<>();
        choice.put("professions", new ArrayList<>(chosenProfessions));
        choice.put("schedule_dates", new ArrayList<>(workDates));
        choice.put("has_medical_book", hasMedicalBook);
        choice.put("address", workAddress);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("professions", professionList);
        json.put("schedule_dates", dates);
        json.put("choice", choice);
        return json;
    }

    private MockResponse saveSettings(Map<?, ?> choice) {
        List<String> chosen = strings(choice.get("professions"));
        List<String> dates = strings(choice.get("schedule_dates"));
        boolean book = Boolean.TRUE.equals(choice.get("has_medical_book"));
        for (String profession : chosen) {
            if (!professions.containsKey(profession)) {
                return AppServer.error(422, "Неизвестная профессия " + profession);
            }
            if (medicalBook.contains(profession) && !book) {
                return AppServer.error(422, "Для профессии «" + professions.get(profession) + "» нужна медицинская книжка");
            }
        }
        if (!offeredDates().containsAll(dates)) {
            return AppServer.error(422, "Дни работы можно выбрать только в ближайшие две недели");
        }
        Object address = choice.get("address");
        if (address instanceof Map && String.valueOf(((Map<?, ?>) address).get("city")).isBlank()) {
            return AppServer.error(422, "Укажите город в адресе работы");
        }
        chosenProfessions.clear();
        chosenProfessions.addAll(chosen);
        workDates.clear();
        workDates.addAll(dates);
        hasMedicalBook = book;
        Map<String, Object> saved = null;
        if (address instanceof Map) {
            saved = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) address).entrySet()) {
                saved.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
        workAddress = saved;
        return AppServer.data(settingsJson());
    }

    private static List<String> strings(Object value) {
        List<String> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                list.add(String.valueOf(o));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- address suggestions (DaData)

    private MockResponse suggestions(AppServer.Call call) throws Exception {
        Map<?, ?> req = (Map<?, ?>) call.json();
        List<Address> found = new ArrayList<>();
        // Real DaData suggestions match the query against the whole address text and return at
        // most count results, 10 by default. This stub matches only a substring of the street, or
        // of the city when from_bound is city. It ignores count and returns every match, keeping
        // one result per city and street pair.
        if (call.is("POST", "suggestions/api/4_1/rs/suggest/address")) {
            String query = String.valueOf(req.get("query")).toLowerCase();
            String bound = req.get("from_bound") instanceof Map ? String.valueOf(((Map<?, ?>) req.get("from_bound")).get("value")) : "";
            Set<String> cities = new LinkedHashSet<>();
            if (req.get("locations") instanceof List) {
                for (Object location : (List<?>) req.get("locations")) {
                    cities.add(String.valueOf(((Map<?, ?>) location).get("city")));
                }
            }
            Set<String> seen = new LinkedHashSet<>();
            for (Address a : addresses) {
                String text = bound.equals("city") ? a.city : a.street;
                boolean inCity = cities.isEmpty() || cities.contains(a.city);
                if (inCity && text.toLowerCase().contains(query) && seen.add(bound.equals("city") ? a.city : a.city + a.street)) {
                    found.add(a);
                }
            }
            return AppServer.json(200, Map.of("suggestions", suggestionJson(found, bound.equals("city"))));
        }
        if (call.is("POST", "suggestions/api/4_1/rs/geolocate/address")) {
            double lat = ((Number) req.get("lat")).doubleValue();
            double lon = ((Number) req.get("lon")).doubleValue();
            for (Address a : addresses) {
                // Real DaData geolocation takes radius_meters, 100 by default, and returns at most
                // count results. This stub always uses a fixed 1000 m radius, ignores both
                // parameters, and returns every address within that radius, nearest first.
                if (distance(lat, lon, a.lat, a.lon) <= 1000) {
                    found.add(a);
                }
            }
            found.sort((x, y) -> Double.compare(distance(lat, lon, x.lat, x.lon), distance(lat, lon, y.lat, y.lon)));
            return AppServer.json(200, Map.of("suggestions", suggestionJson(found, false)));
        }
        return null;
    }

    private static List<Object> suggestionJson(List<Address> found, boolean cityOnly) {
        List<Object> list = new ArrayList<>();
        for (Address a : found) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("city_with_type", "г " + a.city);
            data.put("city", a.city);
            data.put("street_with_type", cityOnly ? null : "ул " + a.street);
            data.put("street", cityOnly ? null : a.street);
            data.put("geo_lat", a.lat);
            data.put("geo_lon", a.lon);
            list.add(Map.of("value", cityOnly ? "г " + a.city : "г " + a.city + ", ул " + a.street, "data", data));
        }
        return list;
    }
}
