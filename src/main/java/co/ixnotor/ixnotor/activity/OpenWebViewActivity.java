package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.util.IxnotorActivity;

/**
 * Opens the page its caller passes in a WebView: a home service under "serviceHomeLink", any other
 * page (promo, donation, info website, a post's link) under "urlLink"; "title" heads the screen.
 */
public class OpenWebViewActivity extends IxnotorActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_web_view);
        TextView tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        String openWebViewTitle = getIntent().getStringExtra("openWebViewTitle");
        String url;
        // Only the exact "serviceHome" reads serviceHomeLink; any other value, null included,
        // reads urlLink.
        if ("serviceHome".equals(openWebViewTitle)) {
            url = getIntent().getStringExtra("serviceHomeLink");
        } else {
            url = getIntent().getStringExtra("urlLink");
        }
        tvTitle.setText(getIntent().getStringExtra("title"));

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links followed in the page inside this view rather than in a
        // browser, which gives the back key below a history to walk.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited here before it leaves the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
