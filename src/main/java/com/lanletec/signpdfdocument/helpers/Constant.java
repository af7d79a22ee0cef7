/*
 * Holds shared static values: the output folder, two link texts, a disclosure text and the pages
 * of the PDF being made from images. The lists and the current page are mutable statics that the
 * image screens read and write directly. They outlive any one screen, and nothing here clears
 * them, so their contents stay until code replaces them.
 */
package com.lanletec.signpdfdocument.helpers;

import android.os.Environment;

import com.lanletec.signpdfdocument.model.BitmapModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fixed values of the app and the pages the image screens share while a PDF is being made.
 */
public class Constant {
    /**
     * Folder of the signed PDFs the home screen lists.
     */
    public static String DirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + "Sign PDF Document";

    public static final String PRIVACY_POLICY_URL = "https://www.lanletec.com/privacy-policy";

    public static final String TERMS_OF_SERVICE_URL = "https://www.lanletec.com/terms-of-service";

    /**
     * Joined at compile time into one string; it describes storage and camera use, so it has to
     * change whenever that use changes.
     */
    public static final String DISCLOSURE_DIALOG_DESC = "Sign PDF Document reads the PDF files and images you choose on your device, "
            + "and saves the signed PDFs and the PDFs made from images to your device storage. "
            + "To list and save these files it asks for access to your storage (all-files access on Android 11 and later). "
            + "The camera is used only when you take a photo to add to a PDF. "
            + "Your files stay on your device: the app does not upload or share them unless you choose to share a file.";

    /**
     * Pages of the PDF being made from images.
     */
    public static List<BitmapModel> bitmapModelList = new ArrayList<>();

    /**
     * Copy of the pages as they were before editing, to go back to when changes are discarded.
     */
    public static List<BitmapModel> sampleBitmapModelList = new ArrayList<>();

    /**
     * The page being painted on.
     */
    public static BitmapModel bitmapModel;
}
