/*
 * String constants for messages between a phone and a wearable: profile requests, connection
 * status queries and replies, login acknowledgement and auto-login, plus a data path.
 */
package com.lf.shared;

public class CommandList {

    /**
     * Ends with an empty a= parameter, so text appended to this prefix becomes that parameter's
     * value.
     */
    public static final String LOGIN_URL_PREFIX = "https://qa.login.example/q?t=c&l=anything&x=999&c=0&a=";

    public static final String ASK_PHONE_FOR_PROFILE = "ASK_PHONE_FOR_PROFILE";

    public static final String PATH_PROFILE = "/datapath";

    public static final String PASS_RESULT_TO_PHONE = "PASS_RESULT_TO_PHONE";

    public static final String PHONE_CONNECTED = "PHONE_CONNECTED";
    public static final String PHONE_NOT_CONNECTED = "PHONE_NOT_CONNECTED";
    public static final String ASK_PHONE_IS_CONNECTED = "ASK_PHONE_IS_CONNECTED";

    public static final String LOGIN_ACK_SUCESS = "LOGIN_ACK_SUCESS";

    public static final String COMMAND_WEAR_TO_PHONE_AUTOLOGIN = "COMMAND_WEAR_TO_PHONE_AUTOLOGIN";
}
