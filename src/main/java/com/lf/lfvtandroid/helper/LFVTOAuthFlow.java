/*
 * Logs a user in to the fitness web service, either with username and password or with an external
 * account, and saves the session in SharedPreferences. Both flows read the response's
 * Authorization header and require exactly three comma-separated parts. They pull the quoted value
 * out of each part with extractKey, normalise the returned profile with fixProfile, and commit
 * tokens, profile JSON and user id through one editor. The external-account flow then downloads
 * the account's large profile picture, caches it as a JPEG and starts an upload service. Every
 * network call here runs synchronously on the calling thread.
 */
package com.lf.lfvtandroid.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.CWebConstants;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.UserNotfound;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.services.SubmitUserPhotoIntentService;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LFVTOAuthFlow {


    /**
     * Content type of the external-login body, which is the JSON object's string form.
     */
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=UTF-8");



    /**
     * Returns true only when the server answers successfully with a three-part Authorization
     * header whose values were stored. A failure body containing "User not found" raises
     * UserNotfound; every other failure, including an IOException, returns false. The picture
     * download runs after any successful response, even one with no usable header, and its
     * failures never change the result. Because execute() blocks, this must be called off the main
     * thread.
     */
    public static boolean thirdPartyLogin(Context context, String ExternalUserId, String externalAccessToken,
                                          String externalType, String externalEmail, final SharedPreferences prefs,
                                          String facebookid) throws UserNotfound {
        Boolean success = false;

        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(CWebConstants.REQUEST_URL + LFVTOAuthConstants.LFVT_API_LOGIN_3RD_party);
        String authString = LFVTOAuthActivityUtils.createSignInHeaderString();
        builder.addHeader("Authorization", authString);
        builder.addHeader("ACCEPT", "application/json");
        builder.addHeader("User-Agent", C.USER_AGENT);


        JSONObject postData = new JSONObject();
        try {
            postData.put("externalUserId", ExternalUserId);
            postData.put("externalAccessToken", externalAccessToken);
            postData.put("externalType", externalType);

            // A null email leaves the field out of the body instead of sending a JSON null.
            if (externalEmail != null) {
                postData.put("externalEmail", externalEmail);
            }

            RequestBody body = RequestBody.create(JSON, postData.toString());
            builder.post(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            com.squareup.okhttp.Request request = builder.build();
            Response responses = client.newCall(request).execute();

            // The body is read once, before the status check, because the failure branch needs it
            // for the "User not found" test.
            String responseString = responses.body().string();

            if (responses.isSuccessful()) {
                String mResponseInfo = responses.header(LFVTOAuthConstants.RESPONSE_TOKEN_HEADER_NAME);

                // A missing header, or one of two characters or fewer, stores nothing but still
                // falls through to the picture download with success false.
                if (mResponseInfo != null && mResponseInfo.length() > 2) {

                    String[] rawHMACData = mResponseInfo.split(",");
                    // Any other part count, e.g. a value that itself contains a comma, returns
                    // false at once and also skips the picture download.
                    if (rawHMACData.length != 3) {
                        return success;
                    }

                    // Nothing is saved until the commit below, so the token, profile and user id
                    // writes land together.
                    SharedPreferences.Editor prefEditor = prefs.edit();
                    prefEditor.putString(LFVTOAuthConstants.OAUTH_SIGNATURE,
                            extractKey(rawHMACData[0]));
                    prefEditor.putString(LFVTOAuthConstants.OAUTH_TOKEN,
                            extractKey(rawHMACData[1]));
                    prefEditor.putString(LFVTOAuthConstants.OAUTH_TOKEN_SECRET,
                            extractKey(rawHMACData[2]));
                    // A JSONException stops the remaining writes, yet the tokens already put are
                    // still committed and success still becomes true; e.g. a body without userId
                    // leaves USERID unset but returns true.
                    try {
                        JSONObject jsonResponse = new JSONObject(responseString);
                        jsonResponse = fixProfile(jsonResponse, prefs);
                        // When consoleAccessToken exists, consoleSignature and consoleTokenSecret
                        // must exist too, or getString throws and the profile and user id writes
                        // are skipped.
                        if (jsonResponse.has("consoleAccessToken")) {

                            prefEditor.putString(LFVTOAuthConstants.APOLLO_OAUTH_TOKEN,
                                    jsonResponse.getString("consoleAccessToken"));
                            prefEditor.putString(LFVTOAuthConstants.APOLLO_OAUTH_SIGNATURE,
                                    jsonResponse.getString("consoleSignature"));
                            prefEditor.putString(LFVTOAuthConstants.APOLLO_OAUTH_TOKEN_SECRET,
                                    jsonResponse.getString("consoleTokenSecret"));

                        }
                        prefEditor.putString("PREFS_PROFILE_INFO",
                                jsonResponse.toString());
                        int userId = jsonResponse.getInt("userId");
                        prefEditor.putInt("USERID", userId);
                        if (jsonResponse.has("nickName")) {
                            prefEditor.putString(LFVTOAuthConstants.USERNAME,
                                    jsonResponse.getString("nickName"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    prefEditor.commit();
                    success = true;

                }

                // Retrieve the Facebook user image
                try {
                    //This code creates a URL that when called extracts out the final
                    // redirected call to get the facebook image.
                    String imageString = "https://graph.facebook.com/" + URLEncoder.encode(facebookid, "UTF-8") + "/picture?type=large";
                    // The first connection is opened only to follow the redirect from the picture
                    // address; once its stream is closed, getURL gives the address actually
                    // reached, which OkHttp then downloads. A null facebookid makes
                    // URLEncoder.encode throw before this point, and the catch below absorbs it.
                    URL facebookimage = new URL(imageString);
                    URLConnection connection = facebookimage.openConnection();
                    connection.getURL();
                    connection.connect();
                    connection.getURL();
                    connection.getInputStream().close();
                    URL finalURL = connection.getURL();
                    String finalURLString = finalURL.toExternalForm();
                    OkHttpClient client2 = new OkHttpClient();
                    Request.Builder builder2 = new Request.Builder();
                    com.squareup.okhttp.Request request2 = null;
                    builder2.url(finalURLString);
                    request2 = builder2.build();
                    Response response = client2.newCall(request2).execute();
                    InputStream inputStream = response.body().byteStream();
                    Bitmap bMap;
                    try {
                        // decodeStream returns null for data it cannot decode, which makes
                        // compress throw a NullPointerException that the outer catch absorbs.
                        bMap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        inputStream.close();
                    }

                    // Fixed file name in the cache directory, so each login replaces the previous
                    // picture; the old file is deleted first.
                    String path = context.getCacheDir().getAbsolutePath() + "/userprofileimage.jpg";
                    File mypath = new File(path);
                    mypath.delete();


                    // When the cache directory is not writable, the picture is dropped without any
                    // error.
                    boolean canWrite = context.getCacheDir().canWrite();
                    if (canWrite) {
                        FileOutputStream fos = new FileOutputStream(mypath);
                        boolean success2;
                        try {
                            success2 = bMap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        // Only a successful JPEG compress at quality 90 sets the cache flag and
                        // starts the photo upload service.
                        if (success2) {
                            C.readFromCache = true;
                            Intent photoIntent = new Intent(context, SubmitUserPhotoIntentService.class);
                            context.startService(photoIntent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }

            } else {

                // Only a body containing exactly "User not found" becomes an exception; other
                // error bodies just return false.
                if (responseString.contains("User not found")) {
                    throw new UserNotfound(responseString);
                }
            }


        } catch (IOException e) {
            e.printStackTrace();
        }


        return success;
    }


    /**
     * Sets preferredLanguageCode to "en_US" when the field is missing or exactly "en_us". For
     * example "en_us" becomes "en_US", while "EN_US" or "de" stay as they are because equals is
     * case-sensitive. The same object is changed and returned.
     */
    private static  JSONObject fixProfile(JSONObject jsonObject, SharedPreferences prefs) {

            //If we don't have the preferred language set, then set it to the default
            try {
                if (! jsonObject.has("preferredLanguageCode") || jsonObject.getString("preferredLanguageCode").equals("en_us")) {
                    jsonObject.put("preferredLanguageCode","en_US");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return jsonObject;
    }


    /**
     * Returns true when the Authorization header has three parts and the tokens were stored. A
     * null header, a wrong part count or an IOException returns false with no message saved.
     * WebserviceException and AuthException also return false but first save their message under
     * OAUTH_ERROR_MESSAGE. The request blocks, so callers need a background thread.
     */
    public static boolean LFVTOAuthRequestToken(String userName, String password,
                                                SharedPreferences prefs, Context context) {
        Boolean success = false;
        String authString = LFVTOAuthActivityUtils
                .createSignInHeaderString();
        JSONObject postData = new JSONObject();
        try {
            // The language falls back to "en_US" unless the device language code matches an entry
            // of C.LANGS; e.g. a default locale whose getLanguage() is "fr" sends "fr" only if
            // C.LANGS contains "fr".
            String preferLang = "en_US";
            final String userLanguageManualSelection = Locale.getDefault().getLanguage();
            for (String language : C.LANGS) {
                if (language.equals(userLanguageManualSelection)) {
                    preferLang = language;

                }
             }
            postData.put("preferredLanguageCode", preferLang);

            // Username and password go into the body Base64-encoded by the helper, not as plain
            // text.
            postData.put("username",
                    LFVTOAuthActivityUtils
                            .encodeBase64String(userName));
            postData.put("password",
                    LFVTOAuthActivityUtils
                            .encodeBase64String(password));
        } catch (
                JSONException e
                )

        {

            e.printStackTrace();

        }


        try {
            Response responses = LFVTOAuthActivityUtils
                    .makeRequestReturnResponse(
                            LFVTOAuthConstants.REQUEST_TYPE_POST,
                            LFVTOAuthConstants.LFVT_API_LOGIN,
                            postData, authString, null, context, false, null);

            // The body is read before the header check; a null header then discards it and returns
            // false.
            String responseString = responses.body().string();
            String mResponseInfo = responses.header("Authorization");
            if (mResponseInfo == null) {

                return success;

            }

            String[] rawHMACData = mResponseInfo.split(",");
            // A part count other than three falls through and returns false without saving any
            // error message.
            if (rawHMACData.length == 3) {

                SharedPreferences.Editor prefEditor = prefs.edit();
                prefEditor.putString(LFVTOAuthConstants.OAUTH_SIGNATURE,
                        extractKey(rawHMACData[0]));
                prefEditor.putString(LFVTOAuthConstants.OAUTH_TOKEN,
                        extractKey(rawHMACData[1]));
                prefEditor.putString(LFVTOAuthConstants.OAUTH_TOKEN_SECRET,
                        extractKey(rawHMACData[2]));
                try {
                    JSONObject jsonResponse = new JSONObject(responseString);
                    // userTokenHMAC is optional and is stored under "HMAC_TOKEN" only when
                    // present.
                    if (jsonResponse.has("userTokenHMAC")) {
                        prefEditor.putString("HMAC_TOKEN", jsonResponse
                                .getString("userTokenHMAC"));
                    }
                    jsonResponse = fixProfile(jsonResponse,prefs);
                    if (jsonResponse.has("consoleAccessToken")) {

                        prefEditor.putString(LFVTOAuthConstants.APOLLO_OAUTH_TOKEN,
                                jsonResponse.getString("consoleAccessToken"));
                        prefEditor.putString(
                                LFVTOAuthConstants.APOLLO_OAUTH_SIGNATURE,
                                jsonResponse.getString("consoleSignature"));
                        prefEditor.putString(
                                LFVTOAuthConstants.APOLLO_OAUTH_TOKEN_SECRET,
                                jsonResponse.getString("consoleTokenSecret"));

                    }
                    prefEditor.putString("PREFS_PROFILE_INFO",
                            jsonResponse.toString());
                    int userId = jsonResponse.getInt("userId");
                    prefEditor.putInt("USERID", userId);
                    // nickName is required here: when it is missing, getString throws and
                    // membershipLevel is not stored, though the earlier writes still commit.
                    prefEditor.putString(LFVTOAuthConstants.USERNAME,
                            jsonResponse.getString("nickName"));
                    if(jsonResponse.has("membershipLevel")) {
                        prefEditor.putInt("PREFS_PLANETFITNESS_MEMBERSHIP_LEVEL", jsonResponse.getInt("membershipLevel"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The commit runs even after a JSONException above, so success is true whenever
                // the three token parts were parsed.
                prefEditor.commit();
                success = true;
            }

        } catch (WebserviceException e) {
            e.printStackTrace();
            // Saving the server's message lets callers show why the login failed, since they
            // receive only false.
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putString(LFVTOAuthConstants.OAUTH_ERROR_MESSAGE,
                    e.getMessage());
            prefEditor.commit();
            success = false;
        } catch (AuthException e) {
            e.printStackTrace();
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putString(LFVTOAuthConstants.OAUTH_ERROR_MESSAGE,
                    e.getMessage());
            prefEditor.commit();
            success = false;
        } catch (IOException e) {
            // Network errors leave OAUTH_ERROR_MESSAGE untouched, so a message from an earlier
            // failure may still be stored.
            e.printStackTrace();
            success = false;
        }
        return success;

    }

    /**
     * Returns the text between the first and second double quote of one header part; e.g. `
     * token="t1"` splits into " token=" and "t1" and yields "t1". The regex is an alternation of
     * the same quote twice, so it splits on every quote. A part with no quote gives a one-element
     * array, and the index then throws ArrayIndexOutOfBoundsException, which neither caller
     * catches.
     */
    private static String extractKey(String rawJSONData) {
        String[] splittingJSONDataForKey = rawJSONData.split("\"|\"");
        return splittingJSONDataForKey[1];
    }

}
