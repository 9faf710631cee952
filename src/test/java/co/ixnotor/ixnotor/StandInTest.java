package co.ixnotor.ixnotor;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import backend.Backend;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.ixnotor.activity.CodeOtpActivity;

/** Base of the screen tests: the backend stand-in on the base_url port, login and waiting on the main looper. */
public abstract class StandInTest {
    /**
     * The seeded tenant's number; logIn signs in with it.
     */
    public static final String PHONE = "081234567890";
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Fixed port that base_url points at. Two test classes running at once would clash on it.
        backend = Backend.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * ButterKnife takes no click until the main looper has run once since the last, and a call still
     * running would answer into the next test: let them end, so the next test's clicks count.
     */
    @After
    public void settleCalls() {
        settle();
    }

    /** Idles the main looper until the condition holds: the stand-in answers on another thread. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling first lets answers already posted to the main thread land before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Runs the test on the stand-in's seed as changed here, for data the seed lacks (a photo, more rows), then on the seed again. */
    public static void withSeed(Consumer<JsonObject> change, ThrowingRunnable test) throws Throwable {
        JsonObject seed;
        // The seed file is read fresh on every call, so changes from one test never stack onto the
        // next.
        try (FileReader reader = new FileReader(Backend.SEED)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        change.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes("UTF-8"));
        backend.stop();
        backend = Backend.start(18080, file.toString());
        Files.delete(file);
        try {
            test.run();
        } finally {
            backend.stop();
            backend = Backend.start(18080);
        }
    }

    /** Waits until the app has no call running or waiting and every answer has reached the screen. */
    public static void settle() {
        // Reads the app's private static client by reflection. Renaming "okHttpClient" breaks
        // every test that settles.
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getStaticField(IxnotorApp.class, "okHttpClient")).dispatcher();
        // A call can be off the dispatcher while its answer still waits on the looper, so both
        // conditions are needed.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Takes these steps with a port in the stand-in's place that takes the calls and never answers, then lets the calls fail. */
    public static void callsFailAfter(Runnable steps) throws Exception {
        backend.stop();
        // The port accepts connections into its backlog but never answers, so the app's calls hang
        // rather than fail at once.
        try (ServerSocket silent = new ServerSocket(18080, 50, InetAddress.getLoopbackAddress())) {
            steps.run();
            // Closing before settle fails the hanging calls. Otherwise settle would wait for calls
            // that only the later close of the try block could end, until it timed out.
            silent.close();
            settle();
        } finally {
            backend = Backend.start(18080);
        }
    }

    /** Measures and lays out the list at a phone's width with room for every row, so each row is a child view. */
    public static RecyclerView laidOut(RecyclerView list) {
        // Exact phone width and an unbounded height, so no row falls outside the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Row 2 once the list is narrowed to its first row with no view cache (a long list on a phone) and scrolled two rows: row 0's view, bound again. */
    public static View recycledRow(RecyclerView list) {
        laidOut(list);
        View first = list.getChildAt(0);
        int height = first.getHeight();
        // For example, rows of 100 and 120 pixels give a scroll of 220, which puts row 2 at the
        // top.
        int twoRows = height + list.getChildAt(1).getHeight();
        // With no view cache, row 0's view goes straight to the recycled pool once scrolled off,
        // so row 2 has to reuse it.
        list.setItemViewCacheSize(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        list.scrollBy(0, twoRows);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertSame(first, row);
        return row;
    }

    /** Asserts that the row's picture is the layouts' empty image, as on a row of an item without one. */
    public static void showsTheEmptyImage(View row, int imageId) {
        // Constant states are compared because each getDrawable call may return a new instance of
        // the same image.
        assertSame(row.getContext().getDrawable(R.drawable.ic_image_empty).getConstantState(),
                ((ImageView) row.findViewById(imageId)).getDrawable().getConstantState());
    }

    /** The bytes the stand-in serves at this link. */
    public static byte[] served(String link) throws IOException {
        try (InputStream in = new URL(link).openStream()) {
            return in.readAllBytes();
        }
    }

    public static void waitForToast(String text) {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text));
    }

    /** Logs the seeded tenant in through the one-time-code screen, which keeps the token, tenant id and profile. */
    public static void logIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeOtpActivity.class).putExtra("phoneNumber", PHONE);
        CodeOtpActivity codeOtp = Robolectric.buildActivity(CodeOtpActivity.class, intent).setup().get();
        // The count is taken before the resend, so the wait below sees a new code rather than an
        // earlier one.
        int sent = Backend.stored("sent_codes") == null ? 0 : Backend.stored("sent_codes").getAsJsonArray().size();
        codeOtp.findViewById(R.id.tv_resend).performClick();
        waitFor(() -> Backend.stored("sent_codes") != null && Backend.stored("sent_codes").getAsJsonArray().size() > sent);
        // The newest sent code is the last entry.
        JsonArray codes = Backend.stored("sent_codes").getAsJsonArray();
        ((EditText) codeOtp.findViewById(R.id.et_code)).setText(codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        codeOtp.findViewById(R.id.btn_verify).performClick();
        // The one-time-code screen finishes only once the login has gone through.
        waitFor(codeOtp::isFinishing);
        // The login starts the launcher again: take that off, so a test sees what its own screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
