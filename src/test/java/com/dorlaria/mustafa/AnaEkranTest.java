/*
 * Checks the anaEkran menu under Robolectric. On open it plays a raw video in videoView4. Each of
 * the four mode buttons leaves the menu player playing, shows its own picked drawable while the
 * others show their unpicked ones, and keeps only its own text visible. The next button opens
 * selectmap and finishes the menu.
 */
package com.dorlaria.mustafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

public class AnaEkranTest extends ScreenTest {

    @Test
    public void opensPlayingTheBackgroundVideoItNamesById() {
        anaEkran menu = open(anaEkran.class);
        ShadowVideoView video = shadowOf((VideoView) menu.findViewById(R.id.videoView4));
        assertEquals("android.resource://com.dorlaria.mustafa/2131558403", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("raw", menu.getResources().getResourceTypeName(2131558403));
    }

    @Test
    public void eachModeButtonPicksItselfAndShowsOnlyItsText() {
        anaEkran menu = open(anaEkran.class);
        int[] buttons = {R.id.button2, R.id.button5, R.id.button3, R.id.button6};
        int[] texts = {R.id.singletext, R.id.versustext, R.id.survivaltext, R.id.scavanletext};
        int[] picked = {R.drawable.singleplayer, R.drawable.playversuslog, R.drawable.survivalmod, R.drawable.scavangemode};
        int[] notPicked = {R.drawable.singleplayerex, R.drawable.versusex, R.drawable.survivalmodex, R.drawable.svangeex};
        for (int mode = 0; mode < buttons.length; mode++) {
            // Pauses first, so isPlaying afterwards proves that the click itself started the menu
            // player.
            menu.menu.pause();
            click(menu, buttons[mode]);
            assertTrue(menu.menu.isPlaying());
            for (int other = 0; other < buttons.length; other++) {
                // The arrays run parallel by index. For mode 1 the versus button must show
                // playversuslog, the other three their unpicked drawables, and only versustext
                // stays visible.
                assertEquals((other == mode ? picked : notPicked)[other],
                        shadowOf(menu.findViewById(buttons[other]).getBackground()).getCreatedFromResId());
                assertEquals(other == mode ? View.VISIBLE : View.INVISIBLE, menu.findViewById(texts[other]).getVisibility());
            }
        }
    }

    @Test
    public void nextOpensMapSelection() {
        anaEkran menu = open(anaEkran.class);
        click(menu, R.id.next);
        open(selectmap.class, opened(menu, selectmap.class));
        assertTrue(menu.isFinishing());
    }
}
