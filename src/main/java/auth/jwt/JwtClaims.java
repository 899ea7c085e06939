/*
 * Holds JWT claims in an insertion-ordered map and converts between that map and a JSON object.
 * parse turns exp, nbf and iat from seconds into Date objects, reads aud as a list and copies
 * unknown keys unchanged. toJson turns Dates back into whole seconds and writes aud as a single
 * string or an array, using getAudience to check the stored value. equals and hashCode depend only
 * on the map.
 */
package auth.jwt;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import json.a_2;
import json.h_2;

import wc.d_2;

public final class JwtClaims implements Serializable {

    /**
     * Public and mutable. Changes made directly to it show up in toJson, equals and hashCode.
     */
    public final LinkedHashMap<String, Object> claims =
        new LinkedHashMap<>();

    static {
        // Registered claim names.
        HashSet<String> registeredClaims = new HashSet<>();
        registeredClaims.add("iss");
        registeredClaims.add("sub");
        registeredClaims.add("aud");
        registeredClaims.add("exp");
        registeredClaims.add("nbf");
        registeredClaims.add("iat");
        registeredClaims.add("jti");
        Collections.unmodifiableSet(registeredClaims);
    }

    /**
     * putAll copies the entries, so later puts into the given map do not show here, but the values
     * themselves are shared. A null map throws NullPointerException.
     */
    public JwtClaims(Map map) {
        claims.putAll(map);
    }

    /**
     * Each key of the parsed object is handled on its own. Registered names get a typed read, and
     * any other name keeps its raw value.
     */
    public static JwtClaims parse(String s) throws ParseException {
        pi.d_2 jsonObject = d_2.f(-1, s);

        Map<String, Object> claims = new LinkedHashMap<>();

        // The result map gets keys in the order this key set yields them, and toJson later writes
        // them in that order.
        for (String name : (Set<String>) jsonObject.keySet()) {
            if (name.equals("iss")) {
                claims.put("iss", d_2.b(jsonObject, "iss", String.class));

            } else if (name.equals("sub")) {
                claims.put("sub", d_2.b(jsonObject, "sub", String.class));

            } else if (name.equals("aud")) {
                // aud is stored as a list whether the JSON had a single string or an array.
                List<String> audList;
                Object audObj = jsonObject.get("aud");
                if (audObj instanceof String) {
                    audList = new ArrayList<>();
                    audList.add(
                        (String) d_2.b(jsonObject, "aud", String.class)
                    );
                } else if (audObj instanceof List) {
                    audList = d_2.d(
                        jsonObject,
                        "aud"
                    );
                } else if (audObj == null) {
                    // An explicit null keeps the key with a null value. getAudience then returns
                    // null and toJson leaves aud out.
                    claims.put("aud", null);
                    continue;
                } else {
                    // An aud of any other type, such as a number, is dropped and never stored.
                    continue;
                }
                claims.put("aud", audList);

            } else if (name.equals("exp")) {
                long expLong = d_2.c(
                    jsonObject,
                    "exp"
                );
                // Seconds become milliseconds for Date: 1500 becomes 1500000. Values above
                // Long.MAX_VALUE / 1000 overflow and wrap silently.
                claims.put("exp", new Date(expLong * 1000));

            } else if (name.equals("nbf")) {
                long nbfLong = d_2.c(
                    jsonObject,
                    "nbf"
                );
                claims.put("nbf", new Date(nbfLong * 1000));

            } else if (name.equals("iat")) {
                long iatLong = d_2.c(
                    jsonObject,
                    "iat"
                );
                claims.put("iat", new Date(iatLong * 1000));

            } else if (name.equals("jti")) {
                claims.put(
                    "jti",
                    d_2.b(jsonObject, "jti", String.class)
                );
            } else {
                // Unregistered claims, nested objects included, are copied as they are.
                claims.put(name, jsonObject.get(name));
            }
        }
        return new JwtClaims(claims);
    }

