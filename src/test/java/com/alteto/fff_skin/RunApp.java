/*
 * Drives the app as a manual session would. It keeps its own stack of activity controllers, opens
 * each activity the app starts inside its own package, and drops finished ones. After every tap it
 * renders the front window to a numbered PNG and prints its visible texts; a showing dialog counts
 * as the front window before the activity.
 */
package com.alteto.fff_skin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a phone would and taps, in order, the views named by the system property
 * taps ("back" presses back), printing and saving under target/screens/ what is in front after
 * each step. It asserts nothing: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The top of the stack is the front activity; open pushes, and show removes finished screens
     * from anywhere in the stack.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Counts saved screenshots; with zero-padded names such as 00-start.png, the files sort in
     * step order.
     */
    private int step;

    @Test
    public void run() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show("start");
        // An unset property splits into one blank string, which is skipped, so the run only shows
        // the start screen.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank()) {
                continue;
            }
            if (tap.equals("back")) {
                // Back goes to the front activity, even while a dialog is showing.
                screens.peek().get().onBackPressed();
            } else {
                View view = front().findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
                // A name with no matching view in front is printed and skipped, with no screenshot
                // and no step.
                if (view == null) {
                    System.out.println("No view " + tap + " in front");
                    continue;
                }
                view.performClick();
            }
            show(tap);
        }
    }

    private void open(Intent intent) throws Exception {
        // asSubclass throws if the started component is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so that show can draw it.
        screens.push(Robolectric.buildActivity(screen, intent).setup().visible());
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View front() {
        Dialog dialog = dialog();
        return (dialog != null ? dialog.getWindow() : screens.peek().get().getWindow()).getDecorView();
    }

    /** Lets the app settle, then prints and saves what is in front. */
    private void show(String tap) throws Exception {
        // Runs three rounds, since settling may start new activities or finish old ones, and
        // opening one may start or finish others in turn.
        for (int round = 0; round < 3; round++) {
            LaunchFlowTest.settle();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // A null component or another package, such as a store page or a link, is only
                // printed.
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    open(next);
                } else {
                    System.out.println("Opens outside the app: " + next);
                }
            }
            // The lifecycle chain returns the controller, never null, so each finishing screen is
            // torn down and removed in one step.
            screens.removeIf(screen -> screen.get().isFinishing() && screen.pause().stop().destroy() != null);
        }
        if (screens.isEmpty()) {
            System.out.println("== " + tap + ": the app has closed");
            return;
        }
        View front = front();
        // The name is the front activity's class, with a note when a dialog covers it.
        String name = screens.peek().get().getClass().getSimpleName() + (dialog() != null ? " with a dialog" : "");
        List<String> texts = new ArrayList<>();
        collectTexts(front, texts);
        System.out.println("== " + tap + ": " + name + " " + texts);
        Bitmap bitmap = Bitmap.createBitmap(front.getWidth(), front.getHeight(), Bitmap.Config.ARGB_8888);
        front.draw(new Canvas(bitmap));
        // Example: the third saved screen, for tap imgGunSkins, is 02-imgGunSkins.png.
        File file = new File("target/screens", String.format("%02d-%s.png", step++, tap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Walks depth first, so texts print in view-tree order; buttons are TextViews, so their
        // labels are included, while hidden or empty ones are left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
