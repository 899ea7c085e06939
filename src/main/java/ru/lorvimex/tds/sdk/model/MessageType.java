/*
 * Message type names with four-character wire codes, such as "Erro" for errors. toString returns
 * the code, and CReq uses it as its messageType default.
 */
package ru.lorvimex.tds.sdk.model;

import androidx.annotation.Keep;

public enum MessageType {
    CREQ("CReq"),
    CRES("CRes"),
    AREQ("AReq"),
    ARES("ARes"),
    ERROR("Erro");

    public final String strValue;

    MessageType(String strValue) {
        this.strValue = strValue;
    }

    @Keep
    @Override
    public String toString() {
        return strValue;
    }
}
