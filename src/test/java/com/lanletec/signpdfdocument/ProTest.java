/*
 * Tests how pro status follows the purchases handed to BillingClient.setTestPurchases. It covers
 * the pro screen's pager captions, plan cards, prices and restore, and what the stored flag
 * changes on the next start of Home, the splash and the signing screen. Pro is never written
 * directly: becomePro starts Home so its billing query finds a purchased subscription and sets
 * AppPref's flag the way the app does. The purchase list and AppPref persist across tests, so
 * clearPro runs both before and after each test. card and texts read the plan rows after letting
 * RecyclerView lay them out.
 */
package com.lanletec.signpdfdocument;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.views.AppSplashActivity;
import com.lanletec.signpdfdocument.views.DigitalSignatureActivity;
import com.lanletec.signpdfdocument.views.HomeActivity;
import com.lanletec.signpdfdocument.views.InAppProActivity;
import com.lanletec.signpdfdocument.views.TermsServicesActivity;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pro screen on the billing stand-in (pager, plan cards, prices, restore) and what pro status changes on the
 * next start (ads, splash, save limit). Pro only ever comes from a purchase the test hands to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ProTest {
    @Before
    public void setUp() {
        // Gives the host's user environment the external dir Environment.isExternalStorageManager() reads.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        // clearPro is also the @After method, so every test both starts and ends with no purchases
        // and pro false.
        clearPro();
    }

    @After
    public void clearPro() {
        // Called with no arguments, this leaves no purchases for the billing query to find.
        BillingClient.setTestPurchases();
        AppPref.setProVersion(false);
    }

    @Test
    public void proScreenShowsPagesWithCaptionsPlanCardsAndBackCloses() {
        InAppProActivity activity = Robolectric.buildActivity(InAppProActivity.class).setup().get();
        // Lets posted work run, such as the billing connection and adapter updates, before any
        // view is read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.viewPagerMain);
        TextView caption = activity.findViewById(R.id.tvPremium1);
        assertEquals(4, pager.getAdapter().getCount());
        String[] captions = {"Sign 2 PDF Documents in free version", "Manage 2 Signatures in free version",
                "Add upto 5 Text Templates in free version", "Remove ADS"};
        // Walks from the last page down to the first with smoothScroll off. Each call is then a
        // real page change, including the final move back to page 0, which was already selected at
        // the start; the shared caption view is checked after each change.
        for (int page = 3; page >= 0; page--) {
            pager.setCurrentItem(page, false);
            assertEquals(captions[page], caption.getText().toString());
            assertEquals("(No limits on pro version)", ((TextView) activity.findViewById(R.id.tvPremium2)).getText().toString());
        }
        RecyclerView plans = activity.findViewById(R.id.recyclerView);
        assertEquals(2, plans.getAdapter().getItemCount());
        // texts lists visible text in layout order; "--" stands where a price would be, since no
        // product details were loaded.
        assertEquals("[Monthly, (Pay Monthly), Pay Monthly, --]", texts(card(plans, 0)).toString());
        assertEquals("[Yearly, (Pay Yearly), Pay Yearly, --]", texts(card(plans, 1)).toString());
        assertTrue(card(plans, 0).isEnabled() && card(plans, 1).isEnabled());
        // Only the yearly card is checked for the #feacde highlight background.
        assertEquals(Color.parseColor("#feacde"), ((CardView) card(plans, 1)).getCardBackgroundColor().getDefaultColor());

        activity.findViewById(R.id.mcvBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void planWithoutProductDetailsShowsToastAndBuysNothing() {
        // No product details are ever loaded here, so tapping the yearly plan may only toast: no
        // purchase, no dialog, and the screen stays open.
        InAppProActivity activity = Robolectric.buildActivity(InAppProActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        card(activity.findViewById(R.id.recyclerView), 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Product detail not available. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getProVersion());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void restoreOnProScreenSetsProMarksPlanAndAcknowledges() {
        // A purchased yearly subscription is present before the screen starts, so the restore that
        // runs on start finds it without a tap.
        Purchase yearly = new Purchase("sign_pdf_yearly", "token-yearly", Purchase.PurchaseState.PURCHASED);
        BillingClient.setTestPurchases(yearly);
        InAppProActivity activity = Robolectric.buildActivity(InAppProActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView plans = activity.findViewById(R.id.recyclerView);
        assertTrue(AppPref.getProVersion());
        assertTrue(yearly.isAcknowledged());
        // Restore makes "Purchased" visible on the yearly card and disables it, while monthly
        // stays tappable; it also sets pro, acknowledges the purchase and shows the
        // already-purchased alert.
        assertEquals("[Yearly, (Pay Yearly), Pay Yearly, --, Purchased]", texts(card(plans, 1)).toString());
        assertFalse(card(plans, 1).isEnabled());
        assertTrue(card(plans, 0).isEnabled());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Premium Version is already Purchased."));
    }

    @Test
    public void homeBillingQuerySetsProAndNextStartShowsNoAds() {
        Purchase monthly = new Purchase("sign_pdf_monthly", "token-monthly", Purchase.PurchaseState.PURCHASED);
        BillingClient.setTestPurchases(monthly);
        // The first start is still free: its ads are set up before the query answers.
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.frmMainBannerView).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.nativeAdMainLayout).getVisibility());
        // Running the looper delivers the query answer, which sets pro and acknowledges the
        // monthly purchase.
        ShadowLooper.idleMainLooper();
        assertTrue(AppPref.getProVersion());
        assertTrue(monthly.isAcknowledged());

        // create() alone is enough, because ad visibility is decided at creation from the flag
        // stored by the previous start.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertEquals(View.GONE, next.findViewById(R.id.frmMainBannerView).getVisibility());
        // No child in bannerView means no banner was added, and the top image shows where the ads
        // were.
        assertEquals(0, ((ViewGroup) next.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(View.GONE, next.findViewById(R.id.nativeAdMainLayout).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.mainTopImage).getVisibility());
        // Lets this start's own billing query run while the monthly purchase is still listed,
        // before the list is replaced below.
        ShadowLooper.idleMainLooper();

        // A store without a purchased subscription clears pro again.
        BillingClient.setTestPurchases(new Purchase("sign_pdf_yearly", "token-pending", Purchase.PurchaseState.PENDING));
        Robolectric.buildActivity(HomeActivity.class).setup();
        // A pending purchase does not count as purchased, so the query on this start writes pro
        // back to false.
        ShadowLooper.idleMainLooper();
        assertFalse(AppPref.getProVersion());
    }

    @Test
    public void proSplashSkipsConsentAndAdsAndLeavesAfterThreeSeconds() {
        becomePro();
        AppSplashActivity splash = Robolectric.buildActivity(AppSplashActivity.class).setup().get();
        // At 2999 ms the splash is still open; one more millisecond reaches the 3000 ms delay and
        // it finishes, starting the terms screen.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(TermsServicesActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // No 12 s bound, consent request or ad fallback is left behind.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // A next task time of zero means nothing at all is queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void saveLimitOpensProScreenOnlyForFreeUsers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Allows the MANAGE_EXTERNAL_STORAGE app op for this package so the storage-access check
        // passes and Home can read the documents folder.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        AppPref.setIsTermOfService(true);
        // Recreates the documents folder with exactly two one-byte PDFs, which puts a free user at
        // the save limit; the folder is deleted again at the end.
        File folder = new File(Constant.DirectoryPath);
        FileUtils.deleteDirectory(folder);
        folder.mkdirs();
        for (String name : new String[]{"a.pdf", "b.pdf"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(1);
            }
        }
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // At least two, since Home lists what it finds in the folder.
        assertTrue(HomeActivity.getInstance().PDFitemsList.size() >= 2);
        DigitalSignatureActivity free = startSigning();
        // A free user at the limit who presses save is sent to the pro screen.
        free.btnSave.performClick();
        assertEquals(InAppProActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());

        becomePro();
        DigitalSignatureActivity pro = startSigning();
        // Clears earlier dialogs so getLatestDialog below returns the one this save opens.
        ShadowDialog.reset();
        pro.btnSave.performClick();
        // For a pro user the same save starts no screen and asks for a file name instead.
        assertNull(shadowOf(pro).getNextStartedActivity());
        TextView heading = ShadowDialog.getLatestDialog().findViewById(R.id.txtHeading);
        assertEquals("Enter PDF File Name", heading.getText().toString());
        FileUtils.deleteDirectory(folder);
    }

    /**
     * The FileSearch action makes the screen start the system picker at once. The assertion also
     * consumes that started intent, so later getNextStartedActivity calls see only what save
     * starts.
     */
    private static DigitalSignatureActivity startSigning() {
        Intent intent = new Intent().putExtra("ActivityAction", "FileSearch");
        DigitalSignatureActivity activity = Robolectric.buildActivity(DigitalSignatureActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivity().getAction());
        return activity;
    }

    /** Pro the app's way: Home's billing query finds a purchased subscription in the stand-in. */
    private static void becomePro() {
        // The product id and token matter only as entries in the list; the PURCHASED state is what
        // Home's query turns into pro.
        BillingClient.setTestPurchases(new Purchase("sign_pdf_yearly", "token", Purchase.PurchaseState.PURCHASED));
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(AppPref.getProVersion());
    }

    private static View card(RecyclerView plans, int position) {
        // Runs 100 ms of main-looper time so the RecyclerView lays out its rows;
        // findViewHolderForAdapterPosition gives null for an unlaid row, and itemView would then
        // throw.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return plans.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects text depth first in child order. A view that is not VISIBLE hides its whole
     * subtree, so a label such as "Purchased" appears only once it is shown.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
