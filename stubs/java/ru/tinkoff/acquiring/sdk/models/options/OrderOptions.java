/*
 * Holds the order block of the payment options as plain fields with getters and setters, and no
 * check is made on any value set.
 */
package ru.tinkoff.acquiring.sdk.models.options;

import java.io.Serializable;
import java.util.Map;

import money.MoneyAmount;

/** Stand-in for the card-acquiring SDK's order block of the payment options (SDK not served). */
public final class OrderOptions implements Serializable {
    private String orderId;
    private MoneyAmount amount;
    private boolean recurrentPayment;
    private String description;
    private Map<String, String> additionalData;

    public final String getOrderId() { return orderId; }
    public final void setOrderId(String orderId) { this.orderId = orderId; }
    public final MoneyAmount getAmount() { return amount; }
    public final void setAmount(MoneyAmount amount) { this.amount = amount; }
    public final boolean getRecurrentPayment() { return recurrentPayment; }
    public final void setRecurrentPayment(boolean recurrentPayment) { this.recurrentPayment = recurrentPayment; }
    public final String getDescription() { return description; }
    public final void setDescription(String description) { this.description = description; }
    public final Map<String, String> getAdditionalData() { return additionalData; }
    public final void setAdditionalData(Map<String, String> additionalData) { this.additionalData = additionalData; }
}
