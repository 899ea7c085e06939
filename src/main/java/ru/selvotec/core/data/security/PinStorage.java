/*
 * Contract for creating, checking, changing and removing a stored PIN hash; only changePin
 * declares a checked GeneralSecurityException.
 */
package ru.selvotec.core.data.security;

import java.security.GeneralSecurityException;

public interface PinStorage {
    void changePin(String oldPin, String newPin) throws GeneralSecurityException;

    void createPin(String pin, boolean devicePinUsage);

    boolean doesKeyStoreFileExist();

    String getPinHash();

    boolean isPinSet();

    boolean isValidPin(String pin);

    boolean removePin();

    void savePinHash(byte[] pinHash);
}
