package ru.tinkoff.acquiring.sdk.cardscanners.delegate;

/**
 * Stand-in for the card-acquiring SDK's kinds of card scanner (the SDK is not served): the app's
 * card scan launcher (cardscan.CardScannerLauncher) keys its result registration by the kind's name.
 */
public enum CardScannerTypes {
    NFC
}
