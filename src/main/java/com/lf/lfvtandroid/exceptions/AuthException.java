package com.lf.lfvtandroid.exceptions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checked exception carrying only a message; no cause is attached.
 */
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }

    /**
     * The web API's error code when the message is its error answer ("errorCode", on its own or in
     * "errorVO"); 0 for any other message.
     */
    public int getErrorCode() {
        try {
            JSONObject answer = new JSONObject(String.valueOf(getMessage()));
            JSONObject error = answer.optJSONObject("errorVO");
            return (error != null ? error : answer).optInt("errorCode", 0);
        } catch (JSONException e) {
            return 0;
        }
    }

}
