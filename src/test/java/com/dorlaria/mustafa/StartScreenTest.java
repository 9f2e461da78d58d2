package com.dorlaria.mustafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Before
    public void knowTheMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void launcherStartsIntroWithMusicAndSkipOpensCampaigns() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorlaria.mustafa");
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launched = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        assertEquals(StartScreen.class, launched);

        StartScreen start = (StartScreen) Robolectric.buildActivity(launched, launch).setup().get();
        assertTrue(start.findViewById(R.id.skip).isShown());
        assertTrue(start.giris.isPlaying());

        start.findViewById(R.id.skip).performClick();
        assertTrue(start.menu.isPlaying());
        assertEquals(Reklam2.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
