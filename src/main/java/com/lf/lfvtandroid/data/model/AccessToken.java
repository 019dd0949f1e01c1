package com.lf.lfvtandroid.data.model;

/**
 * The identity service's answer to an access-token request.
 */
public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
