/*
 * Runs a third-party fitness account link in a WebView and reports the outcome to the caller.
 * onCreate maps the incoming request code to a provider type, clears cookies and cache, and loads
 * the OAuth start page with a redirect to a fixed blank page. The WebViewClient checks each page
 * start. A store link goes to an external viewer. A redirect to the blank page carrying
 * success=true or success=false sets the activity result, records the provider's enabled state in
 * the stored profile, and finishes. Saving that state also flags the profile as changed and queues
 * a profile sync.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.services.SubmitUserProfileIntentService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyIntegration extends WebBaseActivity{
    int requestCode = 0;
    String externalType;
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            setProgressBarIndeterminateVisibility(false);
        }


        @Override
        public void onLoadResource(WebView view, String url) {

        }



        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            CookieManager.getInstance().getCookie(url);
            System.out.println();
            // Store links leave the WebView for an external viewer, and the link flow counts as
            // cancelled.
            if (url.contains("market.android.com/details?")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                setResult(RESULT_CANCELED);
                startActivity(intent);
                finish();
            } else if ("true".equals(redirectSuccessValue(url)) || "TRUE".equals(redirectSuccessValue(url))) {
                saveExternalAppStatus(externalType, true);
                setResult(RESULT_OK);
                finish();
            }
            else if ("false".equals(redirectSuccessValue(url)) || "FALSE".equals(redirectSuccessValue(url))) {
                setResult(RESULT_CANCELED);
                saveExternalAppStatus(externalType, false);
                finish();
            }

        }
    };
    private static String redirectSuccessValue(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()
                || !"https".equalsIgnoreCase(uri.getScheme())
                || !"www.app.example".equalsIgnoreCase(uri.getHost())
                || !"/blank.html".equals(uri.getPath())) {
            return null;
        }
        return uri.getQueryParameter("success");
    }

    /**
     * Writes one provider's enabled flag into the profile's externalApps list. A stored single
     * object is first wrapped in a one-element array. Every entry whose externalType matches is
     * updated, and if none match a new entry is appended. For example, [{externalType:FITBIT,
     * enabled:false}] with FITBIT/true flips that entry, while MFP/true appends a new entry. A
     * null type writes nothing.
     */
    private void saveExternalAppStatus(String externalType, boolean state) {
        if (externalType == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        JSONObject profileJson = SessionManager.getJsonProfile(ThirdPartyIntegration.this);

        if (profileJson.has("externalApps")) {
            try {
                JSONArray currentExternalApps = null;

                // a single app may be stored as an object instead of an array
                if(profileJson.get("externalApps").getClass().equals(JSONObject.class)) {
                    currentExternalApps = new JSONArray();
                    currentExternalApps.put(0,profileJson.getJSONObject("externalApps"));
                } else {
                    currentExternalApps = profileJson.getJSONArray("externalApps");
                }

                boolean appFound = false;

                for (int i = 0, len = currentExternalApps.length(); i < len; i++) {
                    JSONObject thisApp = currentExternalApps.getJSONObject(i);
                    // getString throws if an entry lacks externalType, which aborts the whole
                    // update through the catch below, so nothing is saved or synced.
                    String thisExternalType = thisApp.getString("externalType");
                    if (externalType.equals(thisExternalType)) {
                        currentExternalApps.getJSONObject(i).put("enabled", state);
                        appFound = true;
                    }
                }

                if (!appFound) {
                    JSONObject newApp = new JSONObject();
                    newApp.put("enabled", state);
                    newApp.put("externalType", externalType);
                    currentExternalApps.put(newApp);
                }

                profileJson.put("externalApps", currentExternalApps);
                // The profile is committed before the change flag, and the sync service is
                // enqueued only after both commits have returned.
                prefs.edit().putString("PREFS_PROFILE_INFO", profileJson.toString()).commit();
                prefs.edit().putBoolean("KEY_HAS_CHANGES_PROFILE", true).commit();

                Intent intentRequestSyncProfile = new Intent(this, SubmitUserProfileIntentService.class);
                SubmitUserProfileIntentService.enqueueWork(this, intentRequestSyncProfile);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {
                // With no externalApps key, the list starts as a one-entry array holding just this
                // provider.
                JSONArray currentExternalApps = new JSONArray();
                JSONObject newApp = new JSONObject();
                newApp.put("enabled", state);
                newApp.put("externalType", externalType);
                currentExternalApps.put(newApp);

                profileJson.put("externalApps", currentExternalApps);
                prefs.edit().putString("PREFS_PROFILE_INFO", profileJson.toString()).commit();
                prefs.edit().putBoolean("KEY_HAS_CHANGES_PROFILE", true).commit();
                Intent intentRequestSyncProfile = new Intent(this, SubmitUserProfileIntentService.class);
                SubmitUserProfileIntentService.enqueueWork(this, intentRequestSyncProfile);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 22 on, cookies are removed through CookieManager and flushed to storage. Older
     * releases use CookieSyncManager, clearing all cookies and session cookies inside a sync
     * cycle.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A missing extra defaults to RESULT_CANCELED, which is 0 and matches no case below.
        requestCode = getIntent().getIntExtra("request_code", RESULT_CANCELED);

        setProgressBarIndeterminateVisibility(true);

        // Codes 8226, 5966 and 8523 select JAWBONE, FITBIT and MFP. Any other code leaves
        // externalType null, so the URL below carries target=null and a success redirect saves
        // nothing.
        switch (requestCode) {
            case 8226:
                externalType = "JAWBONE";
                break;
            case 5966:
                externalType = "FITBIT";
                break;
            case 8523:
                externalType = "MFP";
                break;
        }

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Cookies and cache are cleared before loading so the provider page starts without a
        // session left over from an earlier visit.
        clearCookies(this);
        webView.clearCache(true);








        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }



            @Override
            public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
                super.onReceivedTouchIconUrl(view, url, precomposed);
                Toast.makeText(ThirdPartyIntegration.this, url,  Toast.LENGTH_SHORT).show();

            }
        });

        try {
            // The redirect URL ends in success= with no value. The client above acts only once a
            // redirect to that page carries true or false in that parameter.
            String url="source=mobile&target=" + externalType + "&user_id=" + prefs.getInt("USERID", 0) + "&display_type=touch&src_redirect_url=https://www.app.example/blank.html?success=";
            webView.loadUrl(CWebConstants.THIRD_PARTY_OAUTH_BASE_URL + "?" + url);
        } catch (Exception e) {
            e.printStackTrace();
            LFSqliteHelper.getInstnace(this).writeError(e.toString());
        }
    }

}
