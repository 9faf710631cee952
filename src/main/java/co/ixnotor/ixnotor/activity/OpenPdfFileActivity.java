package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.util.IxnotorActivity;

/**
 * Shows a receipt file. openPdfTitle names what is shown ("paymentHistory": a payment's receipt) and
 * filePaymentHistory is the file's address.
 */
public class OpenPdfFileActivity extends IxnotorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_pdf_file);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        TextView tvTitle = findViewById(R.id.tv_title);
        // Any other openPdfTitle, or none, keeps the title the layout gives.
        if ("paymentHistory".equals(getIntent().getStringExtra("openPdfTitle"))) {
            tvTitle.setText(getString(R.string.title_payment_receipt));
        }
        WebView wvPdf = findViewById(R.id.wv_pdf);
        wvPdf.getSettings().setJavaScriptEnabled(true);
        // A file the web view cannot show itself goes to the phone's viewer.
        wvPdf.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        // No WebViewClient is set, so a link followed inside the page is handed to the system,
        // which may open it outside this screen.
        wvPdf.loadUrl(getIntent().getStringExtra("filePaymentHistory"));
    }
}
