package appserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import ru.tinkoff.acquiring.sdk.AcquiringSdk;

/**
 * Part of the app-server stand-in (see the README, "Stand-ins"): the acquiring endpoints. The
 * wallet's card terminal (404 while none is configured) and its notice, payment orders opened for
 * a top-up of a balance through that terminal, and the status that the app reports for an order
 * after asking the card-acquiring SDK; state in memory. An order reported CONFIRMED is checked with
 * the bank (the SDK stand-in's paid payments of the order) and what was paid goes once onto its
 * balance at the money stand-in (MoneyHandler).
 */
public final class AcquiringHandler implements AppServer.Handler {
    /** The configured terminal, or null for a company without card top-up. */
    public Map<String, Object> terminal;
    public String notice = "За пополнение картой берётся комиссия 1,5%";
    /** order id -> {terminal_id, balance_id, status}. */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private long nextOrder = 1;
    /** The balances that paid orders top up (null: none joined). */
    private final MoneyHandler money;

    public AcquiringHandler() {
        this(null);
    }

    public AcquiringHandler(MoneyHandler money) {
        this.money = money;
    }

    public void setTerminal(long id, String key, String publicKey) {
        terminal = Map.of("id", id, "key", key, "public_key", publicKey);
    }

    @Override
    public MockResponse handle(AppServer.Call call) throws Exception {
        if (call.is("GET", "wallet/terminal")) {
            return terminal == null ? AppServer.error(404, "Терминал не найден") : AppServer.json(200, Map.of("item", terminal));
        }
        if (call.is("GET", "wallet/terminal/notification")) {
            return AppServer.data(Map.of("message", notice));
        }
        if (call.is("POST", "wallet/payment/init")) {
            Map<?, ?> req = (Map<?, ?>) call.json();
            Number terminalId = (Number) req.get("terminal_id");
            if (terminal == null || terminalId == null || terminalId.longValue() != ((Number) terminal.get("id")).longValue()) {
                return AppServer.error(422, "Неизвестный терминал");
            }
            String orderId = "order-" + nextOrder++;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("terminal_id", terminalId.longValue());
            order.put("balance_id", ((Number) req.get("balance_id")).longValue());
            order.put("status", "NEW");
            orders.put(orderId, order);
            return AppServer.data(Map.of("order_id", orderId));
        }
        if (call.is("POST", "wallet/payment/status")) {
            Map<?, ?> req = (Map<?, ?>) call.json();
            Map<String, Object> order = orders.get(String.valueOf(req.get("order_id")));
            if (order == null) {
                return AppServer.error(404, "Заказ на оплату не найден");
            }
            order.put("status", String.valueOf(req.get("status")));
            long paid = AcquiringSdk.paidCoins(String.valueOf(req.get("order_id")));
            MoneyHandler.Balance balance = money == null ? null : money.balances.get((Long) order.get("balance_id"));
            if ("CONFIRMED".equals(order.get("status")) && paid > 0 && balance != null && order.put("credited", true) == null) {
                balance.amount = balance.amount.add(BigDecimal.valueOf(paid, 2));
            }
            return new MockResponse().setResponseCode(200);
        }
        return null;
    }
}
