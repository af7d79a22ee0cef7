/*
 * Home screen of a PDF signing app. It lists the PDF files in one fixed directory and lets the
 * user open, edit, rename, share, delete, sort and search them. It also starts signing flows from
 * a device file, a chosen PDF, a gallery image or a camera photo. Image inputs are rotated by
 * their EXIF orientation, drawn centred on one A4 page with PdfBox, saved as a temp PDF and handed
 * to DigitalSignatureActivity. Any flow that returns RESULT_OK with a "NewPDFPath" extra adds that
 * file to PDFitemsList and re-sorts it by SortBy. PDFitemsList holds every file, while the
 * adapter's own list holds the search-filtered rows when isFilter is set, so each edit updates
 * both lists. Static fields share one interstitial ad across screens, and billing results set the
 * pro flag that hides ads.
 */
package com.lanletec.signpdfdocument.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.Signature.SignatureActivity;
import com.lanletec.signpdfdocument.adapters.PDFListViewAdapter;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.ads.adBackScreenListener;
import com.lanletec.signpdfdocument.databinding.ActivityMainBinding;
import com.lanletec.signpdfdocument.databinding.DialogPdfSortBinding;
import com.lanletec.signpdfdocument.databinding.DialogPermissionsBinding;
import com.lanletec.signpdfdocument.databinding.FileAlertDialogBinding;
import com.lanletec.signpdfdocument.databinding.SignatureDeletetDialogBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.helpers.MyApp;
import com.lanletec.signpdfdocument.helpers.ScaleImageMatrix;
import com.lanletec.signpdfdocument.interfaces.ViewCallBackListener;
import com.lanletec.signpdfdocument.model.PDFFileModel;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.io.FilenameUtils;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class HomeActivity extends BaseActivity {

    /**
     * Static handle to the most recent HomeActivity; it is assigned in setBinding, so getInstance
     * returns null before the first screen is bound.
     */
    public static HomeActivity instance;
    /**
     * Current native ad. A newly loaded ad destroys and replaces it, and onDestroy releases it.
     */
    public NativeAd nativeAd;
    /**
     * One preloaded interstitial shared by every caller of BackPressedAd. Null means no ad is
     * ready: it is cleared when an ad loads with an error, fails to show or starts showing, so the
     * same ad is never shown twice.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Listener handed to the latest BackPressedAd call. BackScreen invokes it after the ad is
     * dismissed, after showing fails, or at once when no ad was ready.
     */
    private static adBackScreenListener mAdBackScreenListener;
    ActivityMainBinding binding;
    /**
     * Context for the static LoadAd, which cannot reach the instance. setBinding assigns it before
     * the first LoadAd call, and LoadAd depends on that order.
     */
    private static Context mainContext;
    HomeActivity mainActivity;
    /**
     * Read by the billing callback so that purchases are queried only while this activity still
     * exists and is not finishing.
     */
    WeakReference<HomeActivity> mainActivityWeakReference;
    /**
     * Sequence ID given to the showcase library, which tracks the tour's progress under this key
     * so the tour does not replay once it is completed.
     */
    private static final String SHOWCASE_ID = "sequence example";
    /**
     * Menu items are assigned in onCreateOptionsMenu, and the tab click listeners toggle their
     * visibility, so those listeners expect the menu to exist already.
     */
    MenuItem premium, dot, sort, searchViewItem;
    SearchView searchView;
    EditText searchEditText;
    private PDFListViewAdapter adapter;
    /**
     * Full list of listed files. PDFSortingArrayList replaces it with a new sorted list and passes
     * that same list to the adapter.
     */
    public List<PDFFileModel> PDFitemsList = new ArrayList<>();
    /**
     * True while the search text, once trimmed, is non-empty. Adapter positions then index the
     * adapter's filtered list rather than PDFitemsList, and every position-based handler branches
     * on this flag.
     */
    public boolean isFilter = false;
    /**
     * Sort order code: 1 name ascending, 2 name descending, 3 newest first, 4 oldest first, 5
     * smallest first, 6 largest first. The default of 3 matches the newest-first order
     * getAllPdfFileList applies on load.
     */
    int SortBy = 3;
    /**
     * isPurchased is set only by queryPurchase and is never reset to false afterwards in this
     * class.
     */
    boolean isSelectAll = false, isPurchased;
    /**
     * Last search text typed. containsItemFilter reuses it, and the filter is re-applied with it
     * after a re-sort.
     */
    String SearchValue = "";

    /**
     * Seeded with one entry by setDefaultEntry, so the saved history is non-empty and the sample
     * content is not written again.
     */
    List<String> textList = new ArrayList<>();
    /**
     * Temp JPEG that the camera app writes into. OpenCamera creates it, and the decode step
     * deletes it once a rotated bitmap exists.
     */
    File imageFile = null;

    public static HomeActivity getInstance() {
        return instance;
    }


    /**
     * Requests one interstitial and caches it in admob_interstitial with the full-screen callback
     * attached. Pro users skip loading entirely, so admob_interstitial stays null for them and
     * BackPressedAd goes straight to BackScreen.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getProVersion()) {
                return;
            }
            // The same callback is attached to each loaded ad. It routes dismissal and show
            // failure into BackScreen, which runs the waiting listener and may preload the next
            // ad.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };

            // A plain request with no targeting extras; the ad unit ID comes from
            // Ad_Global.AD_Full.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, Ad_Global.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    admob_interstitial = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the pending navigation first, swallowing any listener exception so the preload step
     * still runs. It then loads a fresh ad only while adCount is below adLimit and none is cached.
     * For example, with adLimit 3 and adCount 3, no further interstitial is requested.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            try {
                mAdBackScreenListener.BackScreen();
            } catch (Exception e) {
            }
        }

        if (Ad_Global.adCount < Ad_Global.adLimit) {
            if (admob_interstitial == null) {
                LoadAd();
            }
        }
    }

    /**
     * Stores the listener, then either shows the cached ad, in which case the listener runs later
     * from the dismissal callback, or runs BackScreen at once. adShown counts every call, while
     * adCount counts only calls that had an ad ready, and adCount is what caps reloading in
     * BackScreen. If show throws, BackScreen runs immediately and both counters still increase.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener listener) {
        mAdBackScreenListener = listener;
        if (admob_interstitial != null) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            Ad_Global.adCount++;
            Ad_Global.adShown++;

        } else {
            Ad_Global.adShown++;
            BackScreen();
        }
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        instance = HomeActivity.this;
        mainActivity = HomeActivity.this;
        mainContext = HomeActivity.this;
        mainActivityWeakReference = new WeakReference<>(mainActivity);
        queryBilling();
        LoadAd();
        refreshAd();
        if (AppPref.getProVersion()) {
            binding.mainTopImage.setVisibility(View.VISIBLE);
        } else {
            binding.mainTopImage.setVisibility(View.GONE);
        }
        Ad_Global.loadBannerAd(HomeActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        presentShowcaseSequence();
    }

    @Override
    public void setToolbar() {
        String title = getString(R.string.toolbar);
        try {
            setSupportActionBar(binding.toolbar);
            SpannableStringBuilder boldTitle = new SpannableStringBuilder(AppConstants.fromHtml(title));
            boldTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, AppConstants.fromHtml(title).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(boldTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        registerForContextMenu(binding.rvPdfListView);
        setRecyclerView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasStoragePermission = AppConstants.checkStoragePermissionApi30(mContext);
        } else {
            hasStoragePermission = AppConstants.checkStoragePermissionApi19(mContext);
        }
        if (!hasStoragePermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                openDialogPermission();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
            }
        } else {
            getAllPdfFileList();
        }
    }

    /**
     * Forwards a launch request from outside the app, carried in the ActivityAction and PDFOpen
     * extras, to DigitalSignatureActivity. Because it is called from getAllPdfFileList, the
     * forward happens only after storage access exists. An empty or missing action does nothing.
     */
    private void HandleExternalData() {
        Intent i = getIntent();
        String strAction = i.getStringExtra("ActivityAction");
        ArrayList<Uri> pdfUris = i.getParcelableArrayListExtra("PDFOpen");

        if (!TextUtils.isEmpty(strAction)) {
            Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
            intent.putExtra("ActivityAction", strAction);
            intent.putExtra("PDFOpen", pdfUris);
            // When signing succeeds, the new file joins the full list, and PDFSortingArrayList
            // then places it according to the current SortBy and refreshes the adapter.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String newPDFPath = data.getStringExtra("NewPDFPath");
                        PDFitemsList.add(new PDFFileModel(new File(newPDFPath), false));
                        if (adapter != null) {
                            adapter.notifyItemInserted(PDFitemsList.size());
                        }
                        PDFSortingArrayList(SortBy, PDFitemsList);
                    }
                }
            });
        }
    }

    /**
     * Non-cancelable explanation dialog for all-files access. Allow leads to the system settings
     * page. Cancel closes the activity, because the list cannot load without storage access.
     */
    private void openDialogPermission() {
        DialogPermissionsBinding alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        dialog.setContentView(alertDialogBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        dialog.show();
        Glide.with(this).load(R.raw.permission_switch).into(alertDialogBinding.imgPermission);
        alertDialogBinding.cardSave.setOnClickListener(view -> {
            dialog.dismiss();
            showPermissionNotifyDialog();
        });
        alertDialogBinding.cardCancel.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
    }


    /**
     * From API 30 this opens the all-files access settings for this package. On return it either
     * loads the list or shows the explanation dialog again, so the loop repeats until access is
     * granted or the user cancels. Below API 30 it issues the runtime request 1001, which
     * onRequestPermissionsResult handles.
     */
    public void showPermissionNotifyDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = Uri.parse("package:com.lanletec.signpdfdocument");
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            activityLauncher.launch(intent, result -> {
                if (AppConstants.checkStoragePermissionApi30(mContext)) {
                    getAllPdfFileList();
                } else {
                    openDialogPermission();
                }
            });
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
            }
        }
    }

    @Override
    public void setViewListener() {

        // Switches to the home panel and shows the overflow and premium items while hiding search
        // and sort. A click during selection mode leaves selection mode and resets the select-all
        // state. Otherwise an expanded search view is collapsed.
        binding.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llHome.setVisibility(View.VISIBLE);
                binding.llGenerate.setVisibility(View.GONE);

                binding.imgHome.setImageResource(R.drawable.selected_home);
                binding.txtHome.setTextColor(getResources().getColor(R.color.select));

                binding.imgclock.setImageResource(R.drawable.unselect_clock);
                binding.txtGenerate.setTextColor(getResources().getColor(R.color.desc));

                dot.setVisible(true);
                premium.setVisible(true);
                searchViewItem.setVisible(false);
                sort.setVisible(false);
                if (binding.llLayoutSelectAll.getVisibility() == View.VISIBLE) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.llLayoutSelectAll.setVisibility(View.GONE);
                    binding.mcvBottomOption.setVisibility(View.GONE);
                    adapter.setSelectedVisible(false);
                    adapter.setAllSelection(isSelectAll = false);
                    Glide.with(mContext).load(R.drawable.ic_uncheck).into(binding.imgSelect);
                    binding.txtSelectCount.setText(String.format("%s Selected", 0));
                } else {
                    if (!searchView.isIconified()) {
                        searchView.setIconified(true);
                    }
                }
            }
        });

        // Switches to the generated-files panel and shows search and sort, which act only on this
        // list.
        binding.btnGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llHome.setVisibility(View.GONE);
                binding.llGenerate.setVisibility(View.VISIBLE);

                binding.imgHome.setImageResource(R.drawable.unselect_home);
                binding.txtHome.setTextColor(getResources().getColor(R.color.desc));

                binding.imgclock.setImageResource(R.drawable.selected_clock);
                binding.txtGenerate.setTextColor(getResources().getColor(R.color.select));
                dot.setVisible(false);
                premium.setVisible(false);
                searchViewItem.setVisible(true);
                sort.setVisible(true);

            }
        });

        // Starts a signing flow in which DigitalSignatureActivity itself lets the user pick a file
        // ("FileSearch"). A successful result adds the signed file to the list.
        binding.cardFromDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
                intent.putExtra("ActivityAction", "FileSearch");
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String newPDFPath = data.getStringExtra("NewPDFPath");
                            PDFitemsList.add(new PDFFileModel(new File(newPDFPath), false));
                            if (adapter != null) {
                                adapter.notifyItemInserted(PDFitemsList.size());
                            }
                            PDFSortingArrayList(SortBy, PDFitemsList);
                        }
                    }
                });
            }
        });

        // Two-step flow. ChoosePdfActivity returns a path in the "choosePdf" extra, and that path
        // is then opened in DigitalSignatureActivity with the "selectPdf" action. The progress
        // view is hidden before the second launch.
        binding.cardChoosePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ChoosePdfActivity.class);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String strFilePath = data.getStringExtra("choosePdf");
                            Intent signIntent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
                            signIntent.putExtra("ActivityAction", "selectPdf");
                            signIntent.putExtra("filePath", strFilePath);
                            binding.llProgress.progress.setVisibility(View.GONE);
                            activityLauncher.launch(signIntent, res -> {
                                if (res.getResultCode() == Activity.RESULT_OK) {
                                    Intent signedData = res.getData();
                                    if (signedData != null) {
                                        String newPDFPath = signedData.getStringExtra("NewPDFPath");
                                        PDFitemsList.add(new PDFFileModel(new File(newPDFPath), false));
                                        if (adapter != null) {
                                            adapter.notifyItemInserted(PDFitemsList.size());
                                        }
                                        PDFSortingArrayList(SortBy, PDFitemsList);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });


        // The progress view is shown before the picker opens, and every exit hides it again: a
        // cancelled pick, null data, a failed decode, or createPdfFromBitmap once its PDF is
        // written.
        binding.cardGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llProgress.progress.setVisibility(View.VISIBLE);
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickPhoto.setType("image/*");
                pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activityLauncher.launch(pickPhoto, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImage = data.getData();
                            // Decoding and rotation run on the IO scheduler, and the result is
                            // handled on the main thread. Adding the subscription to disposable
                            // ties it to the activity's subscription container.
                            disposable.add(Observable.fromCallable(() -> {
                                        Bitmap bm = null;
                                        Bitmap rotatedBitmap = null;
                                        ParcelFileDescriptor parcelFileDescriptor = null;
                                        try {
                                            // The picked image is opened read-only through the
                                            // content resolver, so a content URI works without a
                                            // file path. The bitmap and the EXIF data both come
                                            // from this one descriptor.
                                            parcelFileDescriptor = getContentResolver().openFileDescriptor(selectedImage, "r");
                                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                            bm = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                                            ExifInterface ei = new ExifInterface(fileDescriptor);
                                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                            // exifToDegrees maps the orientation tag to the angle
                                            // used for preRotate. ORIENTATION_NORMAL, the fallback
                                            // when the tag is absent, is expected to map to no
                                            // rotation.
                                            int rotationAngle = AppConstants.exifToDegrees(orientation);
                                            Matrix matrix = new Matrix();
                                            // With ORIENTATION_UNDEFINED the matrix stays
                                            // identity and the bitmap is copied unrotated.
                                            if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                                                matrix.preRotate(rotationAngle);
                                            }
                                            // filter=true smooths the rotated pixels. If decoding
                                            // returned null, the getWidth call throws an exception
                                            // that is not an IOException. That exception passes
                                            // the catch, the descriptor is still closed in
                                            // finally, and the error callback shows the toast.
                                            rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        } finally {
                                            if (parcelFileDescriptor != null) parcelFileDescriptor.close();
                                        }
                                        // If rotation fails after a successful decode, the
                                        // unrotated bitmap is still used.
                                        return rotatedBitmap == null ? bm : rotatedBitmap;
                                    }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(bitmap -> {
                                        if (bitmap == null) {
                                            binding.llProgress.progress.setVisibility(View.GONE);
                                            showToast("Something wrong please try again!");
                                        } else {
                                            createPdfFromBitmap(bitmap);
                                        }
                                    }, error -> {
                                        // RxJava delivers the callable's null (no image) as an error.
                                        binding.llProgress.progress.setVisibility(View.GONE);
                                        showToast("Something wrong please try again!");
                                    }));

                        } else {
                            binding.llProgress.progress.setVisibility(View.GONE);
                            showToast("Something Wrong!");
                        }
                    } else {
                        binding.llProgress.progress.setVisibility(View.GONE);
                    }
                });
            }
        });

        // From API 23 the camera opens directly once permission is granted. Otherwise request code
        // 1002 is sent, and onRequestPermissionsResult opens the camera when the user grants it.
        binding.cardTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1002);
                    } else {
                        binding.llProgress.progress.setVisibility(View.VISIBLE);
                        OpenCamera();
                    }
                }
            }
        });

        // FromMenu=true opens the signature screen for managing saved signatures rather than for a
        // signing flow.
        binding.cardMySignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SignatureActivity.class);
                intent.putExtra("FromMenu", true);
                startActivity(intent);
            }
        });

        binding.cardImagePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImagePdflistActivity.class);
                startActivity(intent);
            }
        });

        // Toggles select-all. The checkbox icon and the adapter's selection both follow the new
        // flag value.
        binding.mcvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSelectAll = !isSelectAll;
                Glide.with(mContext).load(isSelectAll ? R.drawable.ic_check : R.drawable.ic_uncheck).into(binding.imgSelect);
                adapter.setAllSelection(isSelectAll);
            }
        });

        binding.mcvPDFShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // allSelected true shares all selected rows, so no item or position is passed.
                sharePdfFile(null, -1, true);
            }
        });

        // The empty-selection guard runs before the confirm dialog, so deletePDF's bulk path
        // always starts with at least one selected row.
        binding.mcvPDFDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.getFinalSelectedList().size() == 0) {
                    showToast("At Least one item select");
                    return;
                }
                deletePDF(null, -1, true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pro_menu, menu);
        dot = menu.findItem(R.id.menu_dot);
        premium = menu.findItem(R.id.menu_pro);
        sort = menu.findItem(R.id.menu_sort);
        searchViewItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchViewItem.getActionView();
        searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.textColor1));
        searchEditText.setHintTextColor(getResources().getColor(R.color.textColor2));
        ImageView img = searchView.findViewById(androidx.appcompat.R.id.search_button);
        img.setImageResource(R.drawable.menu_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to SearchView's default behaviour;
                // filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // isFilter is based on trimmed text, but the untrimmed string is what gets
                // filtered. For example, "  " leaves isFilter false while the adapter still
                // receives the spaces.
                SearchValue = s;
                isFilter = !TextUtils.isEmpty(s.trim());
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_pro) {
            Intent i = new Intent(mContext, InAppProActivity.class);
            startActivity(i);
            return true;
        } else if (id == R.id.menu_sort) {
            bottomSheetSortPdf();
            return true;
        } else if (id == R.id.menu_share) {
            AppConstants.shareApp(mContext);
            return true;
        } else if (id == R.id.menu_rate) {
            AppConstants.showRattingDialog(mContext);
            return true;
        } else if (id == R.id.menu_privacy) {
            AppConstants.openUrl(mContext, Constant.PRIVACY_POLICY_URL);
            return true;
        } else if (id == R.id.menu_terms) {
            AppConstants.openUrl(mContext, Constant.TERMS_OF_SERVICE_URL);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the adapter around PDFitemsList and routes row callbacks. When filtering, itemPos
     * indexes the adapter's filtered list. For example, if a search shows 2 of 10 files, itemPos 1
     * is the second visible row, not PDFitemsList.get(1).
     */
    public void setRecyclerView() {
        adapter = new PDFListViewAdapter(mContext, PDFitemsList, new ViewCallBackListener() {
            @Override
            public void onItemClicked(int viewId, int itemPos, int action) {
                PDFFileModel singleItem = isFilter ? adapter.getList().get(itemPos) : PDFitemsList.get(itemPos);
                // Tapping the row body opens the file, while the options button dispatches on the
                // action code the adapter reports.
                if (viewId == R.id.card_parent) {
                    openPDF(singleItem.getFile());
                } else if (viewId == R.id.mcvImgOption) {
                    // option codes: 11 open, 22 edit, 33 rename, 44 share, 55 delete
                    switch (action) {
                        case 11:
                            openPDF(singleItem.getFile());
                            break;
                        case 22:
                            editPdf(singleItem.getFile());
                            break;
                        case 33:
                            renamePDF(singleItem, itemPos);
                            break;
                        case 44:
                            sharePdfFile(singleItem, itemPos, false);
                            break;
                        case 55:
                            deletePDF(singleItem, itemPos, false);
                            break;
                    }
                }
            }

            @Override
            public void onItemLongClick(int viewId, int itemPos) {
                binding.toolbar.setVisibility(View.GONE);
                binding.llLayoutSelectAll.setVisibility(View.VISIBLE);
                binding.txtSelectCount.setText(String.format("%s Selected", adapter.getFinalSelectedList().size()));
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_up);
                binding.mcvBottomOption.startAnimation(animation);
                binding.mcvBottomOption.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemViewCount(int count) {
                binding.txtSelectCount.setText(String.format("%s Selected", count));
                if (adapter.getFinalSelectedList().size() == 0) {
                    adapter.setAllSelection(isSelectAll = false);
                    Glide.with(mContext).load(R.drawable.ic_uncheck).into(binding.imgSelect);
                }
            }
        });
        binding.rvPdfListView.setAdapter(adapter);
        noDataView(PDFitemsList);
    }

    /**
     * Shows the empty-state view when the list has no items. If the list empties while selection
     * mode is active, selection mode is closed so the action bars are not left over an empty list.
     */
    public void noDataView(List<PDFFileModel> list) {
        binding.noData.nodata.setVisibility((list.size() > 0) ? View.GONE : View.VISIBLE);
        if (list.size() == 0 && binding.llLayoutSelectAll.getVisibility() == View.VISIBLE) {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.llLayoutSelectAll.setVisibility(View.GONE);
            binding.mcvBottomOption.setVisibility(View.GONE);
            adapter.setSelectedVisible(false);
            adapter.setAllSelection(isSelectAll = false);
            Glide.with(mContext).load(R.drawable.ic_uncheck).into(binding.imgSelect);
            binding.txtSelectCount.setText(String.format("%s Selected", 0));
        }
    }

    /**
     * First-run seeding. It saves a one-entry text history, which stops getAllPdfFileList from
     * calling this again, writes a default signature image, and copies the bundled sampleForm.pdf
     * into the documents directory, overwriting any file of that name. Copy failures are only
     * logged.
     */
    public void setDefaultEntry() {
        textList.add("Dummy Text");
        AppPref.setHistoryPrefData(textList);
        AppConstants.saveAsImageSignature();
        File docsFolder = new File(Constant.DirectoryPath);
        docsFolder.mkdirs();
        File pdfFile = new File(docsFolder, "sampleForm.pdf");
        try (FileOutputStream out = new FileOutputStream(pdfFile);
             InputStream in = getAssets().open("sampleForm.pdf")) {
            // The copy uses a 1 KB buffer and writes only the bytes each read returned, until read
            // signals end of stream with -1.
            byte[] buf = new byte[1024];
            while (true) {
                int len;
                if ((len = in.read(buf)) == (-1))
                    break;
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            Log.d("Downloader", e.getMessage());
        }
    }


    /**
     * Builds the list from the top level of Constant.DirectoryPath. Every non-empty regular file
     * is added, with no extension check and no recursion. The list is then sorted newest first,
     * matching the SortBy default of 3, before being handed to the adapter.
     */
    public void getAllPdfFileList() {
        // Sample content is written once, while no text history exists yet.
        if (AppPref.getHistoryPrefData().isEmpty()) {
            setDefaultEntry();
        }
        HandleExternalData();
        File file = new File(Constant.DirectoryPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] filesList = file.listFiles();

        if (filesList != null) {
            for (File f : filesList) {
                // Zero-length files are skipped, so a file that is still empty does not appear as
                // an entry.
                if (f.isFile() && f.length() > 0) {
                    PDFitemsList.add(new PDFFileModel(f, false));
                }
            }
        }

        // The comparator returns the sign of the long difference instead of casting it to int. For
        // example, a gap of 3,000,000,000 ms cast to int becomes -1,294,967,296, which would
        // reverse the order.
        Collections.sort(PDFitemsList, (fileModel, fileModel1) -> {
            long diff = fileModel1.getFile().lastModified() - fileModel.getFile().lastModified();
            if (diff < 0) {
                return -1;
            } else if (diff > 0) {
                return 1;
            }
            return 0;
        });

        // The adapter receives the list only if setRecyclerView already created it, which init
        // guarantees before any load path.
        if (adapter != null) {
            adapter.setList(PDFitemsList);
            adapter.notifyDataSetChanged();
            noDataView(PDFitemsList);
        }
    }

    /**
     * Uses a FileProvider content URI with a read grant so the external viewer can read the file.
     * A chooser is always shown, and when no app can open PDFs the exception is printed and
     * nothing happens.
     */
    public void openPDF(File f) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", f);
        intent.setDataAndType(data, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent fileIntent = Intent.createChooser(intent, "Open File");
        try {
            startActivity(fileIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void editPdf(File file) {
        Uri path = Uri.fromFile(file);
        Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
        intent.putExtra("ActivityAction", "PDFEdit");
        intent.putExtra("PDFUri", path.toString());
        intent.putExtra("PDFName", file.getName());
        activityLauncher.launch(intent, result -> {
        });
    }

    /**
     * The name field is prefilled without the extension. Update rejects the unchanged name and any
     * name already used in the full list (case-sensitive, compared without extensions), then
     * renames within the same directory, adding ".pdf". For example, "report.pdf" with the input
     * "final" becomes "final.pdf".
     */
    public void renamePDF(PDFFileModel singleModel, int itemPos) {
        FileAlertDialogBinding alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.file_alert_dialog, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        dialog.setContentView(alertDialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        alertDialogBinding.txtTitle.setText("Rename");
        alertDialogBinding.txtHeading.setText("Rename PDF File");
        alertDialogBinding.etFileName.setText(FilenameUtils.removeExtension(singleModel.getFile().getName()));
        alertDialogBinding.txtSave.setText("Update");

        alertDialogBinding.cardSave.setOnClickListener(v -> {
            try {
                String safeNewFileName = alertDialogBinding.etFileName.getText().toString();
                // The typed name has no extension, so it is compared with the name without one.
                if (FilenameUtils.removeExtension(singleModel.getFile().getName()).equals(safeNewFileName)) {
                    showToast("Old PDF Name and New PDF Name is same.");
                    return;
                } else if (PDFitemsList.stream().filter(new Predicate<PDFFileModel>() {
                    @Override
                    public boolean test(PDFFileModel singleItem) {
                        return FilenameUtils.removeExtension(singleItem.getFile().getName()).equals(safeNewFileName);
                    }
                }).findFirst().isPresent()) {
                    showToast("this name already exists, please choose another name");
                    return;
                }
                // If the source file no longer exists, a toast is shown and the dialog still
                // closes.
                if (singleModel.getFile().exists()) {
                    File newfile = new File(singleModel.getFile().getParent(), safeNewFileName + ".pdf");
                    PDFFileModel pdfFileModel = new PDFFileModel(newfile, false);
                    // When renameTo returns false, no toast is shown and the dialog closes at the
                    // end of the handler.
                    if (singleModel.getFile().renameTo(newfile)) {
                        showToast("Rename Pdf File Successfully");
                        // The old entry is found through equals, and the new model replaces it at
                        // the same index, so the list order is kept.
                        int itemIndex = PDFitemsList.indexOf(singleModel);
                        // While filtering, the full list always receives the new name. The visible
                        // row is updated in place only if the new name still matches the query.
                        // For example, with the query "inv", renaming "invoice" to "receipt"
                        // removes the row from view while keeping it in PDFitemsList.
                        if (isFilter) {
                            PDFitemsList.set(itemIndex, pdfFileModel);
                            int itemFilterIndex = adapter.getList().indexOf(singleModel);
                            if (containsItemFilter(pdfFileModel.getFile()) && itemFilterIndex != -1) {
                                adapter.getList().set(itemFilterIndex, pdfFileModel);
                                adapter.notifyItemChanged(itemFilterIndex);
                            } else if (itemFilterIndex != -1) {
                                adapter.getList().remove(itemFilterIndex);
                                adapter.notifyItemRemoved(itemFilterIndex);
                                adapter.notifyItemRangeChanged(itemFilterIndex, adapter.getList().size());
                            }
                            dialog.dismiss();
                            return;
                        } else {
                            if (PDFitemsList.indexOf(singleModel) != -1) {
                                PDFitemsList.set(itemIndex, pdfFileModel);
                                adapter.notifyItemChanged(itemIndex);
                            }
                            if (adapter.getList().indexOf(singleModel) != -1)
                                adapter.getList().set(itemIndex, pdfFileModel);
                        }
                    }
                } else {
                    showToast("Original file Source not available");
                }
                dialog.dismiss();
            } catch (Exception error) {
                error.printStackTrace();
            }
        });
        alertDialogBinding.cardCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Case-insensitive substring test on the whole file name, extension included. For example,
     * SearchValue "PDF" matches "a.pdf" and every other ".pdf" name.
     */
    public boolean containsItemFilter(File file) {
        return file.getName().toLowerCase().contains(SearchValue.toLowerCase());
    }

    /**
     * allSelected true shares every selected row in one ACTION_SEND_MULTIPLE intent. Otherwise only
     * singleItem is shared.
     */
    public void sharePdfFile(PDFFileModel singleItem, int itemPos, boolean allSelected) {
        // Bulk sharing collects a URI for each selected file and starts ACTION_SEND_MULTIPLE
        // directly, without a chooser.
        if (allSelected) {
            List<PDFFileModel> selectedList = adapter.getFinalSelectedList();
            if (selectedList.size() > 0) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putExtra(Intent.EXTRA_SUBJECT, " ");
                intent.setType("application/pdf");
                ArrayList<Uri> uriArrayList = new ArrayList<>();
                for (PDFFileModel pdfFileModel : selectedList) {
                    uriArrayList.add(uriFromFile(new File(pdfFileModel.getFile().getAbsolutePath())));
                }
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
                startActivity(intent);
            } else {
                showToast("At Least one item select");
            }
        } else {
            Uri uriPdf = null;
            // While filtering, the item is looked up again in the full list. If it is not found,
            // uriPdf remains null.
            if (isFilter) {
                int index = PDFitemsList.indexOf(singleItem);
                if (index != -1) {
                    uriPdf = uriFromFile(PDFitemsList.get(index).getFile());
                }
            } else {
                uriPdf = uriFromFile(singleItem.getFile());
            }
            // The read grant and the data/type pair let the receiving app open the content URI,
            // and the chooser lets the user pick a target.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uriPdf);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriPdf, "application/pdf");
            Intent fileIntent = Intent.createChooser(intent, "share..");
            try {
                startActivity(fileIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a non-cancelable confirm dialog, then deletes either every selected row (bulk) or the
     * single given item. Each path removes the file from disk and from both the full list and the
     * adapter's list.
     */
    public void deletePDF(PDFFileModel singleItem, int itemPos, boolean allSelected) {
        SignatureDeletetDialogBinding deletetDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.signature_deletet_dialog, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        deletetDialogBinding.txtDescription.setText("Do you really want to delete\nthese PDF?");
        dialog.setContentView(deletetDialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        deletetDialogBinding.cardSave.setOnClickListener(v -> {
            if (allSelected) {
                // allSelected true means bulk deletion of every selected row. singleItem and
                // itemPos are unused on this path.
                ArrayList<PDFFileModel> selectedList = adapter.getFinalSelectedList();
                for (int j = 0; j < selectedList.size(); j++) {
                    PDFFileModel pdfFileModel = selectedList.get(j);
                    // While filtering, a selected file is deleted from disk only if it is visible
                    // in the filtered list. Its entry is removed from PDFitemsList either way.
                    if (isFilter) {
                        int itemPdfIndex = adapter.getList().indexOf(pdfFileModel);
                        if (itemPdfIndex != -1) {
                            pdfFileModel.getFile().delete();
                            adapter.getList().remove(itemPdfIndex);
                            adapter.notifyItemRemoved(itemPdfIndex);
                            adapter.notifyItemRangeChanged(itemPdfIndex, adapter.getList().size());
                        }
                        int index = PDFitemsList.indexOf(pdfFileModel);
                        if (index != -1) {
                            PDFitemsList.remove(index);
                        }
                    } else {
                        // Without a filter, the adapter's list is PDFitemsList itself, so
                        // notifications use full-list indexes, and the indexOf check that follows
                        // finds nothing once the entry is gone.
                        int index = PDFitemsList.indexOf(pdfFileModel);
                        if (index != -1) {
                            pdfFileModel.getFile().delete();
                            PDFitemsList.remove(index);
                            adapter.notifyItemRemoved(index);
                            adapter.notifyItemRangeChanged(index, PDFitemsList.size());
                            int itemPdfIndex = adapter.getList().indexOf(pdfFileModel);
                            if (itemPdfIndex != -1)
                                adapter.getList().remove(itemPdfIndex);
                        }
                    }
                }
                // The empty-state check runs only when no filter is active, because the filtered
                // view's size says nothing about the full list.
                if (!isFilter) {
                    noDataView(PDFitemsList);
                }
                dialog.dismiss();
            } else {
                try {
                    // Here itemPos comes from the adapter callback and indexes the filtered list,
                    // which is consistent with setRecyclerView.
                    if (isFilter) {
                        int itemIndex = PDFitemsList.indexOf(singleItem);
                        if (itemIndex != -1) {
                            PDFitemsList.remove(itemIndex);
                            singleItem.getFile().delete();
                            adapter.getList().remove(itemPos);
                            adapter.notifyItemRemoved(itemPos);
                            adapter.notifyItemRangeChanged(itemPos, adapter.getList().size());
                        }
                    } else {
                        // The file is deleted first. The list removal and the empty-state check
                        // follow only if the entry is still in PDFitemsList.
                        singleItem.getFile().delete();
                        int index = PDFitemsList.indexOf(singleItem);
                        if (index != -1) {
                            PDFitemsList.remove(index);
                            adapter.notifyItemRemoved(index);
                            noDataView(PDFitemsList);
                        }
                        int itemPdfIndex = adapter.getList().indexOf(singleItem);
                        if (itemPdfIndex != -1)
                            adapter.getList().remove(itemPdfIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        deletetDialogBinding.cardCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sort dialog. The radio group shows the current SortBy, and each change writes SortBy
     * immediately. Only the apply card re-sorts; Cancel merely dismisses, and SortBy keeps the
     * last checked choice.
     */
    public void bottomSheetSortPdf() {
        // This local binding shadows the activity field, so inside this method binding refers to
        // the dialog layout.
        DialogPdfSortBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_pdf_sort, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // The initial radio button is checked before the listener is attached, so preselecting
        // does not fire onCheckedChanged.
        switch (SortBy) {
            case 1:
                binding.rbAsc.setChecked(true);
                break;
            case 2:
                binding.rbDesc.setChecked(true);
                break;
            case 3:
                binding.rbLatest.setChecked(true);
                break;
            case 4:
                binding.rbOld.setChecked(true);
                break;
            case 5:
                binding.rbLow.setChecked(true);
                break;
            case 6:
                binding.rbHigh.setChecked(true);
                break;
        }
        binding.rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A non-positive SortBy is reset to 3 (newest first) before the checked button is
                // read.
                if (SortBy <= 0) {
                    SortBy = 3;
                }
                RadioButton checkedButton = group.findViewById(checkedId);
                if (checkedButton.isChecked()) {
                    if (checkedButton.getId() == R.id.rbAsc) {
                        SortBy = 1;
                    } else if (checkedButton.getId() == R.id.rbDesc) {
                        SortBy = 2;
                    } else if (checkedButton.getId() == R.id.rbLatest) {
                        SortBy = 3;
                    } else if (checkedButton.getId() == R.id.rbOld) {
                        SortBy = 4;
                    } else if (checkedButton.getId() == R.id.rbLow) {
                        SortBy = 5;
                    } else if (checkedButton.getId() == R.id.rbHigh) {
                        SortBy = 6;
                    }
                }
            }
        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.cardAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is told the order, the full list is re-sorted, and an active search
                // is re-run with SearchValue so the filtered rows follow the new order.
                adapter.setSortBy(SortBy);
                PDFSortingArrayList(SortBy, PDFitemsList);
                if (isFilter) adapter.getFilter().filter(SearchValue);
                dialog.dismiss();
            }
        });
    }

    /**
     * Sorts a copy of list into a new List, assigns it to PDFitemsList and gives it to the
     * adapter. Name order uses String.compareTo and is case-sensitive. For example, "Zeta" sorts
     * before "alpha" because 'Z' is 90 and 'a' is 97. An unknown sort code compares every pair as
     * 0, and the stable stream sort then keeps the input order.
     */
    public void PDFSortingArrayList(int sort, List<PDFFileModel> list) {
        List<PDFFileModel> sortedList = (PDFitemsList = list.stream().sorted((new Comparator<PDFFileModel>() {
            @Override
            public int compare(PDFFileModel first, PDFFileModel second) {
                if (sort == 1) {
                    return first.getFile().getName().compareTo(second.getFile().getName());
                } else if (sort == 2) {
                    return second.getFile().getName().compareTo(first.getFile().getName());
                } else if (sort == 3) {
                    // Newest first: a positive diff means second is newer, so first sorts after
                    // it. Returning the sign avoids int overflow, as in getAllPdfFileList.
                    long diff = second.getFile().lastModified() - first.getFile().lastModified();
                    if (diff < 0) {
                        return -1;
                    } else if (diff > 0) {
                        return 1;
                    }
                    return 0;
                } else if (sort == 4) {
                    // Oldest first uses the same difference with the signs swapped.
                    long diff = second.getFile().lastModified() - first.getFile().lastModified();
                    if (diff < 0) {
                        return 1;
                    } else if (diff > 0) {
                        return -1;
                    }
                    return 0;
                } else if (sort == 5) {
                    // Long.compare on byte sizes gives ascending size here and descending size in
                    // the case below.
                    return Long.compare(first.getFile().length(), second.getFile().length());
                } else if (sort == 6) {
                    return Long.compare(second.getFile().length(), first.getFile().length());
                }
                return 0;
            }
        })).collect(Collectors.toList()));
        // Without an adapter, only PDFitemsList is replaced and no view is touched.
        if (adapter != null) {
            adapter.setList(sortedList);
            noDataView(PDFitemsList);
        }
    }

    public Uri uriFromFile(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Builds a one-page A4 PDF, about 595 x 842 points, from the bitmap, encoded as JPEG at
     * quality 0.9. It saves the PDF as tempPDF.pdf in the temp directory and opens it in
     * DigitalSignatureActivity with the "ImageToPdf" action. The temp data is deleted after any
     * result. On IOException the document is closed quietly, the progress view is hidden and a
     * toast is shown.
     */
    public void createPdfFromBitmap(Bitmap bitmap) {
        PDDocument document = new PDDocument();
        try {
            File output = new File(AppConstants.getTempDirectoryPath(), "tempPDF.pdf");
            // Any earlier temp PDF is removed so the save writes a fresh file.
            if (output.exists()) {
                output.delete();
            }
            String pdfPath = output.getAbsolutePath();
            float pageWidth = PDRectangle.A4.getWidth();
            float pageHeight = PDRectangle.A4.getHeight();

            PDRectangle mediaBox = new PDRectangle(pageWidth, pageHeight);
            PDPage page = new PDPage(mediaBox);
            document.addPage(page);

            PDImageXObject image = JPEGFactory.createFromImage(document, bitmap, 0.9f);
            PDPageContentStream contentStream = new PDPageContentStream(document, page);

            // ScaleImageMatrix turns the image's pixel size into a width and height that fit the
            // page.
            ScaleImageMatrix scaleImageMatrix = new ScaleImageMatrix(image.getWidth(), image.getHeight());
            scaleImageMatrix.scaleToFit(pageWidth, pageHeight);

            // Centring offset is half the leftover space. The cast applies to the difference
            // before the integer division: with a scaled width of 400, (int)(595.27 - 400) = 195,
            // and 195 / 2 = 97.
            contentStream.drawImage(image, (int) (PDRectangle.A4.getWidth() - scaleImageMatrix.getScaledWidth()) / 2, (int) (PDRectangle.A4.getHeight() - scaleImageMatrix.getScaledHeight()) / 2, scaleImageMatrix.getScaledWidth(), scaleImageMatrix.getScaledHeight());
            contentStream.close();
            // The content stream must be closed before save so that its drawing is written into
            // the page.
            document.save(pdfPath);
            document.close();
            Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
            intent.putExtra("ActivityAction", "ImageToPdf");
            intent.putExtra("filePath", pdfPath);
            binding.llProgress.progress.setVisibility(View.GONE);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String newPDFPath = data.getStringExtra("NewPDFPath");
                        PDFitemsList.add(new PDFFileModel(new File(newPDFPath), false));
                        if (adapter != null) {
                            adapter.notifyItemInserted(PDFitemsList.size());
                        }
                        PDFSortingArrayList(SortBy, PDFitemsList);
                    }
                }
                AppConstants.DeleteTempData();
            });
        } catch (IOException e) {
            e.printStackTrace();
            IOUtils.closeQuietly(document);
            binding.llProgress.progress.setVisibility(View.GONE);
            showToast("Something wrong please try again!");
        }
    }

    /**
     * Creates a temp JPEG in the temp directory and passes its FileProvider URI as EXTRA_OUTPUT,
     * so the camera writes the full-size photo there. A successful result is decoded, rotated by
     * its EXIF tag and passed to createPdfFromBitmap. A cancelled capture only hides the progress
     * view.
     */
    public void OpenCamera() {
        try {
            imageFile = File.createTempFile("tempIMG", ".jpg", new File(AppConstants.getTempDirectoryPath()));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Uri imageUri = FileProvider.getUriForFile(mContext, getApplicationContext().getPackageName() + ".provider", imageFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activityLauncher.launch(takePictureIntent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                disposable.add(Observable.fromCallable(() -> {
                            Bitmap bm = null;
                            Bitmap correctBitmap = null;
                            try {
                                // A missing file returns null, which reaches the error callback,
                                // shown below.
                                if (!imageFile.exists()) {
                                    return null;
                                }
                                // The orientation is read from the file's EXIF data before the
                                // pixels are decoded. Camera photos usually carry the rotation in
                                // this tag instead of in the pixel data.
                                ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
                                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                int rotationAngle = AppConstants.exifToDegrees(orientation);
                                Matrix matrix = new Matrix();
                                if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                                    matrix.preRotate(rotationAngle);
                                }
                                bm = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                correctBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                                // The temp photo is deleted only after the rotated copy exists. If
                                // an earlier step throws, the file stays in place.
                                imageFile.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // If rotation fails after decoding, the unrotated bitmap is used.
                            return correctBitmap == null ? bm : correctBitmap;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            if (bitmap == null) {
                                binding.llProgress.progress.setVisibility(View.GONE);
                                showToast("Something wrong please try again!");
                            } else {
                                createPdfFromBitmap(bitmap);
                            }
                        }, error -> {
                            // RxJava delivers the callable's null (no photo) as an error.
                            binding.llProgress.progress.setVisibility(View.GONE);
                            showToast("Something wrong please try again!");
                        }));
            } else {
                binding.llProgress.progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request comes back with no results and is ignored.
        if (grantResults.length == 0) return;
        if (requestCode == 1002) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.llProgress.progress.setVisibility(View.VISIBLE);
                OpenCamera();
            } else {
                alertCameraPermission();
            }
        }
        if (requestCode == 1001) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getAllPdfFileList();
            } else {
                // When neither permission may show a rationale after a denial, the system will not
                // ask again, so only the settings page can grant access.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Code -1 hides the dialog's cancel button, so settings becomes the only way
                    // out.
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        alertStoragePermission(-1);
                    } else {
                        // Reached when WRITE was granted but READ was not. The app settings open
                        // directly, and on return the list loads or the request is sent again.
                        activityLauncher.launch(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.lanletec.signpdfdocument")), result -> {
                            if (AppConstants.checkStoragePermissionApi19(mContext)) {
                                getAllPdfFileList();
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                            }
                        });
                    }
                } else {
                    // A rationale is still allowed, so the dialog keeps its cancel button, which
                    // sends the runtime request again.
                    alertStoragePermission(0);
                }
            }
        }
    }

    /**
     * Reuses the permissions layout with camera text and no animation. Settings opens this app's
     * details page, and its result is ignored, so the user must tap the camera card again after
     * granting.
     */
    private void alertCameraPermission() {
        DialogPermissionsBinding alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        dialog.setContentView(alertDialogBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        alertDialogBinding.txtTitle.setText("Camera Permission");
        alertDialogBinding.imgPermission.setVisibility(View.GONE);
        alertDialogBinding.txtPermissionMsg.setText("Camera permission is required in order to take Image to PDF feature, please enable permission.");
        alertDialogBinding.txtCancel.setText("Cancel");
        alertDialogBinding.txtSave.setText("Settings");

        alertDialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        alertDialogBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.lanletec.signpdfdocument"));
                activityLauncher.launch(intent, result -> {
                });
            }
        });
    }

    /**
     * Storage prompt. "ok" sends the runtime request again, and Settings opens the app details
     * page. On return it either loads the list or shows this dialog again with the same code, so a
     * -1 dialog keeps its cancel button hidden each time it reappears.
     */
    private void alertStoragePermission(int permissionNotifyCode) {
        DialogPermissionsBinding alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        dialog.setContentView(alertDialogBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        dialog.show();
        alertDialogBinding.imgPermission.setVisibility(View.GONE);
        alertDialogBinding.txtPermissionMsg.setText("Storage permission is required in order to provide manage and edit PDF feature, please enable permission.");
        alertDialogBinding.txtCancel.setText("ok");
        alertDialogBinding.txtSave.setText("Settings");
        if (permissionNotifyCode == -1) {
            alertDialogBinding.cardCancel.setVisibility(View.INVISIBLE);
        }
        alertDialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                }
            }
        });
        alertDialogBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.lanletec.signpdfdocument"));
                activityLauncher.launch(intent, result -> {
                    if (AppConstants.checkStoragePermissionApi19(mContext)) {
                        getAllPdfFileList();
                    } else {
                        alertStoragePermission(permissionNotifyCode);
                    }
                });
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (binding.llLayoutSelectAll.getVisibility() == View.VISIBLE) {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.llLayoutSelectAll.setVisibility(View.GONE);
            binding.mcvBottomOption.setVisibility(View.GONE);
            adapter.setSelectedVisible(false);
            adapter.setAllSelection(isSelectAll = false);
            Glide.with(mContext).load(R.drawable.ic_uncheck).into(binding.imgSelect);
            binding.txtSelectCount.setText(String.format("%s Selected", 0));
        } else {
            if (!searchView.isIconified()) {
                searchView.setIconified(true);
            } else {
                if (!AppPref.getShowRateUs() && !AppSplashActivity.isRateFlag) {
                    AppSplashActivity.isRate = false;
                    AppConstants.showRattingDialog(this);
                    AppPref.setShowRateUs(true);
                } else {
                    if (!AppPref.IsRateUsAction(this)) {
                        if (AppSplashActivity.isRate) {
                            AppSplashActivity.isRate = false;
                            AppSplashActivity.isRateFlag = true;
                            AppConstants.showRatingDialogAction(this, true);
                        } else {
                            super.onBackPressed();
                        }
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
    }


    /**
     * Two-step tour, with a 500 ms delay per step, highlighting the home tab and then the
     * generated-files tab. The show listener only logs.
     */
    private void presentShowcaseSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, SHOWCASE_ID);

        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {
                Log.d("TAG", "onShow: Clicked");
            }
        });

        sequence.setConfig(config);

        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(this)
                        .setTarget(binding.btnHome)
                        .setTitleText("Get Started")
                        .setDismissText("Let's Go!")
                        .setContentText("Pick PDF document from phone and edit PDF forms easily, You can also pick image from gallery, edit it and generate PDF")
                        .withCircleShape()
                        .build()
        );

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(binding.btnGenerate)
                .setDismissText("GOT IT")
                .setContentText("See all generated sign PDF documents here, easy to share and edit PDF document from the list")
                .withCircleShape()
                .build()
        );
        sequence.start();
    }

    /**
     * Connects the shared billing client, and once setup succeeds, queries subscription purchases
     * while this activity is still alive. Disconnection is ignored, so no reconnect is attempted
     * here.
     */
    private void queryBilling() {
        MyApp.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (mainActivityWeakReference.get() != null && !mainActivityWeakReference.get().isFinishing()) {
                        try {
                            queryPurchase(BillingClient.ProductType.SUBS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The query is asynchronous, and the result is applied on the UI thread through AppPref, not
     * through the return value. Any PURCHASED subscription turns the pro flag on and has its
     * purchase acknowledged, since Play Billing refunds purchases that stay unacknowledged. If
     * nothing is purchased, the flag is turned off.
     */
    boolean queryPurchase(@BillingClient.ProductType String productType) {
        MyApp.getBillingClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (purchases != null && purchases.size() > 0) {
                                for (Purchase purchase : purchases) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        AppPref.setProVersion(true);
                                        if (!purchase.isAcknowledged()) {
                                            acknowledgePurchase(purchase);
                                        }
                                    }
                                }
                            }

                            // The pro flag is only stored here. Ads and the top image read it when
                            // they next load, for example on the next setBinding.
                            if (!isPurchased) {
                                AppPref.setProVersion(false);
                            }
                        }
                    });
                }
            }
        });
        return false;
    }

    void acknowledgePurchase(Purchase purchase) {
        // The purchase token identifies which purchase to acknowledge. The response code is read
        // but not acted on.
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        MyApp.getBillingClient().acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }

    /**
     * Pro users get the native ad container hidden. Otherwise a medium native ad is requested with
     * muted video and AdChoices at the top right. On load, the ad replaces any previous one, is
     * populated into an inflated view and swapped in for the shimmer placeholder. A load failure
     * hides the whole container, and exceptions are swallowed.
     */
    public void refreshAd() {
        try {
            if (AppPref.getProVersion()) {
                binding.nativeAdMainLayout.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(HomeActivity.this, Ad_Global.NATIVE_ID);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // An ad that arrives after the activity is destroyed is released at once
                    // instead of being attached to dead views.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            NativeAdView adView = (NativeAdView) HomeActivity.this.getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                            Ad_Global.populateMedium(nativeAd, adView);
                            binding.adShimmerLayout.setVisibility(View.GONE);
                            binding.flAdplaceholder.removeAllViews();
                            binding.flAdplaceholder.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    binding.nativeAdMainLayout.setVisibility(View.GONE);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad's resources before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
