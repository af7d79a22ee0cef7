/*
 * Shows the result screen for a finished PDF. It reads the path, name and password flag from the
 * launching intent, fills in the name, size and today's date, and draws a first-page preview
 * unless the file is password protected. On Android Q and above `path` is parsed as a content URI
 * string; below it is a file-system path. The size lookup, preview, opening and sharing code all
 * branch the same way on that split. Clicks route to opening the file in a viewer chooser, sharing
 * it (to any app or to one package), or a rating step. A native ad is requested as soon as the
 * layout is set; the current ad lives in `nativeAd` and is destroyed when replaced or when the
 * activity is destroyed.
 */
package com.lanletec.signpdfdocument.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivityFinalBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;

public class FinalGenerateActivity extends BaseActivity implements View.OnClickListener {
    ActivityFinalBinding binding;
    PdfRenderer pdfRenderer;
    Bitmap bitmap;
    /**
     * Records which rating button was tapped last; showRateDialog treats any value other than
     * "bad" (ignoring case) as positive feedback.
     */
    String flag = "Great";
    /**
     * These package names restrict a share intent to one app; see shareFile.
     */
    String whaPackage = "com.whatsapp";
    String gmailPackage = "com.google.android.gm";
    String path, name;
    /**
     * Size in bytes; it is 0 when the URI lookup fails, or when the file does not exist
     * (File.length returns 0).
     */
    long size;
    boolean passwordProtect;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_final);
        // The ad request needs the binding's views, so it can only run once the content view has
        // been set.
        refreshAd();
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void init() {
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        // A missing extra counts as not protected, so a preview is attempted.
        passwordProtect = getIntent().getBooleanExtra("password", false);

        AppConstants.deleteTempFile(FinalGenerateActivity.this);

        // On Q+ the size comes from the descriptor's stat size rather than a File, because the
        // path holds a URI string there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            size = getFileSize(Uri.parse(path));
        else
            size = new File(path).length();

        binding.txtName.setText(name + ".pdf");
        binding.txtSize.setText(AppConstants.getSize(size));
        // The date shown is the current time when the screen opens, not the file's own timestamp.
        binding.txtDate.setText(AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat("dd MMM yyyy")));

        showPreview();


    }


    private void showPreview() {
        binding.progressBar.progress.setVisibility(View.VISIBLE);
        // PdfRenderer cannot open a document that needs a password, so protected files get the
        // generic PDF icon instead of a rendered page.
        if (passwordProtect) {
            binding.img.setPadding(20, 20, 20, 20);
            Glide.with(this).load(R.drawable.pdf).into(binding.img);
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    pdfRenderer = new PdfRenderer(getContentResolver().openFileDescriptor(Uri.parse(path), "rw"));
                else {
                    File mFile = new File(path);

                    // Read-only descriptor. PdfRenderer takes it over and closes it when the
                    // renderer is closed.
                    ParcelFileDescriptor mFileDescriptor = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY);

                    pdfRenderer = new PdfRenderer(mFileDescriptor);

                }
                pdfRenderer.getPageCount();
                PdfRenderer.Page page = pdfRenderer.openPage(0);
                // The bitmap matches the page size in points. For example, an A4 page of 595x842
                // gives 595*842*4 = 2,003,960 bytes of ARGB_8888 pixels.
                bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // Only this preview is rendered: the renderer also closes its descriptor.
                page.close();
                pdfRenderer.close();
                if (bitmap != null) {

                    // Glide loads the rendered bitmap. The renderer is already closed, but the
                    // bitmap stays valid on its own.
                    Glide.with(this).load(bitmap).into(binding.img);
                } else {

                    binding.img.setPadding(20, 20, 20, 20);

                    Glide.with(this).load(R.drawable.pdf).into(binding.img);
                }
            } catch (IOException e) {
                e.printStackTrace();
                binding.img.setPadding(20, 20, 20, 20);
                Glide.with(this).load(R.drawable.pdf).into(binding.img);
            }
        }
        binding.progressBar.progress.setVisibility(View.GONE);
    }


    /**
     * The try-with-resources closes the descriptor after reading its stat size. Any IOException,
     * including a missing file, gives 0.
     */
    private long getFileSize(Uri fileUri) {
        try (ParcelFileDescriptor fd = getContentResolver().openFileDescriptor(fileUri, "r")) {
            return fd.getStatSize();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }


    @Override
    public void setViewListener() {
        binding.good.setOnClickListener(this);
        binding.notGood.setOnClickListener(this);
        binding.linShare.setOnClickListener(this);
        binding.linWhatsapp.setOnClickListener(this);
        binding.linGmail.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                onBackPressed();
                break;

            // Tapping the preview card opens the document in an external viewer, choosing the URI
            // or file route by SDK level like the rest of the class.
            case R.id.cardView:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    openFileAbove29(Uri.parse(path));
                else
                    openFile(path);

                break;

            case R.id.good:
                flag = "great";
                showRateDialog();
                break;

            case R.id.notGood:
                flag = "bad";
                showRateDialog();
                break;


            case R.id.linShare:
                // An empty package name means no target is set, so the chooser offers every app
                // that accepts PDFs.
                shareFile("");
                break;

            case R.id.linWhatsapp:
                shareFile(whaPackage);
                break;

            case R.id.linGmail:
                shareFile(gmailPackage);
                break;

        }
    }


    /**
     * Passes the content URI straight through with a read grant. If no activity can handle it, the
     * exception is only logged and nothing is shown.
     */
    public void openFileAbove29(Uri uri) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        intent.setDataAndType(uri, "application/pdf");

        Intent chooser = Intent.createChooser(intent, "Open File");

        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void openFile(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri fileUri = FileProvider.getUriForFile(FinalGenerateActivity.this, "com.lanletec.signpdfdocument.provider", file);
            intent.setDataAndType(fileUri, "application/pdf");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        }
        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            CustomSnackBar("No app to read PDF File");
        }
    }

    /**
     * Anchors the snackbar on rlContainer; any failure to show it is only logged.
     */
    public void CustomSnackBar(String message) {
        try {
            Snackbar.make(binding.rlContainer, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any exception is logged and the share silently does nothing. This includes getUriForFile
     * rejecting the path.
     */
    private void shareFile(String packageName) {
        try {

            Intent shareIntent = new Intent();
            // packageName must not be null; "" is the caller's way of saying "no restriction".
            if (!packageName.isEmpty()) {
                shareIntent.setPackage(packageName);
            }
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("application/pdf");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.lanletec.signpdfdocument.provider", new File(path)));
            }
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_image)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only positive feedback opens the rating dialog; "bad" just shows a toast. isRateFlag is set
     * in both cases.
     */
    public void showRateDialog() {

        if (!flag.equalsIgnoreCase("bad")) {
            AppConstants.showRatingDialogAction(FinalGenerateActivity.this, false);
        } else {
            Toast.makeText(this, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
        }
        AppSplashActivity.isRateFlag = true;
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ImagePdflistActivity.class);
        // With CLEAR_TOP, an existing ImagePdflistActivity in the task has the activities above it
        // removed. This one is then finished too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public NativeAd nativeAd;

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pro users get the ad area hidden and no request is made. Any exception while building the
     * request is swallowed.
     */
    public void refreshAd() {
        try {
            if (AppPref.getProVersion()) {
                binding.nativeAdMainLayout.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(this, Ad_Global.NATIVE_ID);
                builder.forNativeAd(nativeAd -> {
                    // The load callback can arrive after the activity is gone; the ad is destroyed
                    // at once so it is not attached to dead views.
                    if (isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    // Only one ad is kept: the previous one is destroyed before the reference is
                    // replaced, and onDestroy frees the last.
                    if (this.nativeAd != null) {
                        this.nativeAd.destroy();
                    }
                    this.nativeAd = nativeAd;
                    try {
                        if (this.nativeAd != null) {
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                            Ad_Global.populateMedium(this.nativeAd, adView);
                            // The shimmer placeholder is hidden only once a real ad view is ready
                            // to go in its place.
                            binding.adShimmerLayout.setVisibility(View.GONE);
                            binding.flAdplaceholder.removeAllViews();
                            binding.flAdplaceholder.addView(adView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the whole ad section is hidden, shimmer included, instead of
                        // leaving an empty placeholder.
                        binding.nativeAdMainLayout.setVisibility(View.GONE);
                    }
                }).build().loadAd(new AdRequest.Builder().build());
            }

        } catch (Exception ex) {
        }
    }

}
