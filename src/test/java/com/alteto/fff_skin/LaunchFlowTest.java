/*
 * Drives the splash's launch flow under Robolectric with a remote config served from a file. Each
 * test writes a JSON text, points the remote.config.file property at it, launches Splash, and
 * settles the main looper and the dialog threads. It then checks the dialog texts, the next
 * started activity and the saved config. The cases cover a current version, a newer one, the MOVE
 * flag, no network, and a config that cannot be read as a model.
 */
package com.alteto.fff_skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elitepass.fskin.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /** Serves stubs/remote-config.json with the given response_data members changed. */
    static void serve(String... members) throws Exception {
        // The stub is read relative to the working directory, and each serve starts from it, so
        // members that a test does not change keep their stub values.
        JsonObject root = JsonParser.parseReader(new FileReader("stubs/remote-config.json")).getAsJsonObject();
        // members alternate a name and a JSON text; each value is parsed as JSON, so a string
        // value carries its own quotes, and an odd count reads past the array's end.
        for (int i = 0; i < members.length; i += 2) {
            root.getAsJsonObject("response_data").add(members[i], JsonParser.parseString(members[i + 1]));
        }
        serveText(root.toString());
    }

    static void serveText(String json) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        // Each call makes a new temp file, which is removed when the JVM exits.
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        System.setProperty("remote.config.file", file.getPath());
    }

    /** Runs the main looper and joins the threads that the dialogs start. */
    static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Unnamed threads get Java's default names, Thread-N, as the dialog holders' threads
            // do; each is joined for at most 2 s.
            if (thread.getName().startsWith("Thread-")) {
                thread.join(2000);
            }
        }
        // Idled again so that work those threads posted to the main looper runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Splash launch() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        settle();
        return splash;
    }

    static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertOpensHome(Splash splash) {
        // getNextStartedActivity consumes the intent, so each call sees the next activity started.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void tap(Dialog dialog, int id) throws InterruptedException {
        dialog.findViewById(id).performClick();
        settle();
    }

    @Test
    public void currentVersionSavesTheConfigAndOpensHome() throws Exception {
        serve("title", "\"Saved\"");
        Splash splash = launch();
        assertOpensHome(splash);
        assertEquals("Saved", MyApplication.loadUpdateModel(splash).getTitle());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWithSkip() throws Exception {
        serve("version", "2", "title", "\"New\"", "description", "\"Better\"", "buttonName", "\"Get it\"",
                "buttonSkip", "\"Later\"");
        Splash splash = launch();
        // Once launch has settled, the update dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New", text(dialog, R.id.txtName));
        assertEquals("Better", text(dialog, R.id.txtDes));
        assertEquals("Get it", text(dialog, R.id.btnUpdate));
        assertEquals("Later", text(dialog, R.id.btnSkip));
        tap(dialog, R.id.btnSkip);
        assertOpensHome(splash);
        // Skipping still saves the fetched model, here with version 2.
        assertEquals(2, MyApplication.loadUpdateModel(splash).getVersion());
    }

    @Test
    public void updateOpensThisAppsStorePage() throws Exception {
        serve("version", "2");
        Splash splash = launch();
        tap(ShadowDialog.getLatestDialog(), R.id.btnUpdate);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.elitepass.fskin"), store.getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void moveFlagShowsTheUpdateDialogWithoutSkipAndOpensTheLink() throws Exception {
        serve("flag", "\"MOVE\"", "link", "\"https://example.com/new-app\"", "title", "\"\"",
                "buttonName", "\"\"");
        Splash splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // MOVE hides skip; the test also expects an empty title to hide txtName and an empty
        // button name to fall back to Update.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnSkip).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.txtName).getVisibility());
        assertEquals("Update", text(dialog, R.id.btnUpdate));
        tap(dialog, R.id.btnUpdate);
        assertEquals(Uri.parse("https://example.com/new-app"), shadowOf(splash).getNextStartedActivity().getData());
    }

    @Test
    public void noNetworkShowsTheErrorAndRetryGoesOnOnceItIsBack() throws Exception {
        serve();
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        // With no active network, errorCode gives 103, whose dialog the test expects to be titled
        // No Internet Connection.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Splash splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection", text(dialog, R.id.tv_title));
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        // The network comes back before Retry, which the test expects to fetch again and open
        // Home.
        tap(dialog, R.id.tv_retry);
        assertOpensHome(splash);
    }

    @Test
    public void badConfigShowsError101AndRetryFetchesTheCorrectedOne() throws Exception {
        serveText("{\"other\": \"x\"}");
        launch();
        assertEquals("Something wrong !!", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
        // Reset so that getLatestDialog returns the second launch's dialog, not the first's.
        ShadowDialog.reset();
        serveText("{\"response_data\": \"not a model\"}");
        Splash splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Something wrong !!", text(dialog, R.id.tv_title));
        // The stub is served again before Retry, so the retried fetch gets a valid model.
        serve();
        tap(dialog, R.id.tv_retry);
        assertOpensHome(splash);
    }
}
