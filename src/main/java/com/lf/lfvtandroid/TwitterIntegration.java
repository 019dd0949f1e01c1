/*
 * Watches a Twitter OAuth flow in the base activity's web view and returns the callback values.
 * When a URL carries both oauth_token and oauth_verifier, they come back as the accessToken and
 * accessTokenSecret extras with RESULT_OK, and the activity finishes.
 */
package com.lf.lfvtandroid;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TwitterIntegration extends WebBaseActivity{

    private WebViewClient webViewClient=new WebViewClient(){
        @Override
        public void onPageFinished(WebView view, String url) {
            setLoading(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url){
            if(url.contains("oauth_token=")&&url.contains("oauth_verifier=")){
                Log.e("twitter","oauth callback received");
                Uri uri=Uri.parse(url);
                Intent intent=new Intent();
                intent.putExtra("accessToken",uri.getQueryParameter("oauth_token"));
                intent.putExtra("accessTokenSecret",uri.getQueryParameter("oauth_verifier"));
                setResult(RESULT_OK,intent);
                finish();
            }
            // Returning false lets the WebView load every URL itself, including the callback.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        webView.setWebViewClient(webViewClient);

    }
}
