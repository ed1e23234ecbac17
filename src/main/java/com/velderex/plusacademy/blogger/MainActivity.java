package com.velderex.plusacademy.blogger;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the blog in a WebView; its links open inside the same view.
 */
public class MainActivity extends AppCompatActivity {

    private static final String BLOG_URL = "https://www.study-portal.example/pro/blog/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Without its own WebViewClient, a tapped link would be handed to another app instead of
        // loading here.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(BLOG_URL);
    }
}
