/*
 * Lets the user page through a shared list of page images, crop, paint on or filter the current
 * one, and return the edited list to the caller. It copies Constant.bitmapModelList into a local
 * list and shows it in a ViewPager and a horizontal thumbnail strip, both kept on the same
 * position. The paint and filter screens exchange images through static fields of Constant:
 * bitmapModel for painting, bitmapModelList for filtering. The crop result comes back through
 * onActivityResult. Any accepted edit sets isChangesImages, so back navigation asks to save or
 * discard. On finishing, the shared list is overwritten only while that flag is still set.
 */
package com.lanletec.signpdfdocument.views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.AdapterFilter;
import com.lanletec.signpdfdocument.adapters.FilterPagerAdapter;
import com.lanletec.signpdfdocument.databinding.ActivityFilterBinding;
import com.lanletec.signpdfdocument.databinding.DialogChangesBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.interfaces.FilterClick;
import com.lanletec.signpdfdocument.model.BitmapModel;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FilterEditActivity extends BaseActivity implements View.OnClickListener, FilterClick {
    ActivityFilterBinding binding;
    FilterPagerAdapter adapter;
    DialogChangesBinding changesBinding;
    Dialog changesDialog;
    List<BitmapModel> imageModelList;
    AdapterFilter adapterFilter;
    /**
     * Set by every accepted crop, paint or filter result and cleared only by Discard; it decides
     * whether back shows the dialog and whether finishing copies the local list into the shared
     * one.
     */
    boolean isChangesImages = false;
    /**
     * Copy of the current page made just before crop or paint; the crop result is written into it
     * and then stored at position.
     */
    BitmapModel model;
    /**
     * Static flag set to true here once a painted image is accepted, so other classes can read it
     * without an instance.
     */
    public static boolean isFromPaint;
    String destinationFileName;
    /**
     * Index of the page being edited, starting from the "pos" extra (default 0). It is updated by
     * swipes, thumbnail clicks and filter results, and edit, crop and paint all act on the image
     * at this index.
     */
    int position;


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.imgBack.setOnClickListener(this::onClick);
    }

    @Override
    public void init() {
        changesDialog = new Dialog(this);
        // Read before loading so the pager and strip open on the requested page.
        position = getIntent().getIntExtra("pos", 0);
        addDisposal();
    }

    /**
     * The local list holds the same BitmapModel objects as the shared list. On the io thread,
     * sampleBitmapModelList is filled with new wrappers around the same bitmaps and uris. The
     * pager and strip are built on the main thread only after that work ends, and the progress
     * overlay blocks input meanwhile.
     */
    private void addDisposal() {
        imageModelList = new ArrayList<>();
        imageModelList.addAll(Constant.bitmapModelList);
        // Cleared before refilling so repeated visits don't stack duplicate entries.
        Constant.sampleBitmapModelList.clear();
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
            for (int i = 0; i < imageModelList.size(); i++) {
                Constant.sampleBitmapModelList.add(new BitmapModel(imageModelList.get(i).getBitmap(), imageModelList.get(i).getOriginalBitmap(), imageModelList.get(i).getUri()));
            }

            // The returned value only completes the callable; the subscriber ignores it.
            return false;

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isExit -> {
                    hideProgressBar();
                    setUpViewPager();
                    setRecyclerView();
                    // The counter is split over two views: position 2 of 5 pages shows "(3" and
                    // "/5)", and only the first part changes on swipes.
                    binding.txtSwipeSize.setText("(" + (position + 1));
                    binding.txtSize.setText("/" + imageModelList.size() + ")");
                }));
    }

    /**
     * Recurses through the whole view tree so every nested child is enabled or disabled, not just
     * the container.
     */
    private void setViewInteract(View rootView, boolean enable) {
        rootView.setEnabled(enable);
        if (rootView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) rootView).getChildCount(); i++) {
                View childView = ((ViewGroup) rootView).getChildAt(i);
                setViewInteract(childView, enable);
            }
        }
    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.progress.setVisibility(View.GONE);
    }

    @Override
    public void setViewListener() {
        binding.imgCrop.setOnClickListener(this);
        binding.imgEdit.setOnClickListener(this);
        binding.imgFilter.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.imgNext.setOnClickListener(this);
        binding.imgPrevious.setOnClickListener(this);
    }

    private void setUpViewPager() {
        adapter = new FilterPagerAdapter(this, imageModelList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int page) {
                // Keeps position and the highlighted thumbnail in step with swipes.
                position = page;
                adapterFilter.setPos(page);
                binding.txtSwipeSize.setText("(" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setRecyclerView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setHasFixedSize(true);
        // The strip gets the same list instance as the pager, so replacing an entry with set() is
        // seen by both adapters.
        adapterFilter = new AdapterFilter(this, imageModelList, this, position);
        binding.recycler.setAdapter(adapterFilter);
    }

    @Override
    public void clickFilter(int pos) {
        this.position = pos;
        // Moving the pager to a different page fires onPageSelected, which updates the strip
        // highlight and counter.
        binding.viewPager.setCurrentItem(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgEdit:
                // The current bitmap fills both the bitmap and original slots, so after editing,
                // the edited image also becomes the page's original.
                model = new BitmapModel(imageModelList.get(position).getBitmap(), imageModelList.get(position).getBitmap(), imageModelList.get(position).getUri());
                // SignaturePaintActivity exchanges the image through this shared static; the
                // result is read back from it in openPaint.
                Constant.bitmapModel = new BitmapModel(imageModelList.get(position).getBitmap(), imageModelList.get(position).getBitmap(), imageModelList.get(position).getUri());
                openPaint();
                break;
            case R.id.imgCrop:
                model = new BitmapModel(imageModelList.get(position).getBitmap(), imageModelList.get(position).getBitmap(), imageModelList.get(position).getUri());
                openCrop();
                break;
            case R.id.imgFilter:
                sendData();
                break;
            case R.id.imgNext:
                // Bounds-checked. On the last of 5 pages (index 4), nextPage is 5, equal to
                // getCount, so nothing moves.
                int nextPage = binding.viewPager.getCurrentItem() + 1;
                if (nextPage < adapter.getCount()) {
                    binding.viewPager.setCurrentItem(nextPage);
                    adapterFilter.setPos(nextPage);
                }
                break;
            case R.id.imgPrevious:
                int previousPage = binding.viewPager.getCurrentItem() - 1;
                if (previousPage >= 0) {
                    binding.viewPager.setCurrentItem(previousPage);
                    adapterFilter.setPos(previousPage);
                }
                break;
            case R.id.btnDone:
                sendDataBack();
                break;
            // Save and Discard come from the changes dialog. Save keeps the flag, so the local
            // list is written back.
            case R.id.btnSave:
                changesDialog.dismiss();
                sendDataBack();

                break;
            case R.id.btnDiscard:
                // Clearing the flag first makes sendDataBack leave the shared list untouched and
                // report isChange false.
                isChangesImages = false;
                changesDialog.dismiss();
                sendDataBack();
                break;
        }
    }

    private void sendDataBack() {
        if (isChangesImages) {
            Constant.bitmapModelList.clear();
            Constant.bitmapModelList.addAll(imageModelList);
        }
        // Reuses the launching intent as the result and adds the isChange flag.
        Intent intent = getIntent();
        intent.putExtra("isChange", isChangesImages);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void openPaint() {
        Intent intent = new Intent(FilterEditActivity.this, SignaturePaintActivity.class);
        // Only a RESULT_OK with isCrop true is applied. The current page is then replaced by
        // whatever Constant.bitmapModel holds at that moment.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                boolean isCrop = data.getBooleanExtra("isCrop", false);
                if (isCrop) {
                    isFromPaint = true;
                    isChangesImages = true;
                    imageModelList.set(position, Constant.bitmapModel);
                    adapterFilter.notifyItemChanged(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void openCrop() {
        destinationFileName = System.currentTimeMillis() + ".jpg";
        // The crop source is a JPEG written from the model's bitmap. The library reports back
        // through onActivityResult with its own request code.
        CropImage.activity(storeImage(model.getBitmap())).start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // position must still point at the page chosen when cropping began, because the result is
        // stored there.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri croppedImageUri = result.getUri();
                isChangesImages = true;
                Bitmap bitmap = uriToBitmap(croppedImageUri);
                // Bitmap and original both take the decoded crop, and the uri points at the
                // cropped file.
                model.setBitmap(bitmap);
                model.setOriginalBitmap(bitmap);
                model.setUri(croppedImageUri);
                imageModelList.set(position, model);
                adapter.notifyDataSetChanged();
                adapterFilter.notifyItemChanged(position);
            }
        }
    }

    String imageName;

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app root path, named by the current
     * millisecond time, and returns a file URI for it. Write errors are only logged.
     */
    private Uri storeImage(Bitmap image) {
        imageName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(AppConstants.getRootPath(this), imageName);
        try {
            // Save the bitmap to the image file
            FileOutputStream fos = new FileOutputStream(imageFile);
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
        return Uri.fromFile(imageFile);
    }

    /**
     * Opens a read-only descriptor through the content resolver, so both file and content URIs
     * work. It returns null when opening fails with an IOException.
     */
    private Bitmap uriToBitmap(Uri imageUri) {
        Bitmap bitmap = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(imageUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void openChangesDialog() {
        // The dialog layout is inflated again on each call, and its Save and Discard buttons go to
        // onClick.
        changesBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_changes, null, false);
        changesDialog.setContentView(changesBinding.getRoot());
        changesDialog.setCancelable(true);
        changesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        changesDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        changesDialog.show();
        changesBinding.btnSave.setOnClickListener(FilterEditActivity.this);
        changesBinding.btnDiscard.setOnClickListener(FilterEditActivity.this);
    }

    private void sendData() {
        // Publishes the local list first because the filter screen reads the pages from the shared
        // list.
        Constant.bitmapModelList.clear();
        Constant.bitmapModelList.addAll(imageModelList);
        Intent intent = new Intent(FilterEditActivity.this, FilterImageActivity.class);
        intent.putExtra("pos", position);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                boolean isChange = data.getBooleanExtra("isChange", false);
                if (isChange) {
                    isChangesImages = true;
                    // On change, the local list is reloaded from the shared list, and the page to
                    // show comes from the result's "pos" extra.
                    position = data.getIntExtra("pos", 0);
                    imageModelList.clear();
                    imageModelList.addAll(Constant.bitmapModelList);
                    adapter.notifyDataSetChanged();
                    adapterFilter.notifyDataSetChanged();
                    binding.viewPager.setCurrentItem(position);
                    binding.txtSwipeSize.setText("(" + (position + 1));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, back only opens the dialog, and only if it isn't already showing.
        // Without changes it finishes at once with isChange false.
        if (isChangesImages) {
            if (!changesDialog.isShowing()) {
                openChangesDialog();
            }
        } else {
            sendDataBack();
        }
    }
}
