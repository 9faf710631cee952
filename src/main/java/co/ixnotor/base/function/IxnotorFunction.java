/*
 * Gathers helpers that screens use through an instance bound to a Context, or statically for
 * formatting. The instance methods use that Context to show toasts, dialogs and pickers, to open
 * ErrorActivity or NetworkErrorActivity, and to send small backend requests through
 * IxnotorApp.getApiIxnotor. Those request callbacks log, update a view, or save results through
 * the IxnotorPreference built in the constructor. The static methods format amounts and convert
 * date strings, and every date conversion goes through convertDate between the server's layout and
 * the display layouts. The pickers write formatted text into the EditTexts they are given, and the
 * date-and-time version opens the time picker after the date is set.
 */
package co.ixnotor.base.function;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.error.ErrorActivity;
import co.ixnotor.base.error.NetworkErrorActivity;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.emergencycontact.EmergencyContactResponse;
import co.ixnotor.cloud.response.indicatorchat.IndicatorChatResponse;
import co.ixnotor.cloud.response.language.DataLanguageResponse;
import co.ixnotor.cloud.response.language.LanguageResponse;
import co.ixnotor.cloud.response.pricehousekeeping.PriceHouseKeepingResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared helpers: user messages, error screens, number and date formats, pickers, and the small
 * backend calls whose results the app keeps.
 */
public class IxnotorFunction {
    /**
     * Date-time layout the server sends; every changeFormat helper parses with it.
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * pickDate writes this layout into the field and changeDefaultFormatDate parses the same
     * layout, so a picked date converts back to the same day.
     */
    private static final String PICKER_DATE_FORMAT = "dd MMM yyyy";

    /**
     * The dialogs and pickers shown here need this to be an Activity context.
     */
    private final Context context;
    private final IxnotorPreference ixnotorPreference;

    public IxnotorFunction(Context context) {
        this.context = context;
        this.ixnotorPreference = new IxnotorPreference(context);
    }

    public void showMessage(Context context, String title, String message) {
        // Title and message share one long toast, split by a newline.
        Toast.makeText(context, title + "\n" + message, Toast.LENGTH_LONG).show();
    }

    public void showMessage(String title, String message) {
        showMessage(context, title, message);
    }

