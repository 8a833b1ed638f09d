/*
 * Follows the app's launch chain in one test. start builds each activity from the intent the
 * previous one fired. show then lets main-looper work run for a second, prints the visible texts
 * and saves a PNG of the decor view. The loop follows started intents until none is left. On the
 * guide screen it jumps to the third page and presses that page's button, which starts the next
 * hop.
 */
package cn.com.zenvifen.ltoa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a person would, with Robolectric as its host: the stand-in server, then the
 * manifest's launcher activity, the 2 s splash, the first-run guide (swiped to its last page,
 * whose button is tapped) and home. Each screen's texts are printed and its picture is written
 * to target/screens/. Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Prints the server's base address so the requests behind each screen can be matched to
        // it.
        System.out.println("stand-in server: " + Waits.SERVER.url(""));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(intent);
        // Advances the main looper's clock by 2 s, so work delayed by that much runs and records
        // its next started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // At most 10 hops, so screens that keep starting one another cannot loop forever. Each
        // pass takes the next intent the current activity started.
        for (int step = 0; step < 10 && (intent = shadowOf(activity).getNextStartedActivity()) != null; step++) {
            activity = start(intent);
            ViewPager guide = activity.findViewById(R.id.vp_guide);
            if (guide != null && !activity.isFinishing()) {
                // Index 2 is the third page. false skips the scroll animation, so the page is
                // current at once.
                guide.setCurrentItem(2, false);
                show(activity, "guide-last-page");
                activity.findViewById(R.id.button_go_back).performClick();
            }
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The class is loaded by name from the intent's component. asSubclass throws
        // ClassCastException for a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        show(activity, type.getSimpleName());
        return activity;
    }

    private static void show(Activity activity, String name) throws Exception {
        // a second for the screen's server answers, which land on the main looper
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + (activity.isFinishing() ? " (finishing)" : "") + ":" + texts);
        // Needs the decor view laid out, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // An existing directory is kept. A second screen with the same name overwrites the earlier
        // PNG.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view is skipped with its whole subtree. Texts are gathered depth first,
        // in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
