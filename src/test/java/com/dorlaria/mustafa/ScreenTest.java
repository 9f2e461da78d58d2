/*
 * Base class for the screen tests under Robolectric. open runs setup on a new activity and asserts
 * it is shown and full screen. click performs a view's click and then drains the main looper, so
 * posted work runs. opened takes the next started intent and checks its target class.
 */
package com.dorlaria.mustafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs the screens under Robolectric: media it can play, and Android's ways of opening and clicking. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void knowTheMedia() {
        // Runs before each test and gives every data source a 1000 ms duration with no preparation
        // delay, so the screens' players can load any source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the activity opened next, which must be the given one. */
    static Intent opened(Activity activity, Class<? extends Activity> screen) {
        // Takes the intent off the shadow's queue, so repeated calls check successive starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