    /**
     * The session has expired: OK drops the token and restarts the app, whose launcher then opens
     * the login screen.
     */
    public void showMessageReLogin(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.base_login_again, (dialog, which) -> {
                    // Overwrites the token with an empty string instead of removing the key, so
                    // getToken returns empty text afterwards.
                    ixnotorPreference.saveToken("");
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task before
                    // the launcher activity starts fresh.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                })
                .show();
    }

    /**
     * A call that failed with an HTTP error opens the error screen with its title and code, or the
     * network error screen when the device is offline.
     */
    public void errorFailed(String title, int code) {
        Intent intent;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network at all, so it is checked for
        // null before isConnected is called.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // The device is connected, so the failure is treated as a server error; ErrorActivity
            // reads these three extras under the same keys.
            intent = new Intent(context, ErrorActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("code", code);
            intent.putExtra("message", context.getString(R.string.base_error_message));
        } else {
            // The device is offline: the title and code are dropped and only the network message
            // is passed.
            intent = new Intent(context, NetworkErrorActivity.class);
            intent.putExtra("message", context.getString(R.string.base_network_error_message));
        }
        context.startActivity(intent);
    }

    /**
     * Rupiah amounts with dots between thousands, e.g. "1500000" gives "1.500.000".
     */
    public static String setCurrencyFormat(String value) {
        // Setting the symbols explicitly keeps the dot and comma whatever the device locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        // The pattern has no fraction part, so decimals are rounded with DecimalFormat's default
        // half-even mode: "1234.5" gives "1.234" and "1235.5" gives "1.236". Text that is not a
        // number throws NumberFormatException.
        return new DecimalFormat("#,###", symbols).format(Double.parseDouble(value));
    }

    /**
     * Reformats a date from fromFormat to toFormat; a date that does not parse is returned as is.
     */
    public static String convertDate(String date, String toFormat, String fromFormat) {
        // Both formats use the device locale, so month names in the input and the output are in
        // that language.
        try {
            return new SimpleDateFormat(toFormat, Locale.getDefault())
                    .format(new SimpleDateFormat(fromFormat, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            // Only ParseException is caught; a null date makes parse throw NullPointerException,
            // which reaches the caller.
            IxnotorLog.printStackTrace(e);
            return date;
        }
    }

    /**
     * Drops the time from a server date-time and keeps the day, the short month name and the year.
     */
    public static String changeFormatDate(String date) {
        return convertDate(date, "dd MMM yyyy", SERVER_DATE_FORMAT);
    }

    public static String changeFormatDateInvoice(String date) {
        return convertDate(date, "dd MMM yyyy HH:mm", SERVER_DATE_FORMAT);
    }

    public static String changeFormatDateInquiryList(String date) {
        return convertDate(date, "dd MMM yyyy HH:mm", SERVER_DATE_FORMAT);
    }

    public static String changeFormatDateOrderList(String date) {
        return convertDate(date, "dd MMM yyyy HH:mm", SERVER_DATE_FORMAT);
    }

    /**
     * MMMM gives the full month name instead of the short one.
     */
    public static String changeFormatDateArticle(String date) {
        return convertDate(date, "dd MMMM yyyy", SERVER_DATE_FORMAT);
    }

    /**
     * Unlike the other helpers, the caller states the input layout, which must match the string
     * exactly or the string comes back unchanged.
     */
    public static String changeVisitorFormatDate(String fromFormat, String date) {
        return convertDate(date, "dd MMM yyyy HH:mm", fromFormat);
    }

    /**
     * A date picked through these pickers, turned into the server's yyyy-MM-dd.
     */
    public static String changeDefaultFormatDate(String date) {
        // Reverses the display format that pickDate writes; both use the default locale, so the
        // month name parses back only if the locale has not changed in between.
        return convertDate(date, "yyyy-MM-dd", PICKER_DATE_FORMAT);
    }

    public void showDatePicker(EditText etDate) {
        // Passes no follow-up action, so only the date is set.
        pickDate(etDate, null);
    }

    /**
     * Picking the date goes straight on to picking the time.
     */
    public void showDatePickerAndTime(EditText etDate, EditText etTime, Button btnSubmit) {
        // The time dialog opens only after a date is chosen; cancelling the date dialog skips it
        // and leaves etTime and btnSubmit untouched.
        pickDate(etDate, () -> showTimePicker(etTime, btnSubmit));
    }

    public void showTimePicker(EditText etTime, Button btnSubmit) {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            // Zero-pads to 24-hour HH:mm, so hour 9 and minute 5 give "09:05"; Locale.US keeps the
            // digits ASCII.
            etTime.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
            // The submit button is enabled only once a time is picked, so setting a date alone
            // does not enable it.
            btnSubmit.setEnabled(true);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private void pickDate(EditText etDate, Runnable afterPick) {
        // The dialog opens on today's date, and the same Calendar is reused to hold the picked
        // date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog gives a zero-based month and Calendar.set also expects one, so no
            // adjustment is needed.
            calendar.set(year, month, dayOfMonth);
            etDate.setText(new SimpleDateFormat(PICKER_DATE_FORMAT, Locale.getDefault()).format(calendar.getTime()));
            if (afterPick != null) {
                afterPick.run();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Keeps the layouts at the designed text size whatever font scale the system uses.
     */
    public static void adjustFontScale(Context context, Configuration configuration) {
        // Acts only when the scale differs from 1.0, so an unscaled configuration leaves the
        // resources alone.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Making scaledDensity equal to density makes sp equal to dp: with density 2.0,
            // scaledDensity becomes 2.0 even if the user chose a font scale of 1.3.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    public boolean appInstalledOrNot(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception becomes false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Analytics events go to the log, as Firebase is not part of this build.
     */
    public void fireBaseLog(String event, Context context) {
        IxnotorLog.i("Analytics event: " + event);
    }

    public void firebaseProperty(String event, Context context, String property, String email) {
        // The email argument is not written to the log.
        IxnotorLog.i("Analytics event: " + event + ", property: " + property);
    }

    public void getEmergencyContact(String from) {
        // The response body is neither read nor stored; only its HTTP code is logged, under the
        // label passed as from.
        IxnotorApp.getApiIxnotor().emergencyContactApi().enqueue(new Callback<EmergencyContactResponse>() {
            @Override
            public void onResponse(@NonNull Call<EmergencyContactResponse> call, @NonNull Response<EmergencyContactResponse> response) {
                IxnotorLog.i(from + ": emergency contact answered " + response.code());
            }

            @Override
            public void onFailure(@NonNull Call<EmergencyContactResponse> call, @NonNull Throwable t) {
                IxnotorLog.printStackTrace(t);
            }
        });
    }

    /**
     * Stores the language the server marks as selected for the user of this token.
     */
    public void getLanguage(String token) {
        // The token goes in a Bearer header; the request runs in the background and, through
        // IxnotorApp's executor, the callback arrives on the main thread.
        IxnotorApp.getApiIxnotor().languageApi("Bearer " + token, "application/json").enqueue(new Callback<LanguageResponse>() {
            @Override
            public void onResponse(@NonNull Call<LanguageResponse> call, @NonNull Response<LanguageResponse> response) {
                try {
                    // A null body or a null language list throws inside the try and is only
                    // logged, so the saved language stays as it was.
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        for (DataLanguageResponse dataLanguageResponse : response.body().getDataLanguageResponse()) {
                            // If several entries are marked selected, each one overwrites the
                            // previous, so the last one in the list is kept.
                            if (dataLanguageResponse.isSelected()) {
                                ixnotorPreference.saveSetLanguage(dataLanguageResponse.getLangId());
                                ixnotorPreference.saveSetIsoLanguage(dataLanguageResponse.getIsoCode());
                            }
                        }
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LanguageResponse> call, @NonNull Throwable t) {
                IxnotorLog.printStackTrace(t);
            }
        });
    }

    /**
     * Shows on the chat icon whether the inquiry's chat has unread messages.
     */
    public void getIndicatorChat(String requestId, ImageView imageChat) {
        // The token is read from IxnotorPreference when the call is made; with none saved, string
        // concatenation makes the header "Bearer null".
        IxnotorApp.getApiIxnotor().indicatorChatInquiryApi("Bearer " + ixnotorPreference.getToken(), "application/json", requestId)
                .enqueue(new Callback<IndicatorChatResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<IndicatorChatResponse> call, @NonNull Response<IndicatorChatResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body().isSuccess()) {
                                // Only exactly "0" means nothing unread; any other value, such as
                                // "3", shows the unread icon, and a null value throws and leaves
                                // the icon unchanged.
                                if (response.body().getDataIndicator().equals("0")) {
                                    imageChat.setImageResource(R.drawable.ic_chat_base);
                                } else {
                                    imageChat.setImageResource(R.drawable.ic_chat_unread_base);
                                }
                            }
                        } catch (Exception e) {
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<IndicatorChatResponse> call, @NonNull Throwable t) {
                        IxnotorLog.printStackTrace(t);
                    }
                });
    }

    public void getDataCleaningUnit(String inqType, String unitType) {
        // Only the response code is logged; the prices in the body are not kept.
        IxnotorApp.getApiIxnotor().cleaningUnitApi("Bearer " + ixnotorPreference.getToken(), "application/json", inqType, null, unitType)
                .enqueue(new Callback<PriceHouseKeepingResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PriceHouseKeepingResponse> call, @NonNull Response<PriceHouseKeepingResponse> response) {
                        IxnotorLog.i("Cleaning unit prices answered " + response.code());
                    }

                    @Override
                    public void onFailure(@NonNull Call<PriceHouseKeepingResponse> call, @NonNull Throwable t) {
                        IxnotorLog.printStackTrace(t);
                    }
                });
    }
}
