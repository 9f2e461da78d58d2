/*
 * Drives a mode-selection menu with a bundled background video playing behind four mode buttons
 * and their captions. Each of the four select handlers plays a click sound, gives the chosen
 * button its highlighted background and the other three their alternate one, and shows only the
 * chosen caption. After any tap, exactly one mode looks selected. next plays the sound, opens
 * selectmap and finishes this screen. No selection is kept in a field; the choice exists only in
 * the button backgrounds and caption visibility.
 */
package com.dorlaria.mustafa;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

public class anaEkran extends AppCompatActivity {

    private VideoView msVideoview ;
    Button playsingle,playscavange,playversus,playsurvival;
    MediaPlayer menu;
    TextView single,survival,scavange,versus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ana_ekran);
        msVideoview = findViewById(R.id.videoView4);

        // An android.resource URI built from the package name and the raw resource id lets
        // VideoView play a file bundled with the app.
        Uri uri = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.arkaplan);

        msVideoview.setVideoURI(uri);
        msVideoview.start();

        // The ids map to modes as follows: button2 single, button5 versus, button3 survival,
        // button6 scavange. The handlers below depend on this pairing.
        playsingle = findViewById(R.id.button2);
        playversus = findViewById(R.id.button5);
        playsurvival = findViewById(R.id.button3);
        playscavange = findViewById(R.id.button6);
        menu = MediaPlayer.create(this,R.raw.menug);
        single = findViewById(R.id.singletext);
        versus = findViewById(R.id.versustext);
        survival = findViewById(R.id.survivaltext);
        scavange = findViewById(R.id.scavanletext);
        // The window flag hides the status bar, and the decor flags also hide navigation. Sticky
        // immersive mode lets a swipe show the bars briefly.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                SYSTEM_UI_FLAG_LAYOUT_STABLE|
                SYSTEM_UI_FLAG_FULLSCREEN|
                SYSTEM_UI_FLAG_IMMERSIVE_STICKY|
                SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }
    /**
     * Each handler sets all four backgrounds and all four captions, not just the chosen one. This
     * way the order of taps can never leave two modes highlighted.
     */
    public void single(View view) {
        // Calling start again after playback completes replays the click from the beginning. This
        // is how one player serves every tap.
        menu.start();
        playsingle.setBackgroundResource(R.drawable.singleplayer);
        playversus.setBackgroundResource(R.drawable.versusex);
        playsurvival.setBackgroundResource(R.drawable.survivalmodex);
        playscavange.setBackgroundResource(R.drawable.svangeex);
        versus.setVisibility(View.INVISIBLE);
        single.setVisibility(View.VISIBLE);
        survival.setVisibility(View.INVISIBLE);
        scavange.setVisibility(View.INVISIBLE);
    }

    public void versus(View view) {
        menu.start();
        playsingle.setBackgroundResource(R.drawable.singleplayerex);
        playversus.setBackgroundResource(R.drawable.playversuslog);
        playsurvival.setBackgroundResource(R.drawable.survivalmodex);
        playscavange.setBackgroundResource(R.drawable.svangeex);
        versus.setVisibility(View.VISIBLE);
        single.setVisibility(View.INVISIBLE);
        survival.setVisibility(View.INVISIBLE);
        scavange.setVisibility(View.INVISIBLE);
    }

    public void survival(View view) {
        menu.start();
        playsingle.setBackgroundResource(R.drawable.singleplayerex);
        playversus.setBackgroundResource(R.drawable.versusex);
        playsurvival.setBackgroundResource(R.drawable.survivalmod);
        playscavange.setBackgroundResource(R.drawable.svangeex);
        versus.setVisibility(View.INVISIBLE);
        single.setVisibility(View.INVISIBLE);
        survival.setVisibility(View.VISIBLE);
        scavange.setVisibility(View.INVISIBLE);
    }

    public void scavange(View view) {
        menu.start();
        playsingle.setBackgroundResource(R.drawable.singleplayerex);
        playversus.setBackgroundResource(R.drawable.versusex);
        playsurvival.setBackgroundResource(R.drawable.survivalmodex);
        playscavange.setBackgroundResource(R.drawable.scavangemode);
        versus.setVisibility(View.INVISIBLE);
        single.setVisibility(View.INVISIBLE);
        survival.setVisibility(View.INVISIBLE);
        scavange.setVisibility(View.VISIBLE);
    }

    /**
     * The completion listener releases the player once the sound ends. The activity finishes right
     * after, and nothing else here releases menu.
     */
    public void next(View view) {
        menu.start();
        menu.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        startActivity(new Intent(anaEkran.this,selectmap.class));
        // Finishing means back from selectmap does not return to this menu.
        finish();
    }
}
