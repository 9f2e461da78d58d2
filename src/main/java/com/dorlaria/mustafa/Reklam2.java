/*
 * Runs a fullscreen screen that plays background music, lets the user share an app link, watch
 * interstitial ads to advance a counter, and buy one of three in-app products through the Play
 * Billing client. onCreate sets things up in order: sounds, immersive flags, layout, view binding,
 * the share and ad buttons, the first ad load, OneSignal push setup and then the billing
 * connection. The ad cycle is a loop. loadInterstitial disables the ad button, and the ad listener
 * enables it again once loading ends either way. Closing an ad, or pressing while none is ready,
 * calls goToNextLevel, which bumps mLevel, updates the label and loads a fresh ad. Purchase
 * results come back through onPurchasesUpdated, which consumes each purchase and shows a styled
 * toast.
 */
package com.dorlaria.mustafa;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

import java.util.List;

public class Reklam2 extends AppCompatActivity implements PurchasesUpdatedListener {


    /**
     * mLevel is reset to this value in onCreate. Because goToNextLevel pre-increments, the first
     * finished ad cycle shows 1.
     */
    private static final int START_LEVEL = 0;
    /**
     * The current ad. goToNextLevel replaces it with a new instance after each cycle, so each
     * instance is loaded and shown at most once here.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView1;
    private AdView mAdView2;
    private AdView mAdView3;
    private AdView mAdView4;
    private AdView mAdView5;
    private AdView mAdView6;
    /**
     * Shows the interstitial. It is disabled while an ad request is in flight and enabled again by
     * the ad listener when loading succeeds or fails.
     */
    private Button mNextLevelButton;
    private TextView mLevelTextView;
    /**
     * Count of finished ad cycles shown in mLevelTextView. It lives only as long as this activity
     * instance, so a recreated screen starts again from START_LEVEL.
     */
    private int mLevel;
    Button paylasButton;
    /**
     * launchBillingFlow and consumeAsync both go through this client. The purchase button tied to
     * it is enabled only after setup reports OK.
     */
    private BillingClient mBillingClient;
    /**
     * menug and left are both created in onCreate and both released in onDestroy. left starts
     * playing at once.
     */
    MediaPlayer menug;
    MediaPlayer left;
    /**
     * Filled in by ButterKnife.bind in onCreate and null before that. The billing callbacks that
     * toggle it run only after binding.
     */
    @BindView(R.id.hafta)
    Button hafta;
    @BindView(R.id.ay)
    Button ay;
    @BindView(R.id.yil)
    Button yil;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setContentView. left begins playing immediately and is stopped in
        // onPause.
        menug = MediaPlayer.create(this,R.raw.menug);
        left = MediaPlayer.create(this,R.raw.leftmusic);
        left.start();
        // The window flag hides the status bar, and the decor flags below also hide navigation.
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                SYSTEM_UI_FLAG_LAYOUT_STABLE|
                SYSTEM_UI_FLAG_FULLSCREEN|
                SYSTEM_UI_FLAG_IMMERSIVE_STICKY|
                SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activicy_reklam);
        TextView besyildiz = findViewById(R.id.besyildiz);
        // bind must follow setContentView, because it looks up hafta, ay and yil in the inflated
        // layout and fails if any of them is missing.
        ButterKnife.bind(this);


        // Makes links inside this text respond to taps.
        besyildiz.setMovementMethod(LinkMovementMethod.getInstance());

        paylasButton = findViewById(R.id.paylas);
        paylasButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share intent from two joined string resources and opens the
                // system chooser so the user can pick the target app.
                Intent paylas = new Intent(Intent.ACTION_SEND);
                paylas.setType("text/plain");
                String uygulamalink = getString(R.string.paylas) + getString(R.string.linkkk);
                paylas.putExtra(Intent.EXTRA_SUBJECT, "Metin2 Mobile");
                paylas.putExtra(Intent.EXTRA_TEXT, uygulamalink);
                startActivity(Intent.createChooser(paylas, "Şununla Paylaş"));
            }
        });

        mNextLevelButton = findViewById(R.id.reklam);
        // Stays disabled until the first ad load reports a result through the listener in
        // newInterstitialAd.
        mNextLevelButton.setEnabled(false);
        mNextLevelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
            }
        });
        mLevelTextView = findViewById(R.id.level);

        mLevel = START_LEVEL;

        // The ad must exist before loadInterstitial runs, because that method calls loadAd on this
        // field.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        // OneSignal push notifications
        OneSignal.startInit(Reklam2.this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Registering this activity as the listener routes the result of every purchase flow into
        // onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).build();
        // The connection is asynchronous. These callbacks run later and switch the purchase button
        // on or off depending on the result.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode) {
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    enableOrDisableButtons(true);
                } else {
                    // Every setup code other than OK ends up here and keeps the button disabled.
                    Toast.makeText(Reklam2.this, "Ödeme sistemi için google play hesabını kontrol ediniz", Toast.LENGTH_SHORT).show();
                    enableOrDisableButtons(false);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // When the service disconnects, purchases are disabled again and the user sees a
                // toast.
                enableOrDisableButtons(false);
                Toast.makeText(Reklam2.this, "Ödeme sistemi şuanda geçerli değil", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sets the enabled state of the hafta button from the billing connection state.
     */
    private void enableOrDisableButtons(boolean b) {
        hafta.setEnabled(b);
    }

    /**
     * Each click handler passes a fixed product id to buyProduct. The id depends only on which
     * button was pressed.
     */
    @Optional
    @OnClick(R.id.hafta)
    void buyHafta(View view) {
        buyProduct("haftaa");
    }
    @Optional
    @OnClick(R.id.ay)
    void buyAy(View view) {
        buyProduct("ayy");
    }
    @Optional
    @OnClick(R.id.yil)
    void buyYil(View view) {
        buyProduct("yil");
    }



    /**
     * Opens the Play purchase sheet for a one-time (INAPP) product. The result does not come back
     * as a return value; it arrives later in onPurchasesUpdated.
     */
    private void buyProduct(String sku) {

            BillingFlowParams params = BillingFlowParams.newBuilder().setSku(sku).setType(BillingClient.SkuType.INAPP).build();
            mBillingClient.launchBillingFlow(this, params);
        }

    /**
     * Works the same way as buyProduct, but for a subscription id of type SUBS.
     */
    private void buySubscription(String subscription) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(subscription).setType(BillingClient.SkuType.SUBS).build();
        mBillingClient.launchBillingFlow(this, params);

    }



    /**
     * Called by the billing client after a purchase flow ends. With OK and a list, each purchase
     * token is consumed so the product can be bought again. Each successful consume shows its own
     * toast, so two purchases in one callback give two toasts. OK with a null list, or any other
     * code, shows the failure toast. A failed consume shows nothing.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                mBillingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(int responseCode, String s) {
                        if (responseCode == BillingClient.BillingResponse.OK) {
                            // Restyles the toast's own view with a white background and red 15sp
                            // text. android.R.id.message is the text view inside that default
                            // view.
                            Toast satin = Toast.makeText(Reklam2.this, getString(R.string.satinalmabasarili), Toast.LENGTH_LONG);
                            View view = satin.getView();
                            view.setBackgroundColor(Color.WHITE);
                            TextView toast = view.findViewById(android.R.id.message);
                            toast.setTextColor(Color.RED);
                            toast.setTextSize(15);
                            toast.setGravity(Gravity.AXIS_PULL_AFTER);
                            satin.show();

                        }

                    }
                });
            }
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            billingCanceled();
        } else {
            billingCanceled();
        }
    }

    /**
     * Shows the failure message, styled the same way as the success toast in onPurchasesUpdated.
     */
    private void billingCanceled() {
        Toast sayfa = Toast.makeText(this, getString(R.string.satinalmabasarisiz), Toast.LENGTH_LONG);
        View view = sayfa.getView();
        view.setBackgroundColor(Color.WHITE);
        TextView toast = view.findViewById(android.R.id.message);
        toast.setTextColor(Color.RED);
        toast.setTextSize(15);
        toast.setGravity(Gravity.AXIS_PULL_AFTER);
        sayfa.show();

    }

    /**
     * Builds a fresh ad with the unit id taken from resources. Its listener drives the cycle: any
     * load outcome enables the button, and closing the ad advances the level and starts the next
     * load.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.gecis));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mNextLevelButton.setEnabled(true);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The button is enabled on failure too. Pressing it then makes showInterstitial
                // skip the ad, show a toast and still advance.
                mNextLevelButton.setEnabled(true);
            }

            @Override
            public void onAdClosed() {
                goToNextLevel();
            }
        });
        return interstitialAd;
    }

    /**
     * If an ad is ready, it is shown and the level advances only when it is closed, through
     * onAdClosed. Otherwise a toast reports the problem and the level advances at once.
     */
    private void showInterstitial() {

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Toast.makeText(this, getString(R.string.yuklenemedi), Toast.LENGTH_SHORT).show();
            goToNextLevel();
        }
    }

    /**
     * Disables the button before the request so it cannot be pressed until the listener reports a
     * result.
     */
    private void loadInterstitial() {

        mNextLevelButton.setEnabled(false);

        // Registers the listed devices to receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

                .addTestDevice("2C77BA057CBFB4017357FB75ED8077E4")

                .build();

        mInterstitialAd.loadAd(adRequest);

    }

    private void goToNextLevel() {
        // Pre-increment means the label shows the new count. For example, mLevel 0 becomes 1 and
        // the label reads the son string, 1 and the tiklama string, joined by single spaces.
        mLevelTextView.setText(getString(R.string.son) + " " + ++mLevel + " " + getString(R.string.tiklama));
        // A new ad object is built instead of reusing the one just closed, and then loaded.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    /**
     * Takes a View so it can serve as a click handler. After confirmation, System.exit ends the
     * whole process at once. The negative button only dismisses the dialog.
     */
    public void exit(View v) {

        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.baslik))
                .setMessage(getString(R.string.soru))
                .setPositiveButton(getString(R.string.evet), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }

                })
                .setNegativeButton(getString(R.string.hayir), null)
                .show();
    }
    // Restarts this screen as the root of a fresh task
    @Override
    public void onBackPressed() {
        Intent campaigns = new Intent(this, Reklam2.class);
        campaigns.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(campaigns);
        // super then finishes this instance, leaving only the new one started above.
        super.onBackPressed();
    }

    @Override
    public void onPause(){
        // Stops the background track when the screen leaves the foreground. A stopped MediaPlayer
        // must be prepared again before start works, and the only start call is in onCreate.
        left.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases both players; neither can be used after this point.
        menug.release();
        left.release();
        super.onDestroy();
    }
}
