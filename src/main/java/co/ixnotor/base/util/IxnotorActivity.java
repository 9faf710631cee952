package co.ixnotor.base.util;

import androidx.appcompat.app.AppCompatActivity;

import co.ixnotor.base.IxnotorApp;
import co.ixnotor.cloud.config.IxnotorApi;

/**
 * Base class of the app's activities; gives them the backend service.
 */
public class IxnotorActivity extends AppCompatActivity {
    protected IxnotorApi getApiIxnotor() {
        return IxnotorApp.getApiIxnotor();
    }
}
