/*
 * Shows the opening screen in immersive fullscreen while an intro track plays, and moves on to
 * Reklam2 when skip is called. skip plays a second sound that releases itself when it completes,
 * starts Reklam2 and finishes this screen. onDestroy then releases the intro player.
 */
package com.dorlaria.mustafa;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.VideoView;

public class StartScreen extends AppCompatActivity {

    private ProgressBar progressBarAnimation;
    private VideoView mVideoview;
    private ObjectAnimator progressAnimator;
    MediaPlayer menu;
    MediaPlayer giris;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);
        // giris plays while the screen is open. menu is used only as the click sound in skip.
        menu = MediaPlayer.create(this,R.raw.menug);
        giris = MediaPlayer.create(this,R.raw.leftmusic);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        giris.start();
        getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                SYSTEM_UI_FLAG_LAYOUT_STABLE|
                SYSTEM_UI_FLAG_FULLSCREEN|
                SYSTEM_UI_FLAG_IMMERSIVE_STICKY|
                SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    /**
     * Release of the menu player is left to its own completion listener. onDestroy releases only
     * giris, and this sound can keep playing after the activity is gone.
     */
    public void skip(View view) {
        menu.start();
        menu.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        startActivity(new Intent(StartScreen.this,Reklam2.class));
        // Finishing removes this screen from the back stack, so it is not below Reklam2.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releasing giris also stops the intro track if it is still playing.
        giris.release();
        super.onDestroy();
    }

}
