/* Stand-in for the card-acquiring SDK's payment method (the SDK is not served); the app only compares them. */
package ru.tinkoff.acquiring.sdk.responses;

/** How a payment is made. */
public enum Paymethod {
    TinkoffPay,
    SBP,
    MirPay,
}
