/*
 * Offline screen: it shows the message passed in its Intent and offers retry, close, and a
 * shortcut to the system wireless settings.
 */
package co.ixnotor.base.error;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.util.IxnotorActivity;

/**
 * Shown when a call failed while the device was offline; retry returns to the screen that made
 * the call.
 */
public class NetworkErrorActivity extends IxnotorActivity {
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);
        ButterKnife.bind(this);

        tvMessage.setText(getIntent().getStringExtra("message"));
    }

    @OnClick(R.id.btn_retry)
    void btnRetryClick() {
        // Retry only finishes this screen and does not resend the call itself.
        finish();
    }

    @OnClick(R.id.btn_check_network)
    void btnCheckNetworkClick() {
        // This screen stays on the back stack, so coming back from settings shows it again until
        // the user retries or closes it.
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    @OnClick(R.id.iv_close)
    void btnCloseClick() {
        finish();
    }
}
