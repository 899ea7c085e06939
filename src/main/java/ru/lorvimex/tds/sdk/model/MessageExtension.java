package ru.lorvimex.tds.sdk.model;

import java.io.Serializable;
import java.util.Map;

/**
 * One message extension of a challenge message: its id and name, whether the receiver must
 * understand it (criticalityIndicator) and its data as name-value pairs.
 */
public class MessageExtension implements Serializable {
    public String name;
    public String id;
    public Boolean criticalityIndicator;
    public Map<String, Object> data;
}
