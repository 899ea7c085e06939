package ru.lorvimex.tds.sdk.devicedata;

/** A device data item that this Android version can't give; the collector reports it as PARAM_NOT_SUPPORTED. */
public class DeviceDataParamNotSupportedException extends RuntimeException {
    public DeviceDataParamNotSupportedException(String message) {
        super(message);
    }
}
