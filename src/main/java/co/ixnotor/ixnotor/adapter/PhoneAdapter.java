/*
 * Shows contact phone numbers from PhoneResponse items, each with a WhatsApp or phone icon chosen
 * from its type. Tapping a row either opens a WhatsApp chat link for the number or opens the
 * dialer. For the WhatsApp link, a number without "+" is rewritten first, while the dialer gets
 * the number as stored. Errors during binding or in the tap handler are logged through IxnotorLog
 * rather than thrown.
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
import co.ixnotor.cloud.response.contact.PhoneResponse;

import java.net.URLEncoder;
import java.util.List;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneViewHolder> {
    private Context context;
    private List<PhoneResponse> phoneResponseList;
    private IxnotorFunction ixnotorFunction;

    public PhoneAdapter(Context context, List<PhoneResponse> phoneResponseList){
        this.context = context;
        this.phoneResponseList = phoneResponseList;
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone, parent, false);
        return new PhoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhoneViewHolder holder, int position) {
        // A new IxnotorFunction is made on each bind and stored in the field; tap handlers read
        // the field when tapped, so they use the latest instance, all built from the same context.
        ixnotorFunction = new IxnotorFunction(context);
        final PhoneResponse phoneResponse = phoneResponseList.get(position);
        try {
            holder.tvPhone.setText(phoneResponse.getPhoneNo());
            // Only the exact type "whatsapp" gets the WhatsApp icon; every other type shows the
            // phone icon and dials on tap.
            if(phoneResponse.getType().equals("whatsapp")){
                holder.ivType.setImageResource(R.drawable.ic_what_apps);
            }else{
                holder.ivType.setImageResource(R.drawable.ic_phone_pandemic);
            }
            holder.linearPhone.setOnClickListener(view -> {
                try {
                    String phoneNumber;
                    // A "+" anywhere in the number keeps it unchanged; otherwise the first two
                    // characters are replaced by "+628", so "0812345678" becomes "+62812345678". A
                    // number shorter than two characters makes substring throw, which the outer
                    // catch logs.
                    if(phoneResponse.getPhoneNo().contains("+")){
                         phoneNumber = phoneResponse.getPhoneNo();

                    }else {
                        int length = phoneResponse.getPhoneNo().length();
                        phoneNumber = "+628" + phoneResponse.getPhoneNo().substring(2, length);
                    }
                    if (phoneResponse.getType().equals("whatsapp")) {
                        // When this check fails, a message with the app name and the tv_no_whatapp
                        // text is shown instead.
                        if (ixnotorFunction.appInstalledOrNot("com.whatsapp")) {

                            PackageManager packageManager = context.getPackageManager();
                            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);

                            try {
                                // The text parameter is the URL-encoded empty string, so the chat
                                // opens with nothing prefilled; the package is set so only
                                // com.whatsapp can handle the link.
                                String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + URLEncoder.encode("", "UTF-8");
                                whatsappIntent.setPackage("com.whatsapp");
                                whatsappIntent.setData(Uri.parse(url));
                                // The activity starts only if some activity resolves the intent,
                                // so nothing happens when none does.
                                if (whatsappIntent.resolveActivity(packageManager) != null) {
                                    context.startActivity(whatsappIntent);
                                }
                            } catch (Exception e) {
                                IxnotorLog.printStackTrace(e);
                            }
                        } else {
                            ixnotorFunction.showMessage(context.getString(R.string.app_name),context.getString(R.string.tv_no_whatapp));
                        }
                    } else {
                        // ACTION_DIAL fills the number into the dialer without placing the call,
                        // so no call permission is needed.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneResponse.getPhoneNo()));
                        context.startActivity(dialIntent);
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            });
        }catch (Exception e){
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return phoneResponseList.size();
    }
}
