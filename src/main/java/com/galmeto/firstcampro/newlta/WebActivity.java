package com.galmeto.firstcampro.newlta;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmeto.firstcampro.newlta.base.BaseActivity;

/**
 * Shows a web page (terms or privacy): the "Title" extra in the title bar, the "Url" extra in the
 * WebView. Links open inside the WebView.
 */
public class WebActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.rules_note;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("Title"));
        WebView webView = findViewById(R.id.rules_webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("Url"));
    }
}
