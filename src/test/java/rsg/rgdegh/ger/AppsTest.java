/*
 * Runs the same Robolectric checks against each of the five app packages, loading MainActivity and
 * Ekran2 by name so one class covers them all. Each test starts MainActivity through setup(), then
 * reads its private fields by reflection and counts log lines to see what the touch handler did.
 * Log counts add up over the steps of one test.
 */
package rsg.rgdegh.ger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The three jobs of each of the five apps, through the app's own MainActivity. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AppsTest {

    /**
     * The one parameter is the last package segment, and the run name {0} shows it so a failure
     * names the app.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> apps() {
        return Arrays.asList(new Object[][] {
            {"ihabyby21"}, {"miyahdghdhdhs"}, {"musskjlfd"}, {"rayhinnshshs"}, {"senacepkjg"}});
    }

    private final String app;

    public AppsTest(String app) {
        this.app = app;
    }

    /**
     * asSubclass throws ClassCastException if the class found by name is not an Activity.
     */
    private Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        return Class.forName("rsg.rgdegh.ger." + app + "." + name).asSubclass(Activity.class);
    }

    private Activity startMain() throws ClassNotFoundException {
        // setup() takes the activity through create, start, resume and becoming visible, so
        // onCreate has run when it returns.
        return Robolectric.buildActivity(screen("MainActivity")).setup().get();
    }

    private static Object field(Activity main, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the concrete activity, not inherited ones,
        // and setAccessible lets a private one be read.
        Field field = main.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(main);
    }

    @Test
    public void startPlaysTheBundledVideo() throws Exception {
        VideoView video = startMain().findViewById(R.id.videoView);

        // The URI must name the rsg.rgdegh.ger package and the raw resource id, which all five
        // apps share through this R.
        assertEquals("android.resource://rsg.rgdegh.ger/" + R.raw.vvvv, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void touchesShowTheInterstitialByTheirCountWhilePlaying() throws Exception {
        Activity main = startMain();
        VideoView video = main.findViewById(R.id.videoView);
        // Held to tell by identity when the activity swaps in a new InterstitialAd and when it
        // keeps the old one.
        Object loadedAtStart = field(main, "mInterstitialAd");

        touch(video, 1); // count 0 shows the interstitial that the start loaded
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertSame(loadedAtStart, field(main, "mInterstitialAd"));

        touch(video, 26); // count 26 finds it used up, so it logs and requests one
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        // The activity logs under tag TAG when it finds no loaded interstitial; this is the first
        // such line.
        assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        Object requestedAt26 = field(main, "mInterstitialAd");
        assertNotSame(loadedAtStart, requestedAt26);

        touch(video, 4); // count 30 requests another
        Object requestedAt30 = field(main, "mInterstitialAd");
        assertNotSame(requestedAt26, requestedAt30);

        touch(video, 22); // count 52 shows it
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());

        video.pause();
        touch(video, 26); // counts 53 to 78 only count
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
        assertSame(requestedAt30, field(main, "mInterstitialAd"));
        // One touch, then 26, 4, 22 and 26 more make 79, so every touch counts whether or not the
        // video plays.
        assertEquals(79, field(main, "touchCount"));
    }

    private static void touch(VideoView video, int times) {
        for (int i = 0; i < times; i++) {
            // A fresh ACTION_DOWN at (10, 10) for each touch; the listener is called directly
            // rather than through event dispatch.
            MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
            assertFalse("the event is left to the VideoView", shadowOf(video).getOnTouchListener().onTouch(video, event));
        }
    }

    @Test
    public void backOpensEkran2AndFinishes() throws Exception {
        Activity main = startMain();

        main.onBackPressed();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen("Ekran2").getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Starting Ekran2 with that intent checks that it stays open rather than finishing at
        // once.
        assertFalse(Robolectric.buildActivity(screen("Ekran2"), next).setup().get().isFinishing());
    }
}
