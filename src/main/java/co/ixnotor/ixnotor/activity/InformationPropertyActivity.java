/*
 * Shows a property and its apartment page by starting two independent requests in onCreate. Each
 * request carries the stored token and, when the intent has a tenant id, that id as well. The
 * property reply fills the name, address, description and a facilities list, and the apartment
 * reply fills a title and a body. Neither request waits on the other, so either section may fill
 * first, and both use the same property error title.
 */
package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.aboutapartment.DataAboutApartmentResponse;
import co.ixnotor.cloud.response.aboutproperty.DataAboutPropertyResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.AboutPropertyFacilitiesAdapter;

/**
 * About a property, opened from My Property with the "title" and "tenantId" extras: the property
 * with its facilities, and the apartment's page.
 */
public class InformationPropertyActivity extends IxnotorActivity {
    /**
     * Page key passed to both apartment request overloads; changing it changes which page the
     * second request asks for.
     */
    private static final String APARTMENT_SLUG = "about";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_property);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));

        // The stored token with the Bearer prefix is the authorization value for both requests
        // below.
        String token = "Bearer " + new IxnotorPreference(this).getToken();
        String tenantId = getIntent().getStringExtra("tenantId");
        // A missing tenantId extra picks the overload without a tenant argument rather than
        // sending null; null is passed where other screens hand load a progress dialog.
        load(tenantId == null ? getApiIxnotor().aboutPropertyApi(token, "application/json")
                : getApiIxnotor().aboutPropertyApi(token, "application/json", tenantId),
                null, R.string.title_error_property, response -> showProperty(response.getDataAboutPropertyResponse()));
        load(tenantId == null ? getApiIxnotor().aboutApartmentApi(token, "application/json", APARTMENT_SLUG)
                : getApiIxnotor().aboutApartmentApi(token, "application/json", APARTMENT_SLUG, tenantId),
                null, R.string.title_error_property, response -> showApartment(response.getDataAboutApartmentResponse()));
    }

    private void showProperty(DataAboutPropertyResponse property) {
        ((TextView) findViewById(R.id.tv_property_name)).setText(property.getPropertyName());
        ((TextView) findViewById(R.id.tv_address)).setText(property.getAddress());
        ((TextView) findViewById(R.id.tv_description)).setText(property.getDescription());
        RecyclerView rvFacilities = findViewById(R.id.rv_facilities);
        rvFacilities.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is set for each property reply, replacing any list shown before.
        rvFacilities.setAdapter(new AboutPropertyFacilitiesAdapter(this, property.getFacilityAboutPropertyList()));
    }

    private void showApartment(DataAboutApartmentResponse apartment) {
        ((TextView) findViewById(R.id.tv_apartment_title)).setText(apartment.getTitle());
        ((TextView) findViewById(R.id.tv_apartment_content)).setText(apartment.getContent());
    }
}
