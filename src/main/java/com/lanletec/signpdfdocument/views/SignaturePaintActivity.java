/*
 * Lets the user paint over the bitmap held in Constant.bitmapModel with a brush or an eraser, pick
 * brush colors from a horizontal list, and undo or redo strokes. On Done, if anything was drawn,
 * the editor is rendered to a bitmap and scaled to the source size. That bitmap is written as a
 * JPEG under the app root path and replaces Constant.bitmapModel, and the activity returns
 * RESULT_OK with "isCrop" true. The seek bars, the click handler and color clicks share the brush
 * and eraser sizes and the isDraw flag. init reads binding, so setBinding must run before it.
 */
package com.lanletec.signpdfdocument.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.ColorAdapter;
import com.lanletec.signpdfdocument.databinding.ActivityPaintBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.helpers.FileSaveHelper;
import com.lanletec.signpdfdocument.interfaces.FilterClick;
import com.lanletec.signpdfdocument.model.BitmapModel;
import com.lanletec.signpdfdocument.model.ColorModel;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SignaturePaintActivity extends BaseActivity implements View.OnClickListener, OnPhotoEditorListener, FilterClick {

    /**
     * Intent extra read by initEditor; when the caller omits it, text is pinch-scalable (default
     * true).
     */
    public static final String PINCH_TEXT_SCALABLE_INTENT_KEY = "PINCH_TEXT_SCALABLE";
    ActivityPaintBinding binding;
    PhotoEditor mPhotoEditor;
    ColorAdapter adapter;
    List<ColorModel> colorList;
    FileSaveHelper mSaveFileHelper;
    String imageName;
    /**
     * Last chosen sizes, kept so switching between brush and eraser restores each tool's own size;
     * both start at 10.
     */
    int brush = 10;
    int eraser = 10;
    /**
     * True while the brush tool is selected, false for the eraser; clickFilter uses it to stay in
     * eraser mode after a color pick.
     */
    boolean isDraw = true;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paint);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void init() {
        mSaveFileHelper = new FileSaveHelper(this);
        colorList = new ArrayList<>();
        initEditor();
        setColorAdapter();
    }

    @Override
    public void setViewListener() {
        binding.imgDraw.setOnClickListener(this);
        binding.imgEraser.setOnClickListener(this);
        binding.imgUndo.setOnClickListener(this);
        binding.imgRedo.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
    }

    private void initEditor() {
        boolean pinchTextScalable = getIntent().getBooleanExtra(PINCH_TEXT_SCALABLE_INTENT_KEY, true);
        mPhotoEditor = new PhotoEditor.Builder(this, binding.mEditor)
                .setPinchTextScalable(pinchTextScalable) // set flag to make text scalable when pinch
                .build();
        mPhotoEditor.setOnPhotoEditorListener(this);
        // The starting brush color is white, whatever the first entry of the color list is.
        mPhotoEditor.setBrushColor(getResources().getColor(R.color.white));
        mPhotoEditor.setBrushDrawingMode(true);
        // Requires Constant.bitmapModel to hold a bitmap before this activity starts; saveImage
        // later reads its width and height again.
        binding.mEditor.getSource().setImageBitmap(Constant.bitmapModel.getBitmap());
        mPhotoEditor.setBrushSize(brush);
        binding.progressBrush.setProgress(brush);
        binding.progressErase.setProgress(eraser);
        mPhotoEditor.setBrushEraserSize(eraser);
        // txtProgress is one label shared by both tools and shows whichever size is active,
        // starting with the brush.
        binding.txtProgress.setText("" + brush);

        binding.progressBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the size; moving the brush bar also turns drawing mode
                // back on.
                if (fromUser) {
                    mPhotoEditor.setBrushDrawingMode(true);
                    brush = seekBar.getProgress();
                    mPhotoEditor.setBrushSize(seekBar.getProgress());
                    binding.txtProgress.setText("" + brush);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.progressErase.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // During the drag only the stored size and label change; eraser mode itself is
                // applied once the bar is released.
                if (fromUser) {
                    eraser = seekBar.getProgress();
                    mPhotoEditor.setBrushEraserSize(seekBar.getProgress());
                    binding.txtProgress.setText("" + eraser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPhotoEditor.setBrushDrawingMode(false);
                // PhotoEditor 3 erases with the brush size, so the eraser size is set as that.
                mPhotoEditor.setBrushSize(eraser);
                mPhotoEditor.brushEraser();
            }
        });
    }

    private void setColorAdapter() {
        // Replaces the empty list made in init; clickFilter indexes this same list, so adapter
        // positions must match it.
        colorList = AppConstants.getDefaultColors(this);
        binding.recyclerColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerColor.setHasFixedSize(true);
        adapter = new ColorAdapter(this, colorList, this);
        binding.recyclerColor.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDone:
                // When nothing has been drawn, the activity closes without calling setResult, so
                // the caller receives RESULT_CANCELED.
                if (!mPhotoEditor.isCacheEmpty()) {
                    saveImage();
                } else {
                    finish();
                }
                break;
            case R.id.imgRedo:
                mPhotoEditor.redo();
                break;
            case R.id.imgUndo:
                mPhotoEditor.undo();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDraw:
                // The eraser tool overwrites the editor's single brush size with the eraser value,
                // so the saved brush size is written back here.
                isDraw = true;
                mPhotoEditor.setBrushDrawingMode(true);
                mPhotoEditor.setBrushSize(brush);
                binding.txtProgress.setText("" + brush);
                binding.progressBrush.setVisibility(View.VISIBLE);
                binding.progressErase.setVisibility(View.GONE);
                break;
            case R.id.imgEraser:
                isDraw = false;
                // E.g. brush 25 and eraser 10: the editor size becomes 10 here, and imgDraw later
                // restores 25.
                mPhotoEditor.setBrushSize(eraser);
                mPhotoEditor.brushEraser();
                binding.txtProgress.setText("" + eraser);
                binding.progressBrush.setVisibility(View.GONE);
                binding.progressErase.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {

    }

    private void saveImage() {
        binding.progressBar.progress.setVisibility(View.VISIBLE);
        // Millisecond timestamp name; this created file only gates the save and is deleted once it
        // has, and storeImage writes the pixels under its own name.
        String fileName = System.currentTimeMillis() + ".png";
        // On failure only the spinner is hidden and the activity stays open with the drawing
        // intact.
        mSaveFileHelper.createFile(this, fileName, (isSuccess, newFileName, filePath, fileUri) -> {
            if (isSuccess) {
                new File(filePath).delete();
                SaveSettings saveSettings = new SaveSettings.Builder()
                        .setClearViewsEnabled(true)
                        .setTransparencyEnabled(true)
                        .build();

                mPhotoEditor.saveAsBitmap(saveSettings, new OnSaveBitmap() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        // Scales the rendered editor back to the source dimensions, e.g. a
                        // 1080x1500 render of a 540x750 source is scaled by 0.5 on each axis.
                        Bitmap paintedBitmap = getResizedBitmap(bitmap, Constant.bitmapModel.getBitmap().getWidth(), Constant.bitmapModel.getBitmap().getHeight());
                        Uri savedImageURI = storeImage(paintedBitmap);
                        // Both bitmap fields get the painted result; the caller reads
                        // Constant.bitmapModel after receiving RESULT_OK.
                        Constant.bitmapModel = new BitmapModel(paintedBitmap, paintedBitmap, savedImageURI);
                        binding.progressBar.progress.setVisibility(View.GONE);
                        Intent intent = new Intent();
                        intent.putExtra("isCrop", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                binding.progressBar.progress.setVisibility(View.GONE);
            }
        });
    }

    private Uri storeImage(Bitmap bmImg) {
        // Each save overwrites imageName with a new millisecond timestamp name in the app root
        // folder.
        imageName = System.currentTimeMillis() + ".jpg";
        File file = new File(AppConstants.getRootPath(SignaturePaintActivity.this), imageName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100.
            bmImg.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
        // The URI is built from the file path and returned whether or not the write succeeded;
        // errors are only logged.
        return Uri.parse(file.toString());
    }

    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        // X and Y are scaled independently, so the aspect ratio follows the target: 1000x800 to
        // 500x200 gives 0.5 by 0.25; the true argument enables filtering.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return resizedBitmap;
    }

    @Override
    public void clickFilter(int position) {
        // Colors are stored as strings; Color.parseColor throws IllegalArgumentException if one is
        // not a valid color string.
        mPhotoEditor.setBrushColor(Color.parseColor(colorList.get(position).getColor()));
        // When the eraser is the selected tool, eraser mode is applied again after the color
        // change.
        if (!isDraw) {
            mPhotoEditor.brushEraser();
        }
    }
}
