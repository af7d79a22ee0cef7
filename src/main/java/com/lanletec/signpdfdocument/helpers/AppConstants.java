/*
 * Static helpers with no state of their own. They provide folder paths under app files, the app
 * cache and public Downloads, and empty the cache folders. They also format sizes and dates, check
 * storage permissions, start intents for links and sharing, and show two rating dialogs. The image
 * filters build a ColorMatrix, usually a saturation change followed by contrastMatrix through
 * postConcat, and pass it to applyColorMatrix, which does the per-pixel arithmetic itself and
 * returns a new bitmap. The app folder getters create their folder on every call and take their
 * context from MyApp.getContext().
 */
package com.lanletec.signpdfdocument.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.model.ColorModel;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shared helpers: folders and temp files, sizes and dates, permission checks, the share, rate and
 * link actions, the image filters of the filter screen and the paint colours.
 */
public class AppConstants {

    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The two-argument form exists from API 24 on; FROM_HTML_MODE_LEGACY keeps block
            // elements apart by blank lines, as the older call does.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            // Below API 24 only the one-argument form is available.
            return Html.fromHtml(html);
        }
    }

    /**
     * All-files access (Android 11 and later).
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static boolean checkStoragePermissionApi30(Context context) {
        // True once the user has granted manage-all-files access to this app in system settings.
        return Environment.isExternalStorageManager();
    }

    /**
     * Read and write storage permissions are both granted.
     */
    public static boolean checkStoragePermissionApi19(Context context) {
        // Both permissions must be granted; if either is denied the result is false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Clockwise rotation for an EXIF orientation value; 0 for any other value.
     */
    public static int exifToDegrees(int exifOrientation) {
        // Only the three rotation values are mapped; normal, flipped, transposed and undefined
        // orientations all return 0.
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // If no installed app can open the Uri, startActivity throws ActivityNotFoundException to
        // the caller.
        context.startActivity(intent);
    }

    private static String getStoreUrl(Context context) {
        // The store page address is built from the running package name, so it always follows this
        // build's application id.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Shares the app's store link through the share sheet.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The message body is a fixed sentence with the app name, followed by the store page link.
        intent.putExtra(Intent.EXTRA_TEXT, "Sign and fill your PDF documents with " + context.getString(R.string.app_name) + ": " + getStoreUrl(context));
        // createChooser shows the picker on every share, even if the user has set a default app
        // for sending text.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Asks the user to rate the app. "Rate Now" records the rating action and opens the store
     * page; "Later" only closes the dialog.
     */
    public static void showRattingDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Rate Us")
                .setMessage("If you enjoy using " + context.getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate Now", (dialog, which) -> {
                    // Recorded before the store opens, so the flag stays set even if the user
                    // leaves the store page without rating.
                    AppPref.setIsRateUsAction(context, true);
                    openUrl(context, getStoreUrl(context));
                })
                .setNegativeButton("Later", null)
                .show();
    }

    /**
     * Asks again for a rating after a document was made. "Rate Now" records the rating action and
     * opens the store page. With isFinish the activity finishes once the dialog closes, whatever
     * the choice (the user was leaving it).
     */
    public static void showRatingDialogAction(Activity activity, boolean isFinish) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Enjoying " + activity.getString(R.string.app_name) + "?")
                .setMessage("Your document is ready. Would you rate us on the store?")
                .setPositiveButton("Rate Now", (d, which) -> {
                    AppPref.setIsRateUsAction(activity, true);
                    openUrl(activity, getStoreUrl(activity));
                })
                .setNegativeButton("Not Now", null)
                .create();
        // Set on the dialog rather than on a button, so back presses and taps outside also reach
        // it.
        dialog.setOnDismissListener(d -> {
            if (isFinish) {
                activity.finish();
            }
        });
        // show() returns at once; the finish happens later, when the dismiss listener runs.
        dialog.show();
    }

    /**
     * Folder of the saved signature images the signature screen lists (app storage, created if
     * missing).
     */
    public static String getSignatureDirectoryPath() {
        File dir = new File(MyApp.getContext().getFilesDir(), "Signature");
        // The mkdirs result is ignored; it is false when the folder already exists, which is the
        // normal case after the first call.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Saves the bundled sample signature (raw/signature) into the signature folder, replacing an
     * earlier copy.
     */
    public static void saveAsImageSignature() {
        File file = new File(getSignatureDirectoryPath(), "Signature_Sample.png");
        try {
            // copyInputStreamToFile creates any missing parent folders and closes the raw resource
            // stream when done.
            FileUtils.copyInputStreamToFile(MyApp.getContext().getResources().openRawResource(R.raw.signature), file);
        } catch (IOException e) {
            // A failed copy is only printed, so the caller gets no signal and the sample file may
            // be missing or partial.
            e.printStackTrace();
        }
    }

    /**
     * Folder for temporary PDFs and camera photos (app cache, created if missing).
     */
    public static String getTempDirectoryPath() {
        File dir = new File(MyApp.getContext().getCacheDir(), "Temp");
        // Cache storage may be cleared by the system when space runs low, so files here are kept
        // only for the current task.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Empties the temp folder.
     */
    public static void DeleteTempData() {
        // Only the entries inside Temp are removed; the folder itself stays, ready for the next
        // write.
        deleteFiles(new File(getTempDirectoryPath()));
    }

    /**
     * Folder for the page images written while editing (app cache, created if missing).
     */
    public static String getRootPath(Context context) {
        // Images is a separate cache folder from Temp, so each is emptied by its own method.
        File dir = new File(context.getCacheDir(), "Images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Empties the page image folder.
     */
    public static void deleteTempFile(Context context) {
        deleteFiles(new File(getRootPath(context)));
    }

    private static void deleteFiles(File dir) {
        // listFiles returns null when the path is not a readable folder; the check below makes
        // that case a no-op.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Each direct entry is deleted once; delete returns false for a subfolder that
                // still has content, and that entry stays.
                file.delete();
            }
        }
    }

    /**
     * Public Download/ImageToPdfConvert folder, where PDFs made from images are saved.
     */
    public static String getDirectoryPath() {
        // Only a path is built: unlike the other getters this folder is not created here, so a
        // caller must create it before writing.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "ImageToPdfConvert";
    }

    /**
     * Pages of the pro screen pager, as android.resource Uri strings of the drawables first,
     * second, third and four.
     */
    public static List<String> getImageList() {
        String base = "android.resource://" + MyApp.getContext().getPackageName() + "/";
        List<String> list = new ArrayList<>();
        list.add(base + R.drawable.first);
        list.add(base + R.drawable.second);
        list.add(base + R.drawable.third);
        list.add(base + R.drawable.four);
        return list;
    }

    /**
     * Size in bytes as text in B, KB, MB or GB, e.g. "1.5 MB".
     */
    public static String getSize(long size) {
        // Zero and negative sizes return early, which also keeps log10 away from 0 and negative
        // input.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // group is the whole power of 1024 not above size: 1536 gives log10(1536) / log10(1024) ≈
        // 1.06, so group 1 and KB.
        int group = (int) (Math.log10(size) / Math.log10(1024));
        // Example: 1536 / 1024 = 1.5 prints as "1.5 KB"; 1,572,864 is group 2 and prints "1.5 MB";
        // 500 stays group 0 and prints "500 B".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static String formatSize(long size) {
        // Same text as getSize for every input.
        return getSize(size);
    }

    public static String getFormattedDate(long millis, SimpleDateFormat format) {
        // The format is used as passed; SimpleDateFormat is not thread-safe, so one shared
        // instance must not be used from two threads at once.
        return format.format(new Date(millis));
    }

    /**
     * Tells the media store that the file was created, changed or deleted.
     */
    public static void refreshFiles(Context context, File file) {
        // Null MIME types let the scanner infer the type from the file extension; with a null
        // callback no completion notice arrives.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Slider 0..100 to the value added to each colour channel: 0 leaves the image as it is.
     */
    public static int getBrightnessFinal(int progress) {
        // Returned unchanged: a slider value of 40 yields 40.
        return progress;
    }

    /**
     * Slider 0..100 to a contrast factor of 1.0 (no change) to 2.0.
     */
    public static float getContrastFinal(int progress) {
        // Example: 50 gives 1.0 + 0.5 = 1.5 and 100 gives 2.0.
        return 1.0f + progress / 100f;
    }

    /**
     * Slider 0..100 to a saturation factor of 1.0 (no change) to 2.0.
     */
    public static float getSaturation(int progress) {
        // Same mapping as contrast: 25 gives 1.25.
        return 1.0f + progress / 100f;
    }

    public static Bitmap gray(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 replaces each colour channel with the same weighted gray value.
        matrix.setSaturation(0);
        return applyColorMatrix(bitmap, matrix);
    }

    /**
     * Lighter, colours kept.
     */
    public static Bitmap brightnessColor(Bitmap bitmap) {
        // Contrast 1.0 makes the offset 128 * 0 + 50 = 50, so each channel gains 50, capped at 255
        // by clamp.
        return applyColorMatrix(bitmap, contrastMatrix(1.0f, 50));
    }

    /**
     * Livelier colours, a little lighter.
     */
    public static Bitmap brightColor(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.5f);
        // postConcat applies the contrast after the saturation change; its offset is 128 * (1 -
        // 1.1) + 20 = 7.2.
        matrix.postConcat(contrastMatrix(1.1f, 20));
        return applyColorMatrix(bitmap, matrix);
    }

    /**
     * Gray with strong contrast: dark ink darker, paper whiter.
     */
    public static Bitmap sharpBlack(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        // Contrast 2.0 gives an offset of 128 * (1 - 2) = -128, so a gray of 100 becomes 72 and
        // one of 200 becomes 272, clamped to 255.
        matrix.postConcat(contrastMatrix(2.0f, 0));
        return applyColorMatrix(bitmap, matrix);
    }

    /**
     * Document clean-up in colour: more contrast and saturation, lighter background.
     */
    public static Bitmap magicColor(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.3f);
        // The offset is 128 * (1 - 1.5) + 30 = -34, so a channel of 100 becomes 116 and one of 200
        // becomes 266, clamped to 255.
        matrix.postConcat(contrastMatrix(1.5f, 30));
        return applyColorMatrix(bitmap, matrix);
    }

    /**
     * Scales each colour channel around mid-gray by contrast, then adds brightness.
     */
    private static ColorMatrix contrastMatrix(float contrast, float brightness) {
        // With brightness 0, mid-gray is the fixed point: 128 * c + 128 * (1 - c) = 128.
        float offset = 128 * (1 - contrast) + brightness;
        // Rows are R, G, B and A, each with four weights and an offset; the alpha row copies alpha
        // unchanged.
        return new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0});
    }

    /**
     * Applies the matrix to every pixel into a new ARGB_8888 bitmap; the source is not changed.
     */
    private static Bitmap applyColorMatrix(Bitmap source, ColorMatrix colorMatrix) {
        float[] m = colorMatrix.getArray();
        int width = source.getWidth();
        int height = source.getHeight();
        // The whole image is held in one int array of width * height, so a large bitmap needs that
        // much extra memory during the pass.
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The unsigned shift and the mask both give 0..255; the other channels rely on the
            // mask alone to drop sign bits.
            int a = (c >>> 24) & 0xff;
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            // Same layout as ColorMatrix: row i reads m[5i] to m[5i + 4], with the offset last, in
            // 0..255 units.
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            // clamp keeps each part within 0..255, so the shifted bytes never overlap.
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        // The result is always ARGB_8888, whatever the source config.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(float value) {
        if (value < 0) {
            return 0;
        } else if (value > 255) {
            return 255;
        }
        // The cast truncates toward zero: 254.9 gives 254.
        return (int) value;
    }

    /**
     * Brush colours of the paint screen.
     */
    public static List<ColorModel> getDefaultColors(Context context) {
        // The hex strings go to ColorModel as written, and the list keeps this order.
        String[] colors = new String[]{"#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
                "#2196F3", "#00BCD4", "#4CAF50", "#8BC34A", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"};
        List<ColorModel> list = new ArrayList<>();
        for (String color : colors) {
            list.add(new ColorModel(color));
        }
        return list;
    }
}
