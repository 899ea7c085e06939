/*
 * Builds a ScaleConfig from an attachment state and a JSON object.
 */
package app.config;

import app.attachment.AttachmentState;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    ScaleConfig parse(AttachmentState state, JSONObject json) throws JSONException;
}
