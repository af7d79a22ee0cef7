/*
 * Shows a splash screen that, for users without the pro flag, gathers ad consent through the User
 * Messaging Platform and then loads and shows one interstitial ad before moving on. A delayed
 * timeout task and the ad callbacks race to leave the screen. The static Ad_Show flag decides
 * which of them may call GoToMainScreen: it is cleared while a consent form or ad is on screen and
 * set again when an ad load starts. GoToMainScreen picks the terms screen, the intro or the home
 * screen, forwarding a PDF received by a share or view intent, and then finishes the splash.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivitySplashBinding;
import com.lanletec.signpdfdocument.helpers.AppPref;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AppSplashActivity extends BaseActivity {
    Context context;
    AppSplashActivity splash_activity;
    private WeakReference<AppSplashActivity> splash_activityWeakReference;
    ActivitySplashBinding binding;
    public static boolean isRateFlag;
    public static boolean isRate;
    private ConsentForm consentForm;
    /**
     * Shared gate between the timeout tasks and the ad callbacks. True means the splash may still
     * leave on its own. False means a consent form or ad holds the screen, or navigation has
     * already run.
     */
    public static boolean Ad_Show;

    ConsentInformation consentInformation;

    // constructor
    public AppSplashActivity() {
        // These static fields outlive any one activity, so each new splash resets the flags and
        // the global ad counters here.
        isRateFlag = false;
        isRate = false;
        Ad_Show = true;
        Ad_Global.adCount = 0;
        Ad_Global.adShown = 0;
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = this;
        splash_activity = this;
        splash_activityWeakReference = new WeakReference<>(splash_activity);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }


    @Override
    public void init() {
        // Pro users skip consent and ads and leave after 3000 ms. Other users get 12000 ms for
        // consent and an ad load, after which the timeout moves on if Ad_Show is still true.
        if (AppPref.getProVersion()) {
            new Handler(Looper.getMainLooper()).postDelayed(new SplashTimeoutTask(),3000);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new SplashTimeoutTask(),12000);
            requestConsentInfo();
        }

    }
    // Requests the consent status before any ad is loaded
    public  void  requestConsentInfo(){
             // The request marks the user as not under the age of consent.
             final ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(AppSplashActivity.this);

            consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    () -> {
                            // The form is loaded only when one is available. Otherwise, and on any
                            // update error, the ad is loaded straight away.
                            if (consentInformation.isConsentFormAvailable())
                            {
                                        loadForm();
                                    }
                                else{
                                    Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                                    loadInterstitialAd();}

                        },
                    requestConsentError -> {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  "+requestConsentError);
                        loadInterstitialAd();

                    });

    }
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(this,
                consentForm -> {
                    AppSplashActivity.this.consentForm = consentForm;
                    // The form is shown only while consent is still REQUIRED. Ad_Show is cleared
                    // first so the 12-second timeout cannot leave while the user is answering.
                    if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED){
                        Ad_Show = false;
                        consentForm.show(this,
                                formError -> {
                                    // A dismissal that leaves the status short of OBTAINED loads
                                    // and shows the form again, so the ad path starts only after
                                    // consent is given.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        loadInterstitialAd();
                                        return;
                                    }
                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    loadForm();
                                }); }else {
                                    loadInterstitialAd();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error"+formError);
                        loadInterstitialAd();
                    }
                }
        );
    }
    public void loadInterstitialAd(){
        // A consent answer that arrives after the splash has already moved on starts nothing.
        if (isFinishing()) return;
        AdRequest adRequest = new AdRequest.Builder().build();

        // Setting Ad_Show again lets the pending timeout still leave if the load stalls, and lets
        // onAdLoaded show the ad.
        Ad_Show = true;
        InterstitialAd.load(this, Ad_Global.AD_Full, adRequest, new AdMobCallClass());
    }
    /**
     * Posted from init. It does nothing if a consent form or ad has taken over, or if navigation
     * has already run.
     */
    class SplashTimeoutTask implements Runnable {

        public void run() {
         if(Ad_Show){
             GoToMainScreen();
         }
        }
    }
    private InterstitialAd interstitialAd;
    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    GoToMainScreen();

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();

                }
            };
            interstitialAd = loadedAd;

                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            if (interstitialAd != null) {

                 // The ad is shown only if the timeout has not already navigated. Clearing Ad_Show
                 // first stops the timeout from leaving while the ad is up; dismissal or a failure
                 // to show then navigates.
                 if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(AppSplashActivity.this);

                    } catch (Exception e) {
                        GoToMainScreen();
                    }
                }
            }


        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {


            // A failed load waits another 3000 ms before leaving, unless something clears Ad_Show
            // in the meantime.
            new Handler().postDelayed(new FallbackTimeoutTask(), 3000);
        }

        class FallbackTimeoutTask implements Runnable {

            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }
    }

    private void GoToMainScreen() {
        // Clearing the flag first turns any still-pending timeout task into a no-op.
        Ad_Show = false;
        try {
            {
                 // Checks run in order: terms not yet accepted go to TermsServicesActivity, an
                 // unfinished intro goes to AppIntroActivity, and otherwise the launching intent
                 // decides.
                 if (!AppPref.isIsTermOfService()) startActivity(new Intent(AppSplashActivity.this, TermsServicesActivity.class));
                else if (!AppPref.getStartApp())
                    startActivity(new Intent(AppSplashActivity.this, AppIntroActivity.class));
                else  HandleExternalData();

            }

            // Finishing drops the splash from the back stack. Any exception while starting the
            // next screen is only printed.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void HandleExternalData(){
        Intent intent= getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only share or view intents that carry a MIME type take the PDF path. A plain launch, or
        // either of those actions without a type, opens HomeActivity. For example, ACTION_VIEW
        // with type application/pdf reads the URI from getData, while ACTION_SEND reads it from
        // EXTRA_STREAM.
        if ((Intent.ACTION_SEND.equals(action) || Intent.ACTION_VIEW.equals(action)) && type != null) {
            if ("application/pdf".equals(type)) {
                Uri pdfUri = null;
                 if(Intent.ACTION_SEND.equals(action)){
                    pdfUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                }else if(Intent.ACTION_VIEW.equals(action)){
                    pdfUri = intent.getData();
                }
                if (pdfUri != null) {
                    // The single URI is wrapped in a list because StartSignatureActivity passes a
                    // list extra.
                    ArrayList<Uri> pdfUris = new ArrayList<>();
                    pdfUris.add(pdfUri);
                    StartSignatureActivity("PDFOpen",pdfUris);
                }
            }
        }else{
            startActivity(new Intent(AppSplashActivity.this,HomeActivity.class));
        }
    }
    public void StartSignatureActivity(String action,ArrayList<Uri> data) {
        // The mode goes under the ActivityAction key and the URI list under the PDFOpen key. The
        // intent is built from the application context.
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.putExtra("ActivityAction", action);
        intent.putExtra("PDFOpen", data);
        startActivity(intent);
    }


    @Override
    public void setViewListener() {
    }

    @Override
    public void setToolbar() {
    }
}
