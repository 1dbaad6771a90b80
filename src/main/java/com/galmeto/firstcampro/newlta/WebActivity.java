package com.galmeto.firstcampro.newlta;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows a web page (terms or privacy): the "Title" extra in the title bar, the "Url" extra in the
 * WebView. Links open inside the WebView.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules_note);
        TextView title = (TextView) findViewById(R.id.tv_header_title);
        title.setText(getIntent().getStringExtra("Title"));
        WebView webView = (WebView) findViewById(R.id.rules_webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("Url"));
    }

    // the title bar's back button (android:onClick="back")
    public void back(View view) {
        finish();
    }
}
