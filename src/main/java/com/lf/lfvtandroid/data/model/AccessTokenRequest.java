package com.lf.lfvtandroid.data.model;

/**
 * The body of an access-token request to the identity service; the signed-in session is sent
 * with it by the client.
 */
public class AccessTokenRequest {
}
