/*
 * Shows a grid of images picked elsewhere, lets the user reorder, delete, add and edit them, and
 * then writes them into a PDF with one page per decoded image. init reads the "images" extra and
 * decodes each URI on an io thread into bitmapList. setAdapter then binds the grid, and the
 * adapter calls back into onItemMoved, onItemDeleted and onImageEdit, which change that same list.
 * createPdf shows a prompt that stores the name, JPEG quality, grayscale flag and password choice
 * in fields, then checks that the name is free before a creatingPDF job runs. The job builds the
 * document off the main thread, saves it through MediaStore on Android 10 and above or to a file
 * path below that, and opens FinalGenerateActivity. bitmapList, pdfname, quality, isGrayScale,
 * isCanceled and disposable are shared by the UI callbacks and the worker code.
 */
package com.lanletec.signpdfdocument.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.ImgtoPDFImagesAdapter;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivityDisplaySelectedImageBinding;
import com.lanletec.signpdfdocument.databinding.PdfNamePromptMenuBinding;
import com.lanletec.signpdfdocument.databinding.ProgressDialogLayoutBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.helpers.SwipeAndDragGrid;
import com.lanletec.signpdfdocument.interfaces.GridListener;
import com.lanletec.signpdfdocument.interfaces.OnStartDragListener;
import com.lanletec.signpdfdocument.model.BitmapModel;
import com.lanletec.signpdfdocument.model.ImagePickerModel;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class DisplaySelectedImageActivity extends BaseActivity implements OnStartDragListener, GridListener {

    /**
     * File path of the output PDF, built inside the worker and read by the success callback when
     * saving below Android 10.
     */
    String path;
    /**
     * imageList accumulates every picked item; imageModelArrayList holds only the latest batch
     * returned by the gallery, which addDisposal decodes.
     */
    ArrayList<ImagePickerModel> imageModelArrayList, imageList;
    /**
     * MediaStore record created by savePDF28Above on Android 10 and above; its string form is
     * passed to the next screen.
     */
    Uri uri;
    Intent intent;

    ActivityDisplaySelectedImageBinding binding;

    String pdfname;
    /**
     * Set by the progress dialog's close button and read by the worker loop once per page.
     */
    private boolean isCanceled = false;

    /**
     * The list order is the page order of the PDF; the adapter receives this same list instance,
     * so every change here is followed by a notify call.
     */
    ArrayList<BitmapModel> bitmapList;
    ImgtoPDFImagesAdapter imgtoPDFImagesAdapter;
    private ItemTouchHelper mItemTouchHelper;
    CompositeDisposable disposable;
    /**
     * Bitmap drawn for the current page: either the list's own bitmap or a grayscale copy of it.
     */
    Bitmap greyBmp;
    ProgressDialogLayoutBinding dialogLayoutBinding;
    boolean isGrayScale = false;
    /**
     * JPEG quality handed to JPEGFactory; the default equals the "Original" option, and createPdf
     * does not reset it, so a later prompt starts with the previous choice.
     */
    float quality = 0.9f;
    /**
     * Position of the image last opened for editing, written by onImageEdit.
     */
    int selectedPos = 0;

    @Override
    public void setBinding() {
        // Inflates the layout through data binding and starts the banner ad inside its frame and
        // shimmer views.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_display_selected_image);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        binding.toolbar.tvToolbarTitle.setText("Edit Images");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Looks for a MediaStore file row whose relative path contains Downloads/ImageToPdfConvert/
     * and whose display name matches exactly; any matching row gives true, and a null or empty
     * cursor gives false. The cursor is closed by try-with-resources.
     */
    private boolean isFileExists(String fileName) {
        Uri collection = MediaStore.Files.getContentUri("external");
        String selection = "relative_path like ? and _display_name = ?";
        // The leading and trailing % wildcards let LIKE match the folder with anything before it
        // and any file path after its separator, while the name itself must match exactly.
        String[] selectionArgs = new String[]{"%" + Environment.DIRECTORY_DOWNLOADS + File.separator + "ImageToPdfConvert/%", fileName};

        String[] projection = {MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME
        };
        try (Cursor cursor = getContentResolver().query(collection, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * With an empty bitmapList, only a toast is shown; otherwise a bottom dialog collects name,
     * quality, grayscale and password before a PDF job may start.
     */
    void createPdf() {
        if (bitmapList.size() > 0) {
            PdfNamePromptMenuBinding promptBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pdf_name_prompt_menu, null, false);
            Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
            dialog.setContentView(promptBinding.getRoot());

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            dialog.show();

            // One-element array so the anonymous listener can flip a local flag; true means the
            // password is masked and the eye shows the "off" icon.
            final boolean[] passOff = {true};
            // Grayscale is reset each time the prompt opens, and the checkbox listener below is
            // the only thing in this prompt that sets it again.
            isGrayScale = false;
            promptBinding.eyeOnOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap toggles between masked password input and plain text, then updates
                    // the icon to match the new state.
                    if (!passOff[0]) {
                        passOff[0] = true;
                        promptBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        promptBinding.password.setInputType(InputType.TYPE_CLASS_TEXT);
                        passOff[0] = false;
                    }
                    promptBinding.eyeOnOff.setImageResource(passOff[0] ? R.drawable.password_off : R.drawable.password_on);
                    // Puts the caret at the end of the typed text after the input type has been
                    // changed.
                    promptBinding.password.setSelection(promptBinding.password.getText().length());
                }
            });

            // The password row and divider start hidden and follow the switch state from then on.
            promptBinding.passwordPdf.setChecked(false);
            promptBinding.passwordView.setVisibility(promptBinding.passwordPdf.isChecked() ? View.VISIBLE : View.GONE);
            promptBinding.passwordDivider.setVisibility(promptBinding.passwordPdf.isChecked() ? View.VISIBLE : View.GONE);
            promptBinding.passwordPdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    promptBinding.passwordView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    promptBinding.passwordDivider.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });

            // Four rows act as one radio group: each sets quality (Low 0.65, Medium 0.75, High
            // 0.85, Original 0.90), checks its own button and unchecks the other three.
            promptBinding.llLow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quality = 0.65f;
                    promptBinding.rdLow.setChecked(true);
                    promptBinding.rdHigh.setChecked(false);
                    promptBinding.rdMedium.setChecked(false);
                    promptBinding.rdOriginal.setChecked(false);
                }
            });

            promptBinding.llHigh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quality = 0.85f;
                    promptBinding.rdLow.setChecked(false);
                    promptBinding.rdHigh.setChecked(true);
                    promptBinding.rdMedium.setChecked(false);
                    promptBinding.rdOriginal.setChecked(false);
                }
            });

            promptBinding.llMedium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quality = 0.75f;
                    promptBinding.rdLow.setChecked(false);
                    promptBinding.rdHigh.setChecked(false);
                    promptBinding.rdMedium.setChecked(true);
                    promptBinding.rdOriginal.setChecked(false);
                }
            });

            promptBinding.llOriginal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quality = 0.90f;
                    promptBinding.rdLow.setChecked(false);
                    promptBinding.rdHigh.setChecked(false);
                    promptBinding.rdMedium.setChecked(false);
                    promptBinding.rdOriginal.setChecked(true);
                }
            });

            // The checkbox state is copied into isGrayScale, which the worker reads for every
            // page.
            promptBinding.applyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        isGrayScale = true;
                    } else {
                        isGrayScale = false;
                    }
                }
            });
            promptBinding.ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(promptBinding.inputpdfname.getWindowToken(), 0);
                    // Checks run in order: blank name, then blank password when protection is on,
                    // then whether the name is taken; only when all pass is the dialog closed and
                    // the job started.
                    pdfname = promptBinding.inputpdfname.getText().toString().trim();
                    if (pdfname.equals("")) {
                        CustomSnackBar("Name cannot be blank");
                    } else if (promptBinding.passwordPdf.isChecked() && promptBinding.password.getText().toString().trim().isEmpty()) {
                        CustomSnackBar("Password cannot be blank");
                    } else {
                        // This File is used only by the existence check below Android 10.
                        File file = new File(AppConstants.getDirectoryPath() + "/" + pdfname + ".pdf");
                        imgtoPDFImagesAdapter.notifyDataSetChanged();
                        // On Android 10 and above the name is checked through MediaStore, since
                        // the PDF is written there; below that, the file on disk is checked. A
                        // taken name shows a toast in the first case and a snackbar in the second,
                        // and the dialog stays open.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (isFileExists(pdfname + ".pdf")) {
                                Toast.makeText(mContext, "File name ALready Available", Toast.LENGTH_SHORT).show();
                            } else {
                                dialog.dismiss();
                                // The switch state and the untrimmed password text are captured
                                // into the job, so later changes to the prompt do not affect it.
                                creatingpdf = new creatingPDF(promptBinding.passwordPdf.isChecked(), promptBinding.password.getText().toString());
                                creatingpdf.start();
                            }
                        } else {
                            if (!file.exists()) {
                                dialog.dismiss();
                                creatingpdf = new creatingPDF(promptBinding.passwordPdf.isChecked(), promptBinding.password.getText().toString());
                                creatingpdf.start();
                            } else {
                                CustomSnackBar("File name already exists");
                            }
                        }
                    }
                }
            });
            promptBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(mContext, "Please select atleast one image", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The PDF job started from the name prompt.
     */
    creatingPDF creatingpdf;

    /**
     * The add item is shown only when imageList already holds at least one image at the time the
     * menu is created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_pdf, menu);
        if (imageList.size() > 0) {
            menu.findItem(R.id.action_add).setVisible(true);
        } else {
            menu.findItem(R.id.action_add).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the gallery flagged with isFromDisplay; a returned "imageList" batch is appended
        // to imageList and handed to addDisposal for decoding.
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(this, PDFGalleryActivity.class);
            intent.putExtra("isFromDisplay", true);
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    imageModelArrayList = new ArrayList<>();
                    imageModelArrayList = data.getParcelableArrayListExtra("imageList");
                    imageList.addAll(imageModelArrayList);
                    addDisposal();
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Decodes only the newly picked images and appends them, so existing order and edits are kept.
     * Images that fail to decode are skipped, so bitmapList can be shorter than imageList. They are
     * appended on the main thread, where the grid reads the list.
     */
    private void addDisposal() {
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
            ArrayList<BitmapModel> added = new ArrayList<>();
            // Reads the batch field set just before this job was started; addDisposal itself takes
            // no arguments.
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                Bitmap bmp = decodeFile(imageModelArrayList.get(i).getUri(), 0, 0);
                if (bmp != null) {
                    added.add(new BitmapModel(bmp, bmp, imageModelArrayList.get(i).getUri()));
                }
            }
            return added;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(added -> {
            // Appending the whole decoded batch at once on the main thread keeps the grid from
            // seeing a partly filled list.
            bitmapList.addAll(added);
            hideProgressBar();
            Log.e("TAG", "addDisposal: " + bitmapList.size());
            imgtoPDFImagesAdapter.notifyDataSetChanged();
        }));
    }

    @Override
    public void init() {
        try {
            // The disposable and lists must exist before decodeImages adds its job, and PDFBox
            // resources are initialised here before any creatingPDF runs. Any exception is only
            // logged, which leaves the grid empty.
            disposable = new CompositeDisposable();
            imageList = new ArrayList<>();
            bitmapList = new ArrayList<>();
            PDFBoxResourceLoader.init(mContext);
            // Replaces the empty list with the images passed in by the calling screen.
            imageList = getIntent().getParcelableArrayListExtra("images");
            decodeImages();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes every initial URI in a worker, skipping ones that return null, and returns a dummy
     * value; the main-thread callback then hides the progress view and creates the adapter, so
     * imgtoPDFImagesAdapter stays null until this first decode finishes.
     */
    private void decodeImages() {
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
            for (int i = 0; i < imageList.size(); i++) {
                Bitmap bmp = decodeFile(imageList.get(i).getUri(), 0, 0);
                if (bmp != null) {
                    bitmapList.add(new BitmapModel(bmp, bmp, imageList.get(i).getUri()));
                }
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(complete -> {
            hideProgressBar();
            setAdapter();
        }));
    }

    /**
     * Walks the view tree recursively, so every descendant of v is enabled or disabled too, not
     * just v itself.
     */
    private void setViewInteract(View v, boolean isEnabled) {  //Enable or Disable All Views
        v.setEnabled(isEnabled);
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setViewInteract(vg.getChildAt(i), isEnabled);
            }
        }
    }

    private void showProgressBar() {  //Show Progress View and Disable All Views
        setViewInteract(binding.displayIamges, false);
        binding.progressBar.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {  //Hide Progress View and Enable All Disable Views
        setViewInteract(binding.displayIamges, true);
        binding.progressBar.progress.setVisibility(View.GONE);
    }

    private void setAdapter() {
        // Three-column grid whose touch handling comes from an ItemTouchHelper built on
        // SwipeAndDragGrid; the adapter is given the same helper so it can start drags from its
        // items.
        binding.imagesSample1.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imagesSample1.setHasFixedSize(true);
        // The activity is passed as the GridListener, so moves, deletes and edit taps in the grid
        // arrive at the callbacks below.
        imgtoPDFImagesAdapter = new ImgtoPDFImagesAdapter(DisplaySelectedImageActivity.this, bitmapList, this);
        SwipeAndDragGrid swipeAndDragGrid = new SwipeAndDragGrid(imgtoPDFImagesAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeAndDragGrid);
        imgtoPDFImagesAdapter.setTouchHelper(itemTouchHelper);
        binding.imagesSample1.setAdapter(imgtoPDFImagesAdapter);
        itemTouchHelper.attachToRecyclerView(binding.imagesSample1);
    }


    @Override
    public void setViewListener() {
        binding.btnCreatePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createPdf();
            }
        });
        // Same flow as the add menu item: pick more images, append them, then decode only the new
        // batch.
        binding.cardAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DisplaySelectedImageActivity.this, PDFGalleryActivity.class);
                intent.putExtra("isFromDisplay", true);

                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        imageModelArrayList = new ArrayList<>();
                        imageModelArrayList = data.getParcelableArrayListExtra("imageList");
                        imageList.addAll(imageModelArrayList);
                        addDisposal();
                    }
                });

            }
        });
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(bitmapList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(bitmapList, i, i - 1);
            }
        }
        imgtoPDFImagesAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDeleted(int fromPosition) {
        bitmapList.remove(fromPosition);
        imgtoPDFImagesAdapter.notifyItemRemoved(fromPosition);
    }

    @Override
    public void onImageEdit(int pos) {
        selectedPos = pos;
        Constant.bitmapModelList.clear();
        Constant.bitmapModelList.addAll(bitmapList);
        Constant.sampleBitmapModelList.clear();
        Constant.sampleBitmapModelList.addAll(bitmapList);

        Intent intent = new Intent(this, FilterEditActivity.class);
        intent.putExtra("pos", pos);
        Log.e("TAG", "onImageEdit: + 1");
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    if(data.getBooleanExtra("isChange",false)){
                        bitmapList.clear();
                        bitmapList.addAll(Constant.bitmapModelList);
                    }else{
                        bitmapList.clear();
                        bitmapList.addAll(Constant.sampleBitmapModelList);
                    }
                    imgtoPDFImagesAdapter.notifyDataSetChanged();
                }

            }

        });
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * One PDF build with the options captured from the prompt; start shows a progress dialog and
     * runs the build and save on an io thread.
     */
    public class creatingPDF {
        PDDocument pdfBox;
        /**
         * Page loop counter kept as a field; the progress callback reads a per-page copy of it
         * instead.
         */
        int index;
        Dialog dialog;
        boolean checked;
        String passWordString;
        Bitmap bmp;


        ContentResolver resolver;
        /**
         * Built only when password protection was chosen, and applied just before saving.
         */
        StandardProtectionPolicy spp;

        public creatingPDF(boolean checked, String passWordString) {
            this.checked = checked;
            this.passWordString = passWordString;
        }

        public void start() {
            // On Android 10 and below, the output folder is created with mkdir, which makes a
            // single directory level.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                File filenew = new File(AppConstants.getDirectoryPath());
                if (!filenew.exists()) {
                    filenew.mkdir();
                }
            }
            dialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(DisplaySelectedImageActivity.this), R.layout.progress_dialog_layout, null, false);
            dialog = new Dialog(DisplaySelectedImageActivity.this);
            dialog.setContentView(dialogLayoutBinding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialogLayoutBinding.seekbar.setProgress(0);
            dialogLayoutBinding.seekbar.setMax(100);
            dialogLayoutBinding.progress.setText("0 %");
            dialogLayoutBinding.progressText.setText("Please Wait");
            // Closing stops the job: the flag makes the worker skip the remaining pages and the
            // save, and disposing the shared CompositeDisposable cuts off its callbacks before the
            // screen finishes.
            dialogLayoutBinding.imgCLose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    isCanceled = true;
                    disposable.dispose();
                    finish();
                }
            });


            disposable.add(Observable.fromCallable(() -> {
                // Built on every version, but read by the save and the next screen only below
                // Android 10.
                path = AppConstants.getDirectoryPath() + File.separator + pdfname + ".pdf";
                pdfBox = new PDDocument();

                getSharedPreferences("MyPref", MODE_PRIVATE);
                // The same string is used as owner and user password, printing is disallowed, and
                // the key length is 128 bits.
                if (checked) {
                    AccessPermission ap = new AccessPermission();
                    ap.setCanPrint(false);
                    spp = new StandardProtectionPolicy(passWordString, passWordString, ap);

                    int keyLength = 128;
                    spp.setEncryptionKeyLength(keyLength);
                    spp.setPermissions(ap);
                }
                PDPageContentStream contentStream = null;
                // index is a field shared with the progress callback. isCanceled is checked once
                // per page: after cancelling, the remaining pages are skipped and nothing is saved.
                for (index = 0; index < bitmapList.size(); index++) {
                    if (!isCanceled) {
                        try {
                            // Each page waits 800 ms without the pro version and 400 ms with it,
                            // so 10 pages take at least 8 s or 4 s.
                            if (!AppPref.getProVersion()) {
                                Thread.sleep(800);
                            } else {
                                Thread.sleep(400);
                            }
                            // A null bitmap skips the page with no progress update.
                            bmp = bitmapList.get(index).getBitmap();
                            if (bmp != null) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                if (isGrayScale)
                                    greyBmp = grayScaleImage(bmp);
                                else
                                    greyBmp = bmp;

                                // Page size equals the bitmap's pixel size in PDF units, and the
                                // image is drawn from the origin to fill it; a 1200x1600 bitmap
                                // gives a 1200x1600 page.
                                PDRectangle rect = new PDRectangle(greyBmp.getWidth(), greyBmp.getHeight());

                                PDPage pdfPage = new PDPage(rect);
                                pdfBox.addPage(pdfPage);
                                contentStream = new PDPageContentStream(pdfBox, pdfPage);
                                // The bitmap is JPEG-encoded at the chosen quality before it is
                                // embedded, so a lower quality gives a smaller file.
                                contentStream.drawImage(JPEGFactory.createFromImage(pdfBox, greyBmp, quality), 0, 0, greyBmp.getWidth(), greyBmp.getHeight());
                                contentStream.close();
                                // When grayscale is off, greyBmp is the same object as the list's
                                // bitmap, which the grid still shows, so only a grayscale copy is
                                // recycled.
                                if (greyBmp != bmp)
                                    greyBmp.recycle();
                                int finalIndex = index;
                                runOnUiThread(() -> {
                                    // Percent of pages done, rounded down. With 4 pages the
                                    // updates are 25, 50, 75 and 100, which show "Processing"
                                    // three times and then "Almost Done".
                                    int percent = (int) (((float) (finalIndex + 1) / (float) (bitmapList.size())) * 100);
                                    dialogLayoutBinding.seekbar.setProgress(percent);
                                    dialogLayoutBinding.progress.setText(percent + " %");
                                    // Values of 20 or less, and exactly 80, fall to the last
                                    // branch and show "Please Wait...".
                                    if (percent > 20 && percent < 80) {
                                        dialogLayoutBinding.progressText.setText("Processing pdf to images....");
                                    } else if (percent > 80) {
                                        dialogLayoutBinding.progressText.setText("Almost Done...");
                                    } else {
                                        dialogLayoutBinding.progressText.setText("Please Wait...");
                                    }
                                });
                            } else {
                                continue;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    if (contentStream != null) {
                        contentStream.close();
                    }
                    // After a cancel the job returns before anything is written, and the finally
                    // block still closes the document.
                    if (isCanceled) {
                        return false;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Creates a MediaStore record named pdfname without an extension, with the
                        // PDF MIME type, under Downloads/ImageToPdfConvert; the document is then
                        // protected if needed and saved into a stream opened on that record.
                        uri = savePDF28Above(mContext, pdfname, Environment.DIRECTORY_DOWNLOADS + File.separator + "ImageToPdfConvert");
                        if (checked) {
                            pdfBox.protect(spp);
                        }
                        pdfBox.save(getContentResolver().openOutputStream(uri, "rw"));
                    } else {
                        if (checked) {
                            pdfBox.protect(spp);
                        }
                        // Below Android 10 the PDF is saved to the file path, and refreshFiles is
                        // then called with the new file.
                        pdfBox.save(path);
                        AppConstants.refreshFiles(mContext, new File(path));
                    }

                } catch (IOException e) {
                    // Rethrowing sends save failures to the error callback instead of the success
                    // path.
                    e.printStackTrace();
                    throw e;
                } finally {
                    try {
                        pdfBox.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(complete -> {
                // On success the next screen gets the location (content URI string on Android 10
                // and above, file path below), the name and whether a password was set; this
                // screen then finishes.
                AppSplashActivity.isRate = true;
                intent = new Intent(DisplaySelectedImageActivity.this, FinalGenerateActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent.putExtra("path", uri.toString());
                } else {
                    intent.putExtra("path", path);
                }
                intent.putExtra("name", pdfname);
                intent.putExtra("password", checked);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
                finish();
            }, e -> {
                // The record or the document could not be saved: nothing is reported as created.
                dialog.dismiss();
                Toast.makeText(mContext, "Could not save the PDF", Toast.LENGTH_SHORT).show();
            }));

        }


    }


    /**
     * Returns a new bitmap with the same size and config, where each pixel's gray value is the
     * weighted sum 0.299 R + 0.587 G + 0.114 B and alpha is kept. Pixel (200,100,50) gives 59.8 +
     * 58.7 + 5.7 = 124.2, stored as 124.
     */
    public static Bitmap grayScaleImage(Bitmap src) {

        Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src
                .getHeight(), src.getConfig());

        double GS_RED = 0.299;
        double GS_GREEN = 0.587;
        double GS_BLUE = 0.114;
        int A, R, G, B;
        int pixel;
        // get image size
        int width = src.getWidth();
        int height = src.getHeight();
        // scan through every pixel
        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < height; ++y) {
                // get one pixel
                pixel = src.getPixel(x, y);
                // saving alpha channel
                A = Color.alpha(pixel);
                // get red
                R = Color.red(pixel);
                // get green
                G = Color.green(pixel);
                // get blue
                B = Color.blue(pixel);

                // The cast truncates, and because the weights sum to 1 the result stays within 0
                // to 255.
                int gray = (int) (GS_RED * R + GS_GREEN * G + GS_BLUE * B);

                // set new pixel color to output image
                bmOut.setPixel(x, y, Color.argb(A, gray, gray, gray));
            }
        }
        return bmOut;
    }


    /**
     * Reads the EXIF orientation and maps the three rotation tags to 90, 180 or 270 degrees; every
     * other value, and any exception, gives 0.
     */
    private int getPhotoOrientation(Uri uri) {


        int rotate = 0;
        try {
            ContentResolver resolver = getContentResolver();
            ExifInterface exif;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                InputStream inputStream = null;
                try {
                    inputStream = resolver.openInputStream(uri);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // From Android N, EXIF is read from the content stream, which works for content
                // URIs; older versions read uri.getPath() as a file path instead.
                exif = new ExifInterface(inputStream);
                inputStream.close();
            } else {
                exif = new ExifInterface(uri.getPath());
                Log.e("ExifInterface", uri.getPath());
            }
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Decodes in two passes: bounds first, then pixels with a power-of-two sample size that halves
     * while both halved sides stay at least 1024. For 4000x3000 the scale is 2 (2000x1500); for
     * 3000x2000 it stays 1 because 1000 is below 1024. Any exception returns null, which the
     * callers skip.
     */
    private Bitmap decodeFile(Uri selectedImage, int WIDTH, int HIGHT) {
        try {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(selectedImage, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, boundsOptions);

            int width_tmp = boundsOptions.outWidth, height_tmp = boundsOptions.outHeight;
            int scale = 1;

            // Both sides must stay at least 1024 after halving, so the shorter side of the decoded
            // image never falls below 1024 because of this scaling.
            while (width_tmp / 2 >= 1024
                    && height_tmp / 2 >= 1024) {
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = scale;
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, decodeOptions);
            parcelFileDescriptor.close();
            int photoOrientation = getPhotoOrientation(selectedImage);
            Matrix matrix = new Matrix();
            // The rotation is applied only from Android N; below that, the matrix stays the
            // identity even though the orientation was read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                matrix.postRotate(photoOrientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inserts a MediaStore record with the given name, MIME type and relative path, and opens and
     * closes a stream on it to make sure it can be written. If insertion or opening fails, any
     * created record is deleted and the IOException is rethrown; the caller opens its own stream
     * to write the PDF.
     */
    private Uri savePDF28Above(Context context, String displayName, String relative_Path) throws IOException {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relative_Path);

        ContentResolver resolver = context.getContentResolver();
        OutputStream stream = null;
        Uri uri = null;
        try {
            Uri contentUri;
            contentUri = MediaStore.Files.getContentUri("external");

            uri = resolver.insert(/* tableUri= */contentUri, contentValues);
            Log.e("Custom11", uri + "");

            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            // This stream only proves the record is writable and is closed in the finally block
            // before the URI is returned.
            stream = resolver.openOutputStream(uri);

            if (stream == null) {
                throw new IOException("Failed to get output stream.");
            }
        } catch (IOException e) {
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            throw e;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
        return uri;
    }

    @Override
    public void onBackPressed() {

        // Returns the launching intent with "data" set to true and RESULT_OK, whatever was edited,
        // so the caller receives a positive result on back.
        Intent intent = getIntent();
        intent.putExtra("data", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void CustomSnackBar(String message) {
        try {
            // Anchored to the root layout; any failure to show it is only logged.
            Snackbar.make(binding.displayIamges, message, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // This screen's own disposable; a job still running is dropped with the screen.
        disposable.dispose();
        super.onDestroy();
    }
}
