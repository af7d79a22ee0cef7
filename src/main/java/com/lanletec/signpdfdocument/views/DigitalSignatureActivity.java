/*
 * Hosts a paged PDF viewer on which the user places image elements (rendered text, signatures,
 * dates, stamps, icons and cropped photos) and then saves the result as a PDF. init reads the
 * "ActivityAction" intent extra and either asks the user to pick a PDF or opens a given Uri
 * through OpenPDFViewer, which builds a PDSPDFDocument and a PDSPageAdapter for the view pager.
 * Each tool card launches another screen through activityLauncher, decodes the Bitmap it returns,
 * and passes it to addElement or addElementText, which centre the element on the focused page and
 * bump elementCount and isSigned. Saving goes through a file-name dialog or the update path into
 * PDSSaveAsPDFAsyncTask, and makeResult hands the new path back to the caller. A weakly referenced
 * Handler fades the page-number overlay one second after each page change.
 */
package com.lanletec.signpdfdocument.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.Document.PDSPageViewer;
import com.lanletec.signpdfdocument.Document.PDSSaveAsPDFAsyncTask;
import com.lanletec.signpdfdocument.Document.PDSViewPager;
import com.lanletec.signpdfdocument.PDF.PDSPDFDocument;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.Signature.SignatureActivity;
import com.lanletec.signpdfdocument.adapters.PDSPageAdapter;
import com.lanletec.signpdfdocument.ads.adBackScreenListener;
import com.lanletec.signpdfdocument.databinding.BottomsheetSignatureBinding;
import com.lanletec.signpdfdocument.databinding.FileAlertDialogBinding;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.BetterActivityResult;
import com.lanletec.signpdfdocument.helpers.DialogFragment.DocumentOptionBottomSheet;
import com.lanletec.signpdfdocument.helpers.ImageCompressionAsyncTask;
import com.lanletec.signpdfdocument.model.PDSElement;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DigitalSignatureActivity extends BaseActivity {
    /**
     * Owns the delayed "what == 1" messages that hide the page-number overlay; it is created with
     * the activity and holds it only weakly.
     */
    private final UIElementsHandler mUIElemsHandler = new UIElementsHandler(this);
    /**
     * Set to true by every add path that reaches a focused page; nothing in this class sets it
     * back to false.
     */
    public boolean isSigned = false;
    public MaterialButton btnSave;
    public ProgressBar savingProgress;
    public Toolbar toolbar;
    /**
     * Holds the Uri the user picked in performFileSearch; it is assigned only there.
     */
    Uri pdfData = null;
    /**
     * True only for the "PDFEdit" action; it makes the save button pass updateFileName and true to
     * the save task instead of prompting for a new name.
     */
    boolean is_Update = false;
    String updateFileName = "";
    PDSPageAdapter imageAdapter;
    MaterialCardView mcvText;
    MaterialCardView mcvSign;
    MaterialCardView mcvDate;
    MaterialCardView mcvStamps;
    MaterialCardView mcvIcon;
    MaterialCardView mcvPhoto;
    /**
     * Number of elements added, raised by countElement(true); onBackPressed offers to save only
     * while it is above zero.
     */
    int elementCount = 0;
    private PDSViewPager mViewPager;
    /**
     * Exposed through isFirstTap and setFirstTap; this class itself never reads it.
     */
    private boolean mFirstTap = true;
    /**
     * Cached height of the document viewer; 0 means it has not been measured yet, so
     * getVisibleWindowHeight retries.
     */
    private int mVisibleWindowHt = 0;
    /**
     * Stays null until OpenPDFViewer opens a document; updatePageNumber dereferences it, so it
     * must be set before any page number is shown.
     */
    private PDSPDFDocument mDocument = null;


    @Override
    public void setBinding() {
        // Every findViewById call in init and later methods reads from this layout, so it has to
        // be set before those lookups run.
        setContentView(R.layout.activity_digital_signature);
    }

    @Override
    public void setToolbar() {
        toolbar = findViewById(R.id.toolbarDigital);
        // Any failure while installing the toolbar is only printed, which leaves the screen
        // without the back-navigation icon.
        try {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void init() {
        // The PDFBox resource loader is initialised with the application context before any
        // PDSPDFDocument is built by OpenPDFViewer further down this method.
        PDFBoxResourceLoader.init(getApplicationContext());
        mViewPager = findViewById(R.id.viewpager);
        savingProgress = findViewById(R.id.savingProgress);
        btnSave = findViewById(R.id.mPdfSave);
        mcvText = findViewById(R.id.mcvText);
        mcvSign = findViewById(R.id.mcvSign);
        mcvDate = findViewById(R.id.mcvDate);
        mcvStamps = findViewById(R.id.mcvStamps);
        mcvIcon = findViewById(R.id.mcvIcon);
        mcvPhoto = findViewById(R.id.mcvPhoto);

        Intent intent = getIntent();
        // The extra is expected to be present and to hold one of five action values; any other
        // value leaves the pager without an adapter.
        String action = intent.getStringExtra("ActivityAction");
        if (action.equals("FileSearch")) {
            performFileSearch();
        } else
            //Open PDF Editor Intent
            if (action.equals("PDFEdit")) {
                // Edit mode relabels the save button and keeps the incoming file name so that
                // saving overwrites under that name.
                btnSave.setText("Update");
                is_Update = true;
                Uri pdfUri = Uri.parse(intent.getStringExtra("PDFUri"));
                updateFileName = intent.getStringExtra("PDFName");
                OpenPDFViewer(pdfUri);
            } else
                //Open PDF View Intent
                if (action.equals("ImageToPdf") || action.equals("selectPdf")) {
                    // These two actions pass a file-system path rather than a Uri, so it is
                    // wrapped with Uri.fromFile.
                    String filepath = intent.getStringExtra("filePath");
                    Uri pdfUri = Uri.fromFile(new File(filepath));
                    OpenPDFViewer(pdfUri);
                } else if (action.equals("PDFOpen")) {
                    // Each OpenPDFViewer call replaces mDocument and the adapter, so with several
                    // Uris the pager ends up showing the last one in the list.
                    ArrayList<Uri> pdfs = intent.getParcelableArrayListExtra("PDFOpen");
                    if (pdfs != null) {
                        for (int i = 0; i < pdfs.size(); i++) {
                            Uri pdfUri = pdfs.get(i);
                            OpenPDFViewer(pdfUri);
                        }
                    }
                }
    }

    @Override
    public void setViewListener() {
        // Update mode always saves directly; otherwise a non-pro user is sent to the upgrade
        // screen once the home list already has two or more PDFs.
        btnSave.setOnClickListener(v -> {
            if (is_Update) {
                new PDSSaveAsPDFAsyncTask(DigitalSignatureActivity.this, updateFileName, true);
            } else {
                // Worked example: with one item in PDFitemsList, 1 + 1 = 2 is not greater than 2,
                // so the name dialog opens; with two items, 3 > 2 opens InAppProActivity instead.
                if (!AppPref.getProVersion() && HomeActivity.getInstance().PDFitemsList.size() + 1 > 2) {
                    startActivity(new Intent(mContext, InAppProActivity.class));
                } else {
                    savePDFDocument();
                }
            }
        });
        // AddTextOnPdfActivity returns the text already rendered as image bytes under
        // "image_byteArray"; they are decoded and placed as a square whose sides both use
        // sign_field_default_height.
        mcvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AddTextOnPdfActivity.class);

                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            byte[] imageBytes = data.getByteArrayExtra("image_byteArray");
                            Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            addElementText(
                                    PDSElement.PDSElementType.PDSElementTypeImageSign,
                                    bmp,
                                    getResources().getDimension(R.dimen.sign_field_default_height),
                                    getResources().getDimension(R.dimen.sign_field_default_height));
                        }
                    }
                });
            }
        });

        mcvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignatureCollection();
            }
        });
        // Same flow as the text card: DateFormatterActivity returns the formatted date as image
        // bytes, which are placed with the signature element type.
        mcvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), DateFormatterActivity.class);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            byte[] imageBytes = data.getByteArrayExtra("image_byteArray");
                            Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            addElementText(
                                    PDSElement.PDSElementType.PDSElementTypeImageSign,
                                    bmp,
                                    getResources().getDimension(R.dimen.sign_field_default_height),
                                    getResources().getDimension(R.dimen.sign_field_default_height));
                        }
                    }
                });
            }
        });
        // Icons come back as image bytes like text and dates, but they are placed with the icon
        // element type.
        mcvIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), IconsListActivity.class);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            byte[] imageBytes = data.getByteArrayExtra("image_byteArray");
                            Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            addElementText(
                                    PDSElement.PDSElementType.PDSElementTypeImageIcon,
                                    bmp,
                                    getResources().getDimension(R.dimen.sign_field_default_height),
                                    getResources().getDimension(R.dimen.sign_field_default_height));
                        }
                    }
                });
            }
        });
        // Stamps follow the same byte-array flow and are placed with the stamps element type.
        mcvStamps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), StampsListActivity.class);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            byte[] imageBytes = data.getByteArrayExtra("image_byteArray");
                            Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                            addElementText(
                                    PDSElement.PDSElementType.PDSElementTypeImageStamps,
                                    bmp,
                                    getResources().getDimension(R.dimen.sign_field_default_height),
                                    getResources().getDimension(R.dimen.sign_field_default_height));
                        }
                    }
                });
            }
        });
        // A photo is picked from the gallery and then sent to the cropper; it is not placed here.
        mcvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            Uri imageUri = data.getData();
                            // The cropper is started against this activity, so its result arrives
                            // through onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE, not
                            // through activityLauncher.
                            CropImage.activity(imageUri).start(DigitalSignatureActivity.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * Bottom-sheet version of the tool cards: option 100 is text, 111 signature, 222 date, 333
     * stamps, 444 icons and 555 photo. Each option runs the same flow as its card.
     */
    private void showPDFEditOption() {
        DocumentOptionBottomSheet optionSheet = DocumentOptionBottomSheet.newInstance(option -> {
            switch (option) {
                case 100: {
                    Intent i = new Intent(getApplicationContext(), AddTextOnPdfActivity.class);

                    activityLauncher.launch(i, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                byte[] imageBytes = data.getByteArrayExtra("image_byteArray");
                                Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                addElementText(
                                        PDSElement.PDSElementType.PDSElementTypeImageSign,
                                        bmp,
                                        getResources().getDimension(R.dimen.sign_field_default_height),
                                        getResources().getDimension(R.dimen.sign_field_default_height));
                            }
                        }
                    });
                }
                break;
                case 111: {
                    showSignatureCollection();
                }
                break;
                case 222: {
                    Intent i = new Intent(getApplicationContext(), DateFormatterActivity.class);
                    activityLauncher.launch(i, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                byte[] imageBytes = data.getByteArrayExtra("image_byteArray");
                                Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                addElementText(
                                        PDSElement.PDSElementType.PDSElementTypeImageSign,
                                        bmp,
                                        getResources().getDimension(R.dimen.sign_field_default_height),
                                        getResources().getDimension(R.dimen.sign_field_default_height));
                            }
                        }
                    });
                }
                break;
                case 333: {
                    Intent i = new Intent(getApplicationContext(), StampsListActivity.class);
                    activityLauncher.launch(i, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                byte[] imageBytes = data.getByteArrayExtra("image_byteArray");
                                Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                addElementText(
                                        PDSElement.PDSElementType.PDSElementTypeImageStamps,
                                        bmp,
                                        getResources().getDimension(R.dimen.sign_field_default_height),
                                        getResources().getDimension(R.dimen.sign_field_default_height));
                            }
                        }
                    });
                }
                break;
                case 444: {
                    Intent i = new Intent(getApplicationContext(), IconsListActivity.class);
                    activityLauncher.launch(i, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                byte[] imageBytes = data.getByteArrayExtra("image_byteArray");
                                Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                addElementText(
                                        PDSElement.PDSElementType.PDSElementTypeImageIcon,
                                        bmp,
                                        getResources().getDimension(R.dimen.sign_field_default_height),
                                        getResources().getDimension(R.dimen.sign_field_default_height));
                            }
                        }
                    });
                }
                break;
                case 555: {
                    final Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activityLauncher.launch(i, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                Uri imageUri = data.getData();
                                CropImage.activity(imageUri).start(DigitalSignatureActivity.this);
                            }
                        }
                    });
                }
                break;
            }

        });
        optionSheet.setCancelable(true);
        optionSheet.show(getSupportFragmentManager(), "Document Option");
    }

    /**
     * Lets the user choose the signature source: drawing one in SignatureActivity or picking an
     * image file. Choosing either source closes the dialog before the next screen opens.
     */
    public void showSignatureCollection() {
        BottomsheetSignatureBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottomsheet_signature, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        // Touching outside does not close it, so only Cancel or choosing a source dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        Window window = dialog.getWindow();

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // SignatureActivity returns a file path under "FileName"; the bitmap is decoded from disk,
        // and if it cannot be decoded nothing is placed.
        dialogBinding.mcvSignatureCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(getApplicationContext(), SignatureActivity.class);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            String filename = data.getStringExtra("FileName");

                            Bitmap bmp = BitmapFactory.decodeFile((new File(filename)).getPath());
                            if (bmp != null)
                                addElement(
                                        PDSElement.PDSElementType.PDSElementTypeImageSign,
                                        bmp,
                                        getResources().getDimension(R.dimen.sign_field_default_height),
                                        getResources().getDimension(R.dimen.sign_field_default_height));
                        }
                    }
                });
            }
        });

        dialogBinding.mcvImageLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // setType supplies the base type, and EXTRA_MIME_TYPES widens the picker to both
                // JPEG and PNG.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            Uri uri = data.getData();
                            try {
                                // The stream is closed once it has been decoded; on an IOException
                                // the trace is printed and no element is added.
                                InputStream inputStream = getContentResolver().openInputStream(uri);
                                Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                                inputStream.close();
                                if (bmp != null)
                                    addElement(
                                            PDSElement.PDSElementType.PDSElementTypeImageSign,
                                            bmp,
                                            getResources().getDimension(R.dimen.sign_field_default_height),
                                            getResources().getDimension(R.dimen.sign_field_default_height));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the PDF at path, makes it the current document and attaches a fresh page adapter; on
     * any failure it shows a toast and closes the activity.
     */
    private void OpenPDFViewer(Uri path) {
        try {
            PDSPDFDocument document = new PDSPDFDocument(this, path);

            //Open Document
            document.open();

            // Assigned before updatePageNumber(1) below because that call reads
            // mDocument.getNumPages().
            mDocument = document;

            mViewPager.setCurrentItem((0));

            //Page Adapter
            imageAdapter = new PDSPageAdapter(getSupportFragmentManager(), document);

            // For a 10-page document this shows "1/10" and starts the one-second fade timer.
            updatePageNumber(1);
            mViewPager.setAdapter(imageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Cannot open PDF, either PDF is corrupted or password protected");
            finish();
        }

    }

    /**
     * Opens the system document picker limited to PDFs; a cancelled pick finishes the activity
     * because there is nothing to show.
     */
    public void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // The MIME types extra restricts the picker to PDF files
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
        activityLauncher.launch(intent, new BetterActivityResult.OnActivityResult<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // There are no request codes
                    Intent data = result.getData();
                    if (data != null) {
                        pdfData = data.getData();

                        OpenPDFViewer(pdfData);
                    }
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * Returns the current height of the docviewer view, which is 0 if layout has not happened yet.
     */
    private int computeVisibleWindowHtForNonFullScreenMode() {

        View docViewer = findViewById(R.id.docviewer);
        return docViewer.getHeight();
    }

    public boolean isFirstTap() {
        return mFirstTap;
    }

    public void setFirstTap(boolean tap) {
        mFirstTap = tap;
    }

    /**
     * Measures lazily and caches the result; a 0 result is not kept, so a call made before layout
     * is retried on the next call.
     */
    public int getVisibleWindowHeight() {
        if (mVisibleWindowHt == 0)
            mVisibleWindowHt = computeVisibleWindowHtForNonFullScreenMode();
        return mVisibleWindowHt;
    }

    public PDSPDFDocument getDocument() {
        return mDocument;
    }

    /**
     * Keeps elementCount in step with additions (true) and removals (false).
     */
    public void countElement(boolean added) {
        if (added)
            elementCount++;
        else
            elementCount--;
    }

    /**
     * Places a file-backed element centred in the visible part of the focused page. If no page has
     * focus, it shows a toast and adds nothing.
     */
    public void addElement(PDSElement.PDSElementType type, File file, float width, float height) {
        View focusedPage = mViewPager.getFocusedChild();

        if (focusedPage != null) {
            PDSPageViewer pageViewer = (PDSPageViewer) ((ViewGroup) focusedPage).getChildAt(0);
            if (pageViewer != null) {
                RectF visibleRect = pageViewer.getVisibleRect();
                // Centring example: with visibleRect left 0, width 1000 and an element width of
                // 200, x = 0 + 500 - 100 = 400; y is derived the same way from top and height.
                float x = visibleRect.left +
                        (visibleRect.width() / 2.0f) - (width / 2.0f);
                float y = visibleRect.top
                        + (visibleRect.height() / 2.0f) - (height / 2.0f);

                pageViewer.createElement(type, file, x, y, width, height);
            }

            // These are updated whenever a focused page exists, after the page-viewer step.
            isSigned = true;
            countElement(true);
        } else
            Toast.makeText(mContext, "Focused not set", Toast.LENGTH_SHORT).show();

    }

    /**
     * Bitmap version of the placement: it does nothing, without a message, when no page has focus
     * or the bitmap is null.
     */
    public void addElement(PDSElement.PDSElementType type, Bitmap bitmap, float width, float height) {
        View focusedPage = mViewPager.getFocusedChild();

        if (focusedPage != null) {

            if (bitmap != null) {
                PDSPageViewer pageViewer = (PDSPageViewer) ((ViewGroup) focusedPage).getChildAt(0);
                if (pageViewer != null) {
                    RectF visibleRect = pageViewer.getVisibleRect();
                    float x = visibleRect.left +
                            (visibleRect.width() / 2.0f) - (width / 2.0f);
                    float y = visibleRect.top
                            + (visibleRect.height() / 2.0f) - (height / 2.0f);

                    // Coordinates are in the page viewer's visible-rect space, computed with the
                    // same centring formula as the file overload.
                    pageViewer.createElement(type, bitmap, x, y, width, height);
                }

                isSigned = true;
                countElement(true);
            }
        }

    }

    /**
     * Same placement logic as the Bitmap addElement, but private; the text, date, stamp and icon
     * results use it.
     */
    private void addElementText(PDSElement.PDSElementType type, Bitmap bitmap, float width, float height) {
        View focusedPage = mViewPager.getFocusedChild();

        if (focusedPage != null) {
            if (bitmap != null) {
                PDSPageViewer pageViewer = (PDSPageViewer) ((ViewGroup) focusedPage).getChildAt(0);
                if (pageViewer != null) {
                    RectF visibleRect = pageViewer.getVisibleRect();
                    float x = visibleRect.left +
                            (visibleRect.width() / 2.0f) - (width / 2.0f);
                    float y = visibleRect.top
                            + (visibleRect.height() / 2.0f) - (height / 2.0f);

                    pageViewer.createElement(type, bitmap, x, y, width, height);
                }

                isSigned = true;
                countElement(true);
            }

        }
    }

    /**
     * Shows "page/total", for example "3/12", on the overlay and restarts the timer that fades it
     * out.
     */
    public void updatePageNumber(int page) {

        TextView pageNumberTV = findViewById(R.id.pageNumberTxt);

        View pageNumOverlay = findViewById(R.id.pageNumberOverlay);
        pageNumOverlay.setVisibility(View.VISIBLE);

        pageNumberTV.setText(page + "/" + mDocument.getNumPages());

        // and setup timer to fade page number overlay
        resetTimerHandlerForPageNumber(1000);

    }

    /**
     * Removing pending messages with what == 1 first means rapid page changes push the fade back;
     * only the last message, offset milliseconds after the final change, fires.
     */
    private void resetTimerHandlerForPageNumber(int offset) {
        mUIElemsHandler.removeMessages(1);
        Message msg = new Message();
        msg.what = 1;
        mUIElemsHandler.sendMessageDelayed(msg, offset);
    }


    /**
     * Called from the handler to fade the page-number overlay out and hide it.
     */
    private void fadePageNumberOverlay() {
        Animation fadeaway = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        View pageNumOverlay = findViewById(R.id.pageNumberOverlay);

        // The check skips the animation when the overlay is already hidden, for example when a
        // stale message arrives.
        if (pageNumOverlay.getVisibility() == View.VISIBLE) {
            pageNumOverlay.startAnimation(fadeaway);
            pageNumOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the saving spinner, then hands the saved file name to makeResult.
     */
    public void runPostExecution(String filename) {
        savingProgress.setVisibility(View.INVISIBLE);
        makeResult(filename);
    }

    /**
     * Returns the saved path to the caller under "NewPDFPath" with RESULT_OK.
     */
    public void makeResult(String newPdfPath) {
        // The result is set and the activity finishes only when the ad helper calls BackScreen.
        HomeActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent = new Intent();
                intent.putExtra("NewPDFPath", newPdfPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Prompts for a new file name and starts a save as a new PDF.
     */
    public void savePDFDocument() {
        FileAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.file_alert_dialog, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is not cancelable, so only Cancel or a successful save with a non-empty name
        // closes it.
        dialog.setCancelable(false);

        dialogBinding.txtHeading.setText("Enter PDF File Name");
        dialogBinding.cardSave.setOnClickListener(view -> {
            try {
                String pdfName = dialogBinding.etFileName.getText().toString();
                // Only the length is checked, so a name made only of spaces is accepted.
                if (pdfName.length() == 0) {
                    showToast("File name should not be empty");
                } else {
                    AppSplashActivity.isRate = true;
                    // A name typed as "contract" is saved as "contract.pdf"; false marks a new
                    // file, unlike the update path, which passes true and the original name.
                    new PDSSaveAsPDFAsyncTask(DigitalSignatureActivity.this, pdfName + ".pdf", false);
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        dialogBinding.cardCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the cropper's result; the other launches in this class report back through
        // activityLauncher callbacks.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri uri = result.getUri();
                // The cropped image is compressed asynchronously; a null result is skipped, and
                // otherwise it is placed as a plain image element of default square size.
                new ImageCompressionAsyncTask(mContext, uri, imageCompressed -> {
                    if (imageCompressed != null) {
                        try {
                            addElement(PDSElement.PDSElementType.PDSElementTypeImage, imageCompressed, getResources().getDimension(R.dimen.sign_field_default_height), getResources().getDimension(R.dimen.sign_field_default_height));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Non-pro users leave at once without a prompt; pro users who have added elements are
        // asked whether to save, and Exit discards the changes.
        if (!AppPref.getProVersion()) {
            finish();
        } else if (elementCount > 0) {
            new AlertDialog.Builder(this).setTitle("Save Document").setMessage("Want to save your changes to PDF document?").setPositiveButton("Save", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    savePDFDocument();
                }
            }).setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    finish();
                }
            }).show();
        } else {
            finish();
        }
    }

    /**
     * Static so that it holds no implicit reference to the activity; the WeakReference lets the
     * activity be collected while fade messages are still pending.
     */
    private static class UIElementsHandler extends Handler {
        private final WeakReference<DigitalSignatureActivity> mActivity;

        public UIElementsHandler(DigitalSignatureActivity activity) {
            mActivity = new WeakReference<DigitalSignatureActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DigitalSignatureActivity theActivity = mActivity.get();
            // Messages whose activity has been collected, or whose what is not 1, are ignored.
            if (theActivity != null && msg.what == 1) {
                theActivity.fadePageNumberOverlay();
            }

            // Passed on to the base Handler after the fade check.
            super.handleMessage(msg);
        }
    }
}