    /**
     * Gets the "aud" (audience) claim value.
     *
     * @return The claim value, {@code null} if not specified.
     *
     * @throws ParseException If the claim value is not a list or holds
     *                        non-String objects.
     */
    public List<String> getAudience()
        throws ParseException {
        String[] audArray;

        // A missing key and an explicit null value both give null.
        if (claims.get("aud") == null) {
            return null;
        }

        List<?> list;

        try {
            // A stored String aud, possible through the constructor, fails this cast and becomes a
            // ParseException with offset 0.
            list = (List<?>) claims.get("aud");

        } catch (ClassCastException e) {
            throw new ParseException(
                "The \"aud\" claim is not a list / JSON array",
                0
            );
        }

        // The elements are copied into a new array, so the returned list does not change when the
        // stored list changes.
        audArray = new String[list.size()];

        for (int i = 0; i < audArray.length; i++) {
            try {
                // A null element passes this cast, so the result can contain nulls.
                audArray[i] = (String) list.get(i);
            } catch (ClassCastException e) {
                throw new ParseException(
                    "The \"aud\" claim is not a list / JSON array of strings",
                    0)
                ;
            }
        }

        // Arrays.asList is backed by the array, and the unmodifiable wrapper stops callers from
        // setting elements.
        return Collections.unmodifiableList(Arrays.<String>asList(audArray));
    }

    /**
     * Builds a fresh JSON object from the map on every call. Entries with null values are left
     * out, and Date values are checked before the aud key.
     */
    public pi.d_2 toJson() {
        pi.d_2 jsonObject = new pi.d_2();

        for (Map.Entry<String, Object> stringObjectEntry : claims.entrySet()) {
            if (stringObjectEntry.getValue() instanceof Date) {
                Date dateValue = (Date) stringObjectEntry.getValue();
                // Integer division drops the milliseconds: 1999 ms becomes 1. A parse followed by
                // toJson therefore gives back the same whole seconds.
                jsonObject.put(stringObjectEntry.getKey(), dateValue.getTime() / 1000);

            } else if ("aud".equals(stringObjectEntry.getKey())) {
                // A String aud is written as is. Anything else goes through getAudience, and a
                // ParseException or null there produces an empty list.
                Object audObject = claims.get("aud");
                List<String> audList;

                if (audObject instanceof String) {
                    audList = Collections.singletonList((String) audObject);
                } else {
                    try {
                        audList = getAudience();

                        if (audList != null) {
                            audList = Collections.unmodifiableList(audList);
                        } else {
                            audList = Collections.emptyList();
                        }
                    } catch (ParseException e) {
                        audList = Collections.emptyList();
                    }
                }

                // An empty list leaves aud out. One entry is written as a plain string, and two or
                // more go into an a_2 together.
                if (audList != null && !audList.isEmpty()) {
                    if (audList.size() == 1) {
                        jsonObject.put(
                            "aud",
                            audList.get(0)
                        );
                    } else {
                        a_2 audArray = new a_2();
                        audArray.addAll(audList);
                        jsonObject.put(
                            "aud",
                            audArray
                        );
                    }
                }
            } else if (stringObjectEntry.getValue() != null) {
                // Every other non-null value goes in unchanged, including nested maps and lists.
                jsonObject.put(
                    stringObjectEntry.getKey(),
                    stringObjectEntry.getValue()
                );
            }
        }

        return jsonObject;
    }

    /**
     * Map.equals ignores entry order, so two instances with the same claims in a different order
     * are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof JwtClaims)) {
            return false;
        }

        JwtClaims that = (JwtClaims) object;

        return Objects.equals(this.claims, that.claims);
    }

    /**
     * Objects.hash with one argument gives 31 plus the map's hash, which stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            claims
        );
    }

    /**
     * Returns the text of toJson, so null claims and an empty aud are absent from it.
     */
    @Override
    public final String toString() {
        return pi.d_2.a(toJson(), h_2.a);
    }
}
