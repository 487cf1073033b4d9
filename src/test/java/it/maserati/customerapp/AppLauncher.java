/*
 * Runs the app under Robolectric with native graphics and records each screen it reaches. A local
 * backend server is started, and Repository is pointed at its base and time-zone URLs. The
 * launcher activity is then resolved from the package manager. Each activity is built from the
 * intent the previous one started, and the main looper runs until a new start appears or the wait
 * ends. Each screen's visible texts are printed and a PNG is written. The walk stops at ten
 * screens, when nothing new starts, or when the class is absent, and the server is stopped in a
 * finally block.
 */
package it.maserati.customerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import app.auth.Repository;
import stubs.backend.BackendStandIn;

/**
 * The start command (README): starts the app under Robolectric as Android would, the manifest's Application and then
 * its launcher activity, follows each activity the app starts, prints each screen's class and visible texts and
 * writes a PNG of each screen under target/screens. Not a test: surefire's default includes do not match its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Bounds the walk: screen counts from 1, so at most screens 1 to 10 are built even if each one
     * starts another.
     */
    private static final int MAX_SCREENS = 10;
    /**
     * Per-screen wall-clock wait; each pass sleeps 50 ms, so at most 300 passes fit in it.
     */
    private static final long WAIT_MS = 15000;

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        BackendStandIn backend = BackendStandIn.start();
        // Both URLs are set before any activity is built, so the first screen's requests already
        // reach the local server.
        Repository.setBaseUrl(backend.baseUrl());
        Repository.setTimeZoneBaseUrl(backend.timeZoneBaseUrl());
        System.out.println("Backend stand-in: " + backend.baseUrl());
        try {
            run();
        } finally {
            // Stops the server even when a screen throws.
            backend.stop();
        }
    }

    private void run() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first launcher match is used; an empty result would throw here.
        String launcher = launchers.get(0).activityInfo.name;
        // setClassName changes main itself, so the first screen's intent is main.
        Intent next = main.setClassName(RuntimeEnvironment.getApplication(), launcher);
        for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // A component class absent from the classpath ends the walk without failing the
                // run.
                System.out.println("Not in the build yet: " + next.getComponent().getClassName());
                return;
            }
            // setup() takes the activity through create, start and resume and makes it visible,
            // with next as its intent.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // The screen loads over the network and animates: run the main looper until it starts the next one.
            next = null;
            // The pass ends at the first started intent or at the deadline; a null next then ends
            // the outer loop once this screen is recorded.
            for (long end = System.currentTimeMillis() + WAIT_MS; next == null && System.currentTimeMillis() < end; ) {
                // idleFor moves the paused looper's clock 100 ms, running due delayed work; the
                // real sleep gives background threads time to post results.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
                // The started intent is taken off the queue, so each is seen once.
                next = shadowOf(activity).getNextStartedActivity();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen " + screen + ": " + type.getName());
            printTexts(root);
            // The file joins number and simple name, e.g. screen 3 of type a.b.Home gives
            // 3-Home.png.
            writePng(root, new File("target/screens/" + screen + "-" + type.getSimpleName() + ".png"));
        }
    }

    private static void printTexts(View view) {
        // An INVISIBLE or GONE view drops its whole subtree, since none of its children are shown.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; groups are walked depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // A view not laid out has zero size, which createBitmap rejects, so 1080 by 1920 is used
        // then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file);
    }
}
