package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.aboutapartment.DataAboutApartmentResponse;
import co.ixnotor.cloud.response.aboutproperty.DataAboutPropertyResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.AboutPropertyFacilitiesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * About a property, opened from My Property with the "title" and "tenantId" extras: the property
 * with its facilities, and the apartment's page.
 */
public class InformationPropertyActivity extends IxnotorActivity {
    private static final String APARTMENT_SLUG = "about";
    private IxnotorFunction ixnotorFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_property);
        ixnotorFunction = new IxnotorFunction(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));

        String token = "Bearer " + new IxnotorPreference(this).getToken();
        String tenantId = getIntent().getStringExtra("tenantId");
        load(tenantId == null ? getApiIxnotor().aboutPropertyApi(token, "application/json")
                : getApiIxnotor().aboutPropertyApi(token, "application/json", tenantId),
                response -> showProperty(response.getDataAboutPropertyResponse()));
        load(tenantId == null ? getApiIxnotor().aboutApartmentApi(token, "application/json", APARTMENT_SLUG)
                : getApiIxnotor().aboutApartmentApi(token, "application/json", APARTMENT_SLUG, tenantId),
                response -> showApartment(response.getDataAboutApartmentResponse()));
    }

    private void showProperty(DataAboutPropertyResponse property) {
        ((TextView) findViewById(R.id.tv_property_name)).setText(property.getPropertyName());
        ((TextView) findViewById(R.id.tv_address)).setText(property.getAddress());
        ((TextView) findViewById(R.id.tv_description)).setText(property.getDescription());
        RecyclerView rvFacilities = findViewById(R.id.rv_facilities);
        rvFacilities.setLayoutManager(new LinearLayoutManager(this));
        rvFacilities.setAdapter(new AboutPropertyFacilitiesAdapter(this, property.getFacilityAboutPropertyList()));
    }

    private void showApartment(DataAboutApartmentResponse apartment) {
        ((TextView) findViewById(R.id.tv_apartment_title)).setText(apartment.getTitle());
        ((TextView) findViewById(R.id.tv_apartment_content)).setText(apartment.getContent());
    }

    private <T extends GeneralResponse> void load(Call<T> call, Consumer<T> show) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                try {
                    if (!response.isSuccessful()) {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_property), response.code());
                    } else if (!response.body().isSuccess()) {
                        ixnotorFunction.showMessage(InformationPropertyActivity.this, getString(R.string.title_error_property), response.body().getMessage());
                    } else {
                        show.accept(response.body());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(InformationPropertyActivity.this, getString(R.string.title_error_property), getString(R.string.null_server));
            }
        });
    }
}
