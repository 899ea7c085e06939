/*
 * Turns one JSON element into a ChallengeSelectInfoItem by reading it as a tree and pairing a
 * field name with that field's text value. CRes applies it to each element of its
 * challengeSelectInfo list.
 */
package ru.lorvimex.tds.sdk.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import ru.lorvimex.tds.sdk.model.ChallengeSelectInfoItem;

public class ChallengeSelectInfoItemDeserializer extends JsonDeserializer<ChallengeSelectInfoItem> {
    @Override
    public ChallengeSelectInfoItem deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException {
        ObjectCodec oc = p.getCodec();
        // Without a codec the tree below cannot be built, so this fails before reading anything.
        if (oc == null)
            throw new IllegalStateException("No ObjectCodec defined for parser, needed for deserialization");

        JsonNode node = oc.readTree(p);
        ChallengeSelectInfoItem challengeSelectInfoItem = null;
        // A non-object element, such as a bare string or an array, and an empty object both yield
        // null. For {"a":"x","b":"y"} the loop ends holding the item ("b","x" replaced by "y"),
        // that is ("b","y").
        if (node instanceof ObjectNode) {
            ObjectNode objectNode = (ObjectNode) node;
            // Only the last field of the object is kept
            for (Map.Entry<String, JsonNode> field : objectNode.properties()) {
                challengeSelectInfoItem = new ChallengeSelectInfoItem(field.getKey(), field.getValue().asText());
            }
        }
        return challengeSelectInfoItem;
    }
}
