package ru.tinkoff.acquiring.sdk.models.options;

import java.io.Serializable;

/** Stand-in for the card-acquiring SDK's customer block of the payment options (SDK not served). */
public final class CustomerOptions implements Serializable {
    private String checkType;
    private String customerKey;
    private String email;

    public final String getCheckType() { return checkType; }
    public final void setCheckType(String checkType) { this.checkType = checkType; }
    public final String getCustomerKey() { return customerKey; }
    public final void setCustomerKey(String customerKey) { this.customerKey = customerKey; }
    public final String getEmail() { return email; }
    public final void setEmail(String email) { this.email = email; }
}
