/*
 * Performs an equipment login from a scanned link. parseLoginLink turns the link into link data,
 * and loginWithQrCode builds a JSON body and headers from it, posts it with OkHttp and turns the
 * reply into a Result. Replies other than 200 go through parseLoginError, which pulls an error
 * code out of the body text and picks an error key, while network exceptions map to fixed codes.
 * The static isQrLogin flag is written whenever the link parses to a label or to details. The
 * request blocks the calling thread for up to the 10-second call timeout.
 */
package app.login;

import android.content.Context;


import app.ble.characteristics.CollectionUtilsKt;
import app.util.ValueUtilsKt;

import com.lf.api.ENVIRONMENT;
import com.lf.api.OauthProfile;
import com.lf.api.constants.C;
import com.lf.api.exceptions.EquipmentLoginNotSupported;
import com.lf.api.exceptions.UnsupportedEquipmentException;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import model.ActivityDetails;
import model.ActivityLabel;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class QrLoginClient {

   public static final QrLoginClient INSTANCE = null;
   /**
    * Set to true for a label link and false for a details link; it is left unchanged when parsing
    * throws or the link is a summary, and it is not reset afterwards.
    */
   public static boolean isQrLogin;
   public static final MediaType jsonMediaType = MediaType.get("application/json; charset=UTF-8");

   /**
    * Throws UnsupportedEquipmentException from parsing, EquipmentLoginNotSupported for a summary
    * link, and JSONException when a 200 reply is not JSON or lacks an integer modelId; other
    * failures come back as an error Result.
    */
   @NotNull
   public static final Result loginWithQrCode(String loginLink, String mobiletoken, Context context, @NotNull String oAuthToken, @NotNull String oAuthTokenSecret) throws EquipmentLoginNotSupported, UnsupportedEquipmentException, JSONException {
      CollectionUtilsKt.checkNotNullParameter(oAuthToken, "oAuthToken");
      CollectionUtilsKt.checkNotNullParameter(oAuthTokenSecret, "oAuthTokenSecret");
      LoginLinkParser linkData = LoginLinkParser.parseLoginLink(loginLink);
      ActivityDetails treadmillData;
      ActivityLabel bellusData;
      if(linkData instanceof ActivityLabel) {
         bellusData = (ActivityLabel)linkData;
         isQrLogin = true;
         treadmillData = null;
      } else {
         // Only ActivityLabel and ActivityDetails can be sent, so the ActivitySummary that an
         // r-only link produces ends here.
         if(!(linkData instanceof ActivityDetails)) {
            throw new EquipmentLoginNotSupported();
         }

         treadmillData = (ActivityDetails)linkData;
         isQrLogin = false;
         bellusData = null;
      }

      JSONObject data = new JSONObject();
      // org.json drops a key whose value is null, so a link without l or x omits bodySerial or
      // discoverSessionId rather than sending null.
      if(treadmillData != null) {
         try {
            data.put("bodySerial", treadmillData.title);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         String serialMac = treadmillData.subtitle;
         if(serialMac != null) {
            try {
               // insert a colon after every second character
               String serial = "";
               int length = serialMac.length();

               int next;
               // For example, "A1B2C3" becomes "A1:B2:C3", the odd-length "ABC" becomes "AB:C",
               // and an empty string stays empty.
               for(int index = 0; index < length; index = next) {
                  serial = serial + serialMac.charAt(index);
                  next = index + 1;
                  // next is even after each odd index, and the check index < length - 1 keeps a
                  // colon from being added at the end.
                  if(next % 2 == 0 && index < length - 1) {
                     serial = serial + ":";
                  }
               }

               data.put("bluetoothMacAddress", serial);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         try {
            data.put("discoverSessionId", treadmillData.duration);
            data.put("mobileToken", mobiletoken);
            data.put("mobileDeviceType", "A");
         } catch (JSONException e) {
            e.printStackTrace();
         }
      } else if(bellusData != null) {
         try {
            data.put("loginQRCode", bellusData.text);
            data.put("mobileToken", mobiletoken);
            data.put("mobileDeviceType", "A");
            data.put("mobileDeviceId", "anything");
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      Result result;
      // Current offset in minutes with the sign flipped. UTC+2 (7,200,000 ms)
      // gives -120, and UTC-5 gives 300.
      String tokenHeader = "mobile_token=" + mobiletoken + ",mobile_type=A,offset="
            + TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60 * -1;
      // Extra headers are collected here and copied onto the request by the loop below; the map
      // holds one entry.
      HashMap headers = new HashMap();
      headers.put("MOBILE_DEVICE_TOKEN", tokenHeader);
      OauthProfile oauthProfile = new OauthProfile();
      oauthProfile.oAuthToken = oAuthToken;
      oauthProfile.oAuthTokenSecret = oAuthTokenSecret;
      String authHeader = OauthProfile.createRegularHeaderString(oauthProfile, "YOUR_CONSUMER_KEY", "YOUR_CONSUMER_SECRET");
      ENVIRONMENT environment;
      // Every compared string is a literal, so only the PROD branch can match, and the production
      // environment is used.
      if(CollectionUtilsKt.areEqual("PROD", "DEV")) {
         environment = ENVIRONMENT.useQA1();
      } else if(CollectionUtilsKt.areEqual("PROD", "STAG")) {
         environment = ENVIRONMENT.useQA();
      } else if(CollectionUtilsKt.areEqual("PROD", "PROD")) {
         environment = ENVIRONMENT.useProd();
      } else {
         environment = ENVIRONMENT.useQA1();
      }

      // The path does not contain the developer service name, so this is false and the regular
      // /exerciser/api/ prefix is kept.
      Boolean useDeveloperApi = kotlin.text.StringsKt.contains("account/qr_login", "developer_service/validate_license", false);
      StringBuilder baseUrl = (new StringBuilder()).append(C.getBASERURL(environment));
      CollectionUtilsKt.checkNotNull(useDeveloperApi);
      String apiPath = "/exerciser/api/";
      if(useDeveloperApi.booleanValue()) {
         apiPath = "/exerciser/api_developer/";
      }

      // The URL is the environment base URL, then /exerciser/api/, then account/qr_login.
      String url = baseUrl.append(apiPath).append("account/qr_login").toString();
      Request.Builder requestBuilder = new Request.Builder();
      CollectionUtilsKt.checkNotNull(authHeader);
      requestBuilder.header("Authorization", authHeader);
      String userAgent = C.getCompleteUserAgent(context);
      CollectionUtilsKt.checkNotNullExpressionValue(userAgent, "getCompleteUserAgent(context)");
      requestBuilder.header("User-Agent", userAgent);
      requestBuilder.header("ACCEPT", "application/json");

      for(String key : (Set<String>)headers.keySet()) {
         CollectionUtilsKt.checkNotNullExpressionValue(key, "key");
         Object value = headers.get(key);
         CollectionUtilsKt.checkNotNull(value);
         requestBuilder.header(key, (String)value);
      }

      requestBuilder.url(url);
      // The body is the JSON built above, sent as UTF-8 application/json.
      requestBuilder.method("POST", RequestBody.create(data.toString(), jsonMediaType));
      Request request = requestBuilder.build();
      OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
      TimeUnit unit = TimeUnit.SECONDS;
      // Each limit is 10 seconds, and callTimeout also caps the whole call, including the wait for
      // the reply.
      clientBuilder.connectTimeout(10L, unit);
      clientBuilder.readTimeout(10L, unit);
      clientBuilder.writeTimeout(10L, unit);
      clientBuilder.callTimeout(10L, unit);
      OkHttpClient client = clientBuilder.build();

      try {
         // execute() runs synchronously and blocks until a reply arrives or a timeout fires.
         Response response = client.newCall(request).execute();
         int code = response.code();
         Timber.e(String.valueOf(code));
         if(code == 200) {
            AnalyticsHelper.INSTANCE.logEvent("cardio_internet_logged_in", java.util.Collections.emptyMap());
            ResponseBody responseBody = response.body();
            CollectionUtilsKt.checkNotNull(responseBody);
            JSONObject profile = new JSONObject(responseBody.string());
            Timber.e(profile.toString());
            // getInt throws JSONException if modelId is missing or not a number, and that
            // exception leaves the method uncaught.
            result = Result.success(profile.getInt("modelId"));
         } else {
            ResponseBody responseBody = response.body();
            CollectionUtilsKt.checkNotNull(responseBody);
            // bellusData != null is passed as isQrLogin, so only label logins get the
            // asset-specific error keys.
            result = parseLoginError(responseBody.string(), bellusData != null);
         }
      } catch (IOException e) {
         Timber.e(e.getLocalizedMessage());
         e.printStackTrace();
         Timber.e(e);
         Result errorResult;
         // UnknownHostException is checked first. SocketTimeoutException and other interrupted I/O
         // fall into the timeout branch, and any other IOException, including a failed body read,
         // gets an empty code.
         if(e instanceof UnknownHostException) {
            errorResult = Result.error("L100", "NetworkError");
         } else if(e instanceof InterruptedIOException) {
            errorResult = Result.error("L101T", "TimeoutError");
         } else {
            errorResult = Result.error("", "GenericError");
         }

         Result.ErrorDetails details = errorResult.error;
         String errorMessage;
         if(details != null) {
            errorMessage = details.message;
         } else {
            errorMessage = null;
         }

         String safeMessage = ValueUtilsKt.stringOrEmpty(errorMessage, null, 1);
         Result.ErrorDetails detailsError = errorResult.error;
         String errorCode;
         if(detailsError != null) {
            errorCode = detailsError.code;
         } else {
            errorCode = null;
         }

         // The final Result is rebuilt from errorResult's details, with the stored message, passed
         // through stringOrEmpty, as the first argument and the stored code as the second.
         result = Result.error(safeMessage, errorCode);
      }

      return result;
   }

   /**
    * Builds an error Result from a non-200 body, taking the code from its API Error Code line and
    * choosing a key from isQrLogin and from phrases in the body.
    */
   @NotNull
   public static final Result parseLoginError(@Nullable String responseBody, boolean isQrLogin) throws IOException {
      String safe = ValueUtilsKt.stringOrEmpty(responseBody, null, 1);
      Iterator lines = kotlin.text.StringsKt.split(safe, new String[]{"\n"}, false, 0).iterator();
      String code = "";

      while(lines.hasNext()) {
         CharSequence line = (String)lines.next();
         // Matching is case-sensitive, and when several lines match, the last one sets the code.
         if(kotlin.text.StringsKt.contains(line, "API Error Code", false)) {
            // keep only the digits of the error code line
            StringBuilder digits = new StringBuilder();
            // All digits on the line are kept in order, so "API Error Code: 276" yields 276 and
            // "API Error Code 12 (v3)" yields 123.
            int length = line.length();
            for(int index = 0; index < length; index++) {
               char character = line.charAt(index);
               if(Character.isDigit(character)) {
                  digits.append(character);
               }
            }

            code = digits.toString();
         }
      }

      // A body with no matching line leaves the code empty and gets no L prefix, while 276 becomes
      // L276.
      if(code.length() > 0) {
         code = "L" + code;
      }

      String errorKey;
      // Non-QR logins get the generic internet key. For QR logins, 276 anywhere in the body is
      // checked before the asset phrases, so a body containing both gets the outdated-software
      // key.
      if(!isQrLogin) {
         errorKey = "InternetLoginGenericError";
      } else if(kotlin.text.StringsKt.contains(safe, "276", false)) {
         errorKey = "BellusSoftwareOutdatedError";
      } else if(!kotlin.text.StringsKt.contains(safe, "Asset not found", false)
            && !kotlin.text.StringsKt.contains(safe, "Invalid QR Code", false)
            && !kotlin.text.StringsKt.contains(safe, "Asset offline", false)) {
         errorKey = "BellusGenericError";
      } else {
         errorKey = "BellusAssetConnectionError";
      }

      return Result.error(code, errorKey);
   }
}
