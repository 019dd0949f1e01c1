/*
 * Holds endpoint strings for the web API, a proxy variant and third-party authorization, each
 * passed through lfserver.LocalServer.route once at class load, plus a fixed redirect string and a
 * debug flag set to false.
 */
package com.lf.lfvtandroid;

public class CWebConstants {
    public static final boolean debugMode = false;
    public static String REQUEST_URL = lfserver.LocalServer.route("https://services.fitness-service.example/web/api");
    public static String REQUEST_URL_RUNSCOPE = lfserver.LocalServer.route("https://proxy.fitness-service.example/web/api");
    public static String THIRD_PARTY_OAUTH_BASE_URL = lfserver.LocalServer.route("https://www.fitness-service.example/web/third_party_apps_auth");
    protected static final String THIRD_PARTY_OAUTH_REDIRECT = "https://qa.fitness-service.example/blank.html";
}
