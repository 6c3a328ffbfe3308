package com.pro.hafiz.alquran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): runs the app in Robolectric as Android does. It takes the launch intent
 * from the compiled manifest, starts that activity, lets the looper and the clock run, starts each
 * activity that the running one starts in turn, and writes a PNG of every screen to target/screens/.
 * Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage resolves the launcher activity from the manifest. It returns
        // null when there is none, and then the loop below never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // A null next intent ends the walk. The cap of 10 screens ends a chain of screens that
        // keeps opening further screens.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                // A class named in the manifest but not compiled ends the walk quietly. PNGs
                // already written for earlier screens stay.
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("AppStart: could not start " + name + ": not in the build yet");
                return;
            }
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Five idled seconds of looper time let delayed posts run, such as the splash's
            // one-second timer, before the test asks for the next screen.
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // a screen that hands over from a background thread (DatabaseActivity copies the
            // databases first) gets up to 10 s of real time
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Background threads run on real time, not on the paused looper clock, so this waits
            // in real time. Each 100 ms round also idles the looper, so a hand-over posted back to
            // the main thread gets delivered.
            for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
            }
            // Names start with the step number so the files sort in start order, e.g.
            // 1-SplashScreenConfig.png, 2-DatabaseActivity.png.
            File png = new File(dir, screen + "-" + cls.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("AppStart: " + name + " -> " + png);
            intent = next;
        }
    }

    private static void save(View root, File file) throws Exception {
        // A view that was never laid out has width and height 0, and createBitmap rejects a zero
        // size. Such a view is drawn on a 480 x 800 bitmap instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
