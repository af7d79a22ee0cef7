/*
 * Walks the app's first start the way a user meets it. The splash leaves after its fallback delay
 * for terms on a first run and for home later. Terms records acceptance and opens the intro, and
 * the intro opens home. The first home screen seeds the sample PDF, the history and the sample
 * signature once. Shared state moves between steps through AppPref and the app directory on
 * external storage. Billing uses test purchases set through BillingClient.setTestPurchases, so a
 * test can start as a free or a pro user.
 */
package com.lanletec.signpdfdocument;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.views.AppIntroActivity;
import com.lanletec.signpdfdocument.views.AppSplashActivity;
import com.lanletec.signpdfdocument.views.HomeActivity;
import com.lanletec.signpdfdocument.views.TermsServicesActivity;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start as a user meets it: splash, terms, intro and the first home screen, for free and pro users.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // With no arguments there are no test purchases, so every test starts as a free user
        // unless it sets one.
        BillingClient.setTestPurchases();
        // Registers an external directory so the app's storage path under Constant.DirectoryPath
        // can be created.
        ShadowEnvironment.addExternalDir("emulated");
        // Deleting the app directory makes the file side of the app look like a first run, so the
        // seeding checks below are meaningful.
        FileUtils.deleteDirectory(new File(Constant.DirectoryPath));
    }

    @After
    public void tearDown() {
        // Cleared again so a pro purchase set by one test does not carry into the next.
        BillingClient.setTestPurchases();
    }

    /** Starts the app from the launcher; the splash opens the returned screen after beforeMs and by afterMs. */
    private Intent splash(long beforeMs, long afterMs) {
        // Started with the launcher action and category so the splash is launched as it would be
        // from the launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        AppSplashActivity splash = Robolectric.buildActivity(AppSplashActivity.class, launcher).setup().get();
        // Nothing may start before beforeMs. Idling the remaining afterMs - beforeMs must then
        // start the next screen and finish the splash; for example, 2900 and 3100 bracket a 3000
        // ms delay.
        ShadowLooper.idleMainLooper(beforeMs, MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(afterMs - beforeMs, MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freeSplashLeavesByTheFallbackAndOpensTermsOnAFirstRun() {
        // no consent form, no ad fill: the 3 s fallback leaves; the 12 s timeout then does nothing
        Intent next = splash(2900, 3100);
        assertEquals(TermsServicesActivity.class.getName(), next.getComponent().getClassName());
        // Running 12 more seconds of looper time shows that the later timeout starts nothing once
        // the splash has left.
        ShadowLooper.idleMainLooper(12000, MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void termsLinksDialogAndContinueRecordsAcceptanceAndOpensIntro() {
        TermsServicesActivity terms = Robolectric.buildActivity(TermsServicesActivity.class).setup().get();
        // Both links open ACTION_VIEW intents whose data is exactly the URL constant.
        terms.findViewById(R.id.tvTerms).performClick();
        Intent view = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Constant.TERMS_OF_SERVICE_URL, view.getDataString());
        terms.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals(Constant.PRIVACY_POLICY_URL, shadowOf(terms).getNextStartedActivity().getDataString());
        // Opening the agreement only shows the disclosure dialog; acceptance stays unrecorded
        // until continue is tapped.
        terms.findViewById(R.id.tvAgreement).performClick();
        TextView disclosure = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(Constant.DISCLOSURE_DIALOG_DESC, disclosure.getText().toString());
        assertFalse(AppPref.isIsTermOfService());

        terms.findViewById(R.id.addeptContinue).performClick();
        assertTrue(AppPref.isIsTermOfService());
        assertEquals(AppIntroActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void introOpensHomeWhichSeedsTheSampleOnceAndTheIntroIsNotShownAgain() throws Exception {
        Activity terms = Robolectric.buildActivity(TermsServicesActivity.class).setup().get();
        terms.findViewById(R.id.addeptContinue).performClick();
        // The intro is built from the intent terms started, so the test follows the real chain of
        // screens.
        Activity intro = Robolectric.buildActivity(AppIntroActivity.class, shadowOf(terms).getNextStartedActivity()).setup().get();
        intro.findViewById(R.id.mcvStart).performClick();
        Intent home = shadowOf(intro).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // the first home screen seeds the sample PDF, the "Dummy Text" history and the sample signature
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        File sample = new File(Constant.DirectoryPath, "sampleForm.pdf");
        assertTrue(sample.length() > 0);
        // The seeded sample is the first entry in the home screen's PDF list.
        assertEquals(sample, first.PDFitemsList.get(0).getFile());
        assertEquals(Collections.singletonList("Dummy Text"), AppPref.getHistoryPrefData());
        assertTrue(new File(AppConstants.getSignatureDirectoryPath(), "Signature_Sample.png").length() > 0);

        // the next start goes straight home, and home seeds nothing again
        assertTrue(sample.delete());
        AppPref.setHistoryPrefData(Collections.singletonList("mine"));
        // Terms were accepted earlier in this test, so this start goes from the splash straight to
        // home.
        Intent next = splash(2900, 3100);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity second = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertFalse(sample.exists());
        assertTrue(second.PDFitemsList.isEmpty());
        assertEquals(Collections.singletonList("mine"), AppPref.getHistoryPrefData());
    }

    @Test
    public void proUserLeavesTheSplashAfterThreeSeconds() {
        // pro as the app sets it: the home screen's subscription query
        BillingClient.setTestPurchases(new Purchase("sign_pdf_monthly", "token", Purchase.PurchaseState.PURCHASED));
        // With terms accepted and the start flag set, the splash skips terms and the intro and
        // goes to home.
        AppPref.setIsTermOfService(true);
        AppPref.setStartApp(true);
        // Running home once lets its subscription query see the purchase, and idling the looper
        // lets the billing callback record pro in AppPref.
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(AppPref.getProVersion());

        // A pro user must reach home by exactly 3000 ms, where the free test above allowed up to
        // 3100 ms.
        Intent next = splash(2900, 3000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // pro: the premium picture, no ad placed
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.mainTopImage).getVisibility());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.nativeAdMainLayout).getVisibility());
    }
}
