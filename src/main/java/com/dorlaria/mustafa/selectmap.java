/*
 * Shows the activity_selectmap layout full screen, with the same window setup as aykayit. After
 * setContentView, onCreate sets FLAG_FULLSCREEN on the window, which ScreenTest.open checks. It
 * also sets system UI flags for sticky immersive mode, so both bars are hidden, content is laid
 * out behind them with stable insets, and a swipe shows the bars only until they hide again.
 */
package com.dorlaria.mustafa;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class selectmap extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectmap);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                SYSTEM_UI_FLAG_LAYOUT_STABLE|
                SYSTEM_UI_FLAG_FULLSCREEN|
                SYSTEM_UI_FLAG_IMMERSIVE_STICKY|
                SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
