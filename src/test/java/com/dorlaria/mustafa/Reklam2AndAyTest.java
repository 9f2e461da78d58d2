/*
 * Tests Reklam2 and ay against the billing and ads stubs, whose static one-shot switches
 * (setNextSetupResponse, setNextPurchasePaid, failNextLoad) each test sets just before opening or
 * clicking. The ToastWithView shadow gives toasts a message view, so the colours of purchase
 * toasts can be read. Every check goes through ScreenTest's open, click and opened helpers, which
 * also assert full screen and drain the main looper.
 */
package com.dorlaria.mustafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Reklam2 and ay share most jobs; those run on both screens. */
@Config(shadows = ToastWithView.class)
public class Reklam2AndAyTest extends ScreenTest {

    /**
     * These are the two screens each shared test opens in turn; any stub state it needs is set
     * inside the loop for each screen.
     */
    private static final List<Class<? extends Activity>> BOTH = Arrays.asList(Reklam2.class, ay.class);

    @Test
    public void reklam2PlaysMusicWhileOpenAndStopsItWhenPaused() {
        // Built with buildActivity rather than open, so the controller stays at hand for pause().
        // Pausing must leave the player STOPPED.
        ActivityController<Reklam2> campaigns = Robolectric.buildActivity(Reklam2.class).setup();
        assertTrue(campaigns.get().left.isPlaying());
        campaigns.pause();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(campaigns.get().left).getState());
    }

    @Test
    public void billingReadyEnablesThePlanButtonAndSetupErrorToastsAndKeepsItDisabled() {
        assertBillingSetup(Reklam2.class, R.id.hafta);
        assertBillingSetup(ay.class, R.id.ay);
    }

    private static void assertBillingSetup(Class<? extends Activity> screen, int planButton) {
        // On this first open the stub's default OK setup answer must enable the plan button.
        assertTrue(open(screen).findViewById(planButton).isEnabled());
        // This is one-shot: startConnection reads it and then resets to OK, so only the next open
        // sees the failure.
        BillingClient.setNextSetupResponse(BillingClient.BillingResponse.BILLING_UNAVAILABLE);
        assertFalse(open(screen).findViewById(planButton).isEnabled());
        assertEquals("Ödeme sistemi için google play hesabını kontrol ediniz", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paylasOffersTheStoreLinkToShare() {
        for (Class<? extends Activity> screen : BOTH) {
            Activity activity = open(screen);
            click(activity, R.id.paylas);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(activity.getString(R.string.paylas) + activity.getString(R.string.linkkk),
                    share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void reklamCountsEachClickWhetherTheAdShowedOrFailedToLoad() {
        for (Class<? extends Activity> screen : BOTH) {
            // Clears toasts left from the previous screen in the loop, since the count below must
            // be exactly one.
            ShadowToast.reset();
            // The stub fails only the next loadAd and later loads succeed, so the second click
            // adds no toast and the count stays at one.
            InterstitialAd.failNextLoad();
            Activity activity = open(screen);
            TextView level = activity.findViewById(R.id.level);
            assertTrue(activity.findViewById(R.id.reklam).isEnabled());

            click(activity, R.id.reklam);
            assertEquals(activity.getString(R.string.yuklenemedi), ShadowToast.getTextOfLatestToast());
            // The click count goes up on the failed click too. After one click the level text
            // reads the son string, 1 and the tiklama string, joined by spaces.
            assertEquals(activity.getString(R.string.son) + " 1 " + activity.getString(R.string.tiklama), level.getText().toString());
            assertTrue(activity.findViewById(R.id.reklam).isEnabled());

            click(activity, R.id.reklam);
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(activity.getString(R.string.son) + " 2 " + activity.getString(R.string.tiklama), level.getText().toString());
        }
    }

    @Test
    public void eachPlanButtonBuysItsOwnProduct() {
        Reklam2 campaigns = open(Reklam2.class);
        click(campaigns, R.id.hafta);
        // No product is marked paid yet, so the stub answers USER_CANCELED and the failure toast
        // shows.
        assertPurchaseToast(campaigns.getString(R.string.satinalmabasarisiz));

        int[] buttons = {R.id.hafta, R.id.ay, R.id.yil};
        // Parallel to buttons: hafta buys haftaa, ay buys ayy, yil buys yil. The stub pays only
        // when the launched SKU equals the one set, so a wrong mapping shows the failure toast
        // instead.
        String[] products = {"haftaa", "ayy", "yil"};
        for (int plan = 0; plan < buttons.length; plan++) {
            BillingClient.setNextPurchasePaid(products[plan]);
            click(campaigns, buttons[plan]);
            assertPurchaseToast(campaigns.getString(R.string.satinalmabasarili));
        }
    }

    private static void assertPurchaseToast(String text) {
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Purchase toasts have a white background and red message text; reading them needs the
        // view that ToastWithView sets.
        assertEquals(Color.WHITE, ((ColorDrawable) toast.getView().getBackground()).getColor());
        assertEquals(Color.RED, ((TextView) toast.getView().findViewById(android.R.id.message)).getCurrentTextColor());
    }

    @Test
    public void monthButtonBuysTheMonthAndOpensItsRecord() {
        ay month = open(ay.class);
        click(month, R.id.ay);
        assertPurchaseToast(month.getString(R.string.satinalmabasarisiz));
        // A cancelled purchase keeps the screen open; only a paid one moves on.
        assertFalse(month.isFinishing());

        BillingClient.setNextPurchasePaid("ayy");
        click(month, R.id.ay);
        // Opening aykayit with the started intent also checks that it comes up full screen.
        open(aykayit.class, opened(month, aykayit.class));
        assertTrue(month.isFinishing());
    }

    @Test
    public void besyildizHoldsALinkThatCanBeFollowed() {
        for (Class<? extends Activity> screen : BOTH) {
            Activity activity = open(screen);
            TextView stars = activity.findViewById(R.id.besyildiz);
            assertTrue(stars.getMovementMethod() instanceof LinkMovementMethod);
            // Expects at least one span, and the first must point at the linkkk store link.
            URLSpan[] links = ((Spanned) stars.getText()).getSpans(0, stars.length(), URLSpan.class);
            assertEquals(activity.getString(R.string.linkkk), links[0].getURL());
        }
    }

    @Test
    public void exitAsksFirstAndHayirKeepsTheApp() {
        for (Class<? extends Activity> screen : BOTH) {
            Activity activity = open(screen);
            click(activity, R.id.exit);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.baslik), shadowOf(dialog).getTitle().toString());
            assertEquals(activity.getString(R.string.soru), shadowOf(dialog).getMessage().toString());
            assertEquals(activity.getString(R.string.evet), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

            Button hayir = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            assertEquals(activity.getString(R.string.hayir), hayir.getText().toString());
            assertTrue(hayir.performClick());
            // The dialog is dismissed through the main looper, so the looper is drained before
            // isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void backRestartsCampaignsAsAFreshTask() {
        for (Class<? extends Activity> screen : BOTH) {
            Activity activity = open(screen);
            activity.onBackPressed();
            // Only these two flag bits are compared, so any other flags on the intent don't
            // matter.
            int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            assertEquals(freshTask, opened(activity, Reklam2.class).getFlags() & freshTask);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void geridonReturnsFromMonthToCampaigns() {
        ay month = open(ay.class);
        click(month, R.id.geridon);
        // Fails unless the next started screen is Reklam2.
        opened(month, Reklam2.class);
        assertTrue(month.isFinishing());
    }
}
