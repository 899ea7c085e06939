package ru.tinkoff.acquiring.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;
import ru.tinkoff.acquiring.sdk.requests.GetStateRequest;

/**
 * Stand-in for the card-acquiring SDK's API client (the SDK and its bank server are not served).
 * Payment states are kept in memory: a payment is NEW (unpaid) unless a test's own call to
 * {@link #setPaymentStatus} says otherwise.
 */
public final class AcquiringSdk {
    public static boolean isDebug;
    public static boolean isDeveloperMode;

    private static final Map<Long, ResponseStatus> payments = new ConcurrentHashMap<>();
    /** paymentId -> the order it pays and its amount in kopecks, as the payment form opened it. */
    private static final Map<Long, Object[]> orders = new ConcurrentHashMap<>();
    private static final AtomicLong lastPaymentId = new AtomicLong(1000);

    public final String terminalKey;
    public final String publicKey;

    public AcquiringSdk(String terminalKey, String publicKey) {
        this.terminalKey = terminalKey;
        this.publicKey = publicKey;
    }

    /** For tests only: the bank's answer for a payment. */
    public static void setPaymentStatus(long paymentId, ResponseStatus status) {
        payments.put(paymentId, status);
    }

    public static ResponseStatus statusOf(long paymentId) {
        ResponseStatus status = payments.get(paymentId);
        return status != null ? status : ResponseStatus.NEW;
    }

    /** The bank opens a payment of the order (the payment form's start): a new payment id, NEW. */
    public long startPayment(String orderId, long coins) {
        long paymentId = lastPaymentId.incrementAndGet();
        payments.put(paymentId, ResponseStatus.NEW);
        orders.put(paymentId, new Object[] {orderId, coins});
        return paymentId;
    }

    /** The bank's answer to the wallet's server about an order: the kopecks its paid payments (CONFIRMED) came to. */
    public static long paidCoins(String orderId) {
        long coins = 0;
        for (Map.Entry<Long, Object[]> e : orders.entrySet()) {
            if (e.getValue()[0].equals(orderId) && statusOf(e.getKey()) == ResponseStatus.CONFIRMED) {
                coins += (Long) e.getValue()[1];
            }
        }
        return coins;
    }

    public GetStateRequest getState(Function1<GetStateRequest, ?> request) {
        GetStateRequest getState = new GetStateRequest(terminalKey);
        request.invoke(getState);
        return getState;
    }
}
