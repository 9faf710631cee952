/*
 * Error screen for a failed server call: it reads the title, HTTP status code and message from the
 * Intent that started it and shows them, and both the cancel and close buttons just finish it.
 */
package co.ixnotor.base.error;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.util.IxnotorActivity;

/**
 * Tells the user that a call failed, with the screen's title, the HTTP code and a message.
 */
public class ErrorActivity extends IxnotorActivity {
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        ButterKnife.bind(this);

        // The extra keys must match the ones IxnotorFunction.errorFailed puts; a missing string
        // extra shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The int fills the format placeholder of base_error_code, so 404 is shown as that string
        // with 404 inserted; a missing code extra shows as 0.
        tvCode.setText(getString(R.string.base_error_code, getIntent().getIntExtra("code", 0)));
        tvMessage.setText(getIntent().getStringExtra("message"));
    }

    @OnClick(R.id.btn_cancel)
    void btnCanceClick() {
        finish();
    }

    @OnClick(R.id.iv_close)
    void btnCloseClick() {
        finish();
    }
}
