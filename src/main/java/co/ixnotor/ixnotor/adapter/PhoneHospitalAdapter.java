/*
 * Shows hospital phone numbers from the hospital PhoneResponse type in the item_phone_hospital
 * row, with a WhatsApp or phone icon picked by type. A tap opens a WhatsApp chat link for WhatsApp
 * entries and the dialer for every other type. Only the WhatsApp link uses a rewritten number when
 * the stored one has no "+"; the dialer receives the raw value. Failures while binding or handling
 * a tap are logged through IxnotorLog and not rethrown.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.PhoneViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.hospital.PhoneResponse;

import java.net.URLEncoder;
import java.util.List;

public class PhoneHospitalAdapter extends RecyclerView.Adapter<PhoneViewHolder> {
    private Context context;
    private List<PhoneResponse> phoneResponseList;
    private IxnotorFunction ixnotorFunction;

    public PhoneHospitalAdapter(Context context, List<PhoneResponse> phoneResponseList) {
        this.context = context;
        this.phoneResponseList = phoneResponseList;
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_hospital, parent, false);
        return new PhoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhoneViewHolder holder, int position) {
        // Recreated on every bind into a shared field that the tap handlers read at tap time, each
        // instance made from the same context.
        ixnotorFunction = new IxnotorFunction(context);
        final PhoneResponse phoneResponse = phoneResponseList.get(position);
        try {
            holder.tvPhone.setText(phoneResponse.getPhoneNo());
            // The icon depends on an exact match with "whatsapp"; any other type, including
            // different casing, gets the phone icon.
            if (phoneResponse.getType().equals("whatsapp")) {
                holder.ivType.setImageResource(R.drawable.ic_what_apps);
            } else
                holder.ivType.setImageResource(R.drawable.ic_phone_pandemic);
            holder.linearPhone.setOnClickListener(view -> {
                try {
                    String phoneNumber;
                    // Numbers containing "+" pass through as they are; others lose their first two
                    // characters and get "+628" in front, so "0811223344" turns into
                    // "+62811223344". A value shorter than two characters throws in substring and
                    // is logged below.
                    if (phoneResponse.getPhoneNo().contains("+"))
                        phoneNumber = phoneResponse.getPhoneNo();
                    else {
                        int length = phoneResponse.getPhoneNo().length();
                        phoneNumber = "+628" + phoneResponse.getPhoneNo().substring(2, length);
                    }
                    if (phoneResponse.getType().equals("whatsapp")) {
                        // If this check returns false, a message built from the app name and
                        // tv_no_whatapp is shown and no intent is sent.
                        if (ixnotorFunction.appInstalledOrNot("com.whatsapp")) {

                            PackageManager packageManager = context.getPackageManager();
                            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);

                            try {
                                // An empty, URL-encoded text parameter opens the chat with no
                                // message typed in, and setPackage keeps the link inside
                                // com.whatsapp.
                                String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + URLEncoder.encode("", "UTF-8");
                                whatsappIntent.setPackage("com.whatsapp");
                                whatsappIntent.setData(Uri.parse(url));
                                // Skipping startActivity when nothing resolves the intent avoids
                                // starting an intent that no activity can handle.
                                if (whatsappIntent.resolveActivity(packageManager) != null) {
                                    context.startActivity(whatsappIntent);
                                }
                            } catch (Exception e) {
                                IxnotorLog.printStackTrace(e);
                            }
                        } else {
                            ixnotorFunction.showMessage(context.getString(R.string.app_name), context.getString(R.string.tv_no_whatapp));
                        }
                    } else {
                        // The dialer opens with the stored number filled in; the user still has to
                        // place the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneResponse.getPhoneNo()));
                        context.startActivity(dialIntent);
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return phoneResponseList.size();
    }
}
