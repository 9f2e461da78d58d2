/*
 * Resolves the app's launcher intent to an activity class and checks that it is StartScreen. It
 * then opens that class with the intent and checks that skip is shown and giris is playing.
 * Clicking skip must start the menu player, open Reklam2 and finish the start screen.
 */
package com.dorlaria.mustafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartScreenTest extends ScreenTest {

    @Test
    public void launcherStartsIntroWithMusicAndSkipOpensCampaigns() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = packages.getLaunchIntentForPackage("com.dorlaria.mustafa");
        Class<? extends Activity> launched =
                Class.forName(packages.resolveActivity(launch, 0).activityInfo.name).asSubclass(Activity.class);
        assertEquals(StartScreen.class, launched);

        StartScreen start = (StartScreen) open(launched, launch);
        assertTrue(start.findViewById(R.id.skip).isShown());
        assertTrue(start.giris.isPlaying());

        click(start, R.id.skip);
        assertTrue(start.menu.isPlaying());
        opened(start, Reklam2.class);
        assertTrue(start.isFinishing());
    }
}
