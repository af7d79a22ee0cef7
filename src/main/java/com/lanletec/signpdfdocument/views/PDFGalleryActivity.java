/*
 * Lets the user pick device images, grouped by folder, and pass the picked ones on. init starts a
 * background MediaStore scan that fills a flat image list and per-folder lists. Back on the main
 * thread, the folder list, the three-column grid and the horizontal strip of picked images are
 * built. The grid reads imageInfos, which is refilled in place when a folder is opened.
 * imageInfosSelcted keeps the picks across folders and is handed to the strip's ImageAdapter. Grid
 * taps, strip removals through clickFilter and camera photos change the picks, and the next button
 * sends them to the caller or to DisplaySelectedImageActivity.
 */
package com.lanletec.signpdfdocument.views;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.ImageAdapter;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivityGalleryBinding;
import com.lanletec.signpdfdocument.databinding.CustomSpinnerItemsBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.interfaces.FilterClick;
import com.lanletec.signpdfdocument.model.ImagePickerFolderModel;
import com.lanletec.signpdfdocument.model.ImagePickerModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as its own click listener, as the FilterClick target for removals from the strip, and as
 * the EasyPermissions callback for the camera request.
 */
public class PDFGalleryActivity extends BaseActivity implements View.OnClickListener, FilterClick, EasyPermissions.PermissionCallbacks {
    ActivityGalleryBinding binding;
    ArrayList<ImagePickerFolderModel> imagePickerFolderModels = new ArrayList<>();
    /**
     * imageInfos stays null until getImagesData runs, so the grid adapter and click handlers can
     * only be used after the first load has finished.
     */
    ArrayList<ImagePickerModel> imageInfos, filterList = new ArrayList<>();
    /**
     * Picks in the order they were made. They can come from several folders and from the camera.
     * The strip adapter and sendData both use this same list.
     */
    ArrayList<ImagePickerModel> imageInfosSelcted = new ArrayList<>();
    CompositeDisposable disposable = new CompositeDisposable();
    DirectoryAdapter adapter;
    ImageAdapter imageAdapter;
    boolean isToAddImages = false;
    /**
     * Written during the scan and holds only the index of the most recently matched folder.
     */
    int folderIndex = -1;
    /**
     * Collects every grid list that was replaced when a folder was opened. clickFilter can then
     * clear the flag on a pick that is no longer in the current grid. It is only appended to and
     * is never emptied after init.
     */
    ArrayList<ImagePickerModel> previousList;

    @Override
    public void setBinding() {

        // Every other method reaches the views through this binding, so it must be set before
        // setToolbar and init touch it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolBar);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void init() {
        // When true, sendData returns the picks to the caller as a result instead of opening the
        // next screen.
        isToAddImages = getIntent().getBooleanExtra("isFromDisplay", false);

        Log.e("TAKEN", "onClick: FIRST");
        loadImages();
        previousList = new ArrayList<>();
        previousList.clear();
        binding.linMain.setOnClickListener(this);
        binding.imgNext.setOnClickListener(this::onClick);
        binding.imgAllFolder.setOnClickListener(this::onClick);


    }

    /**
     * Shows the progress overlay and runs the MediaStore scan on the io scheduler. On the main
     * thread it then builds the folder list and the grid, builds the strip and updates the pick
     * counter. The callable's boolean is ignored, because the scan's work is its effect on the
     * lists.
     */
    private void loadImages() {
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
            getImagesData(this);
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            hideProgressBar();
            setAdapter();
            setUriAdapter();
            checkCount();
        }));

    }

    private void setUriAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recycler.setHasFixedSize(true);
        imageAdapter = new ImageAdapter(this, imageInfosSelcted, this);
        binding.recycler.setAdapter(imageAdapter);

    }


    /**
     * Must run after getImagesData. Index 0 holds "All Images" only until the sort below, so that
     * folder is filled before sorting. Its cover is the last, and therefore oldest, image: the
     * scan is newest-first, so images dated 30, 20 and 10 give the one dated 10.
     */
    private void setAdapter() {

        if (!imageInfos.isEmpty()) {
            imagePickerFolderModels.get(0).getArrayList().addAll(imageInfos);
            imagePickerFolderModels.get(0).setCount(imagePickerFolderModels.get(0).getArrayList().size());
            imagePickerFolderModels.get(0).setUri(imageInfos.get(imageInfos.size() - 1).getUri());
        }


        // sort
        Collections.sort(imagePickerFolderModels, new Comparator<ImagePickerFolderModel>() {

            // Plain String.compareTo is case-sensitive. Uppercase names come before lowercase
            // ones, so "noNam" sorts after a name such as "Camera".
            public int compare(ImagePickerFolderModel s1, ImagePickerFolderModel s2) {
                return s1.getDirName().compareTo(s2.getDirName());
            }
        });


        adapter = new DirectoryAdapter(this);
        binding.videoList.setLayoutManager(new GridLayoutManager(this, 3));
        // set layout Manager for recycler view
        binding.videoListAlbums.setLayoutManager(new LinearLayoutManager(this));

        binding.videoListAlbums.setHasFixedSize(true);

        // set Adapter for recycler view
        binding.videoListAlbums.setAdapter(adapter);

        try {
            // The adapter reads the imageInfos field on every call. Clearing or refilling that
            // list followed by notifyDataSetChanged is enough to change what the grid shows.
            binding.videoList.setAdapter(new RecyclerView.Adapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ImagePickHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    if (holder instanceof ImagePickHolder) {

                        ImagePickHolder imageHolder = (ImagePickHolder) holder;
                        imageHolder.txtSize.setText(AppConstants.formatSize(imageInfos.get(position).getSize()));
                        Glide.with(PDFGalleryActivity.this).load(imageInfos.get(position).getUri()).into(imageHolder.imageView);

                        // The model's selected flag alone decides the check icon and whether the
                        // rels overlay is shown. Any code that changes picks must keep this flag
                        // in step with imageInfosSelcted.
                        if (imageInfos.get(position).isSelected()) {
                            imageHolder.imgCheck.setImageResource(R.drawable.select);
                            imageHolder.rels.setVisibility(View.VISIBLE);
                        } else {
                            imageHolder.imgCheck.setImageResource(R.drawable.unselect);
                            imageHolder.rels.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public int getItemCount() {
                    return imageInfos.size();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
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

    /**
     * Recurses through every descendant. Re-enabling therefore turns on each child, even one that
     * was disabled before the overlay appeared.
     */
    private void setViewInteract(View view, boolean isEnable) {
        view.setEnabled(isEnable);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewInteract(((ViewGroup) view).getChildAt(i), isEnable);
            }
        }
    }


    /**
     * Runs on the io thread. "All Images" is added first, with no bucket, so that setAdapter can
     * find it at index 0. Rows arrive newest-first. Each new folder takes its first row, the
     * newest image, as its cover. The flat list and the folder lists get separate ImagePickerModel
     * objects for the same image, so selection checks across them depend on ImagePickerModel
     * equality.
     */
    public void getImagesData(Context context) {
        imageInfos = new ArrayList<>();
        imagePickerFolderModels.add(new ImagePickerFolderModel("All Images"));

        final String[] projection = new String[]{
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.MIME_TYPE,
                MediaStore.Images.ImageColumns.BUCKET_ID,

        };

        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // If the cursor is null or empty, imageInfos stays empty and only the empty "All Images"
        // folder remains.
        if (cursor != null && cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                if (null == name)
                    name = "noNam";
                // Builds a content URI from the row's _ID on the external images collection, not a
                // file path.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));

                ImagePickerFolderModel imagePickerFolderModel = new ImagePickerFolderModel(name, bucketId);

                // Whether an image joins an existing folder depends on how ImagePickerFolderModel
                // defines equality for the name and bucket pair.
                if (imagePickerFolderModels.contains(imagePickerFolderModel)) {
                    folderIndex = imagePickerFolderModels.indexOf(imagePickerFolderModel);
                    imagePickerFolderModels.get(folderIndex).setCount();
                    imagePickerFolderModels.get(folderIndex).addImage(new ImagePickerModel(uri, size, dateModified));


                } else {
                    imagePickerFolderModel.setBucketId(bucketId);
                    imagePickerFolderModel.getArrayList().add(new ImagePickerModel(uri, size, dateModified));
                    imagePickerFolderModel.setUri(uri);
                    imagePickerFolderModels.add(imagePickerFolderModel);
                }
                imageInfos.add(new ImagePickerModel(uri, size, dateModified));
            }
        }


        if (cursor != null) {
            cursor.close();
        }


    }

    /**
     * imgNext sends the picks. imgAllFolder toggles the folder list. linMain always shows the
     * folder list and hides the grid.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgNext: {
                sendData();
            }
            break;
            case R.id.imgAllFolder: {
                if (isShowList) {
                    isShowList = false;

                    binding.relAlbimList.setVisibility(View.GONE);
                } else {
                    isShowList = true;
                    binding.relAlbimList.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.linMain: {
                isShowList = true;
                binding.relAlbimList.setVisibility(View.VISIBLE);
                binding.relGalleryList.setVisibility(View.GONE);
            }
            break;

        }
    }

    /**
     * An empty selection is not checked for, so an empty list can be sent. The caller receives
     * result code 101 under the key "imageList", which reuses the intent this screen was started
     * with. The next screen gets the key "images" instead. Both paths finish this screen.
     */
    private void sendData() {
        if (isToAddImages) {
            Intent intent = getIntent();
            intent.putParcelableArrayListExtra("imageList", imageInfosSelcted);
            setResult(101, intent);
            finish();
        } else {
            Intent intent = new Intent(this, DisplaySelectedImageActivity.class);
            intent.putParcelableArrayListExtra("images", imageInfosSelcted);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void setViewListener() {

    }


    /**
     * pos indexes imageInfosSelcted. If the pick is in the current grid, its grid entry is
     * unflagged and the grid redrawn. Otherwise the earlier lists in previousList are searched. A
     * camera photo, found in neither, is simply removed from the strip. An out-of-range pos
     * throws, and the catch swallows it, so nothing changes.
     */
    @Override
    public void clickFilter(int pos) {

        try {
            if (imageInfos.contains(imageInfosSelcted.get(pos))) {
                int gridIndex = imageInfos.indexOf(imageInfosSelcted.get(pos));

                ImagePickerModel imageInfo = imageInfos.get(gridIndex);
                imageInfo.setSelected(false);
                imageInfos.set(gridIndex, imageInfo);


                imageInfosSelcted.remove(pos);
                imageAdapter.notifyItemRemoved(pos);
                checkCount();
                binding.videoList.getAdapter().notifyDataSetChanged();
            } else {
                // indexOf returns the first equal entry. Only that entry is unflagged, even if
                // previousList holds the same image several times after several folder switches.
                int previousIndex = previousList.indexOf(imageInfosSelcted.get(pos));
                if (previousIndex == -1) {
                    imageInfosSelcted.remove(pos);
                    imageAdapter.notifyItemRemoved(pos);
                    checkCount();

                } else {
                    previousList.get(previousIndex).setSelected(false);
                    imageInfosSelcted.remove(pos);
                    imageAdapter.notifyItemRemoved(pos);
                    checkCount();
                    binding.videoList.getAdapter().notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no picks the selection bar is hidden. Three picks show "Image (3)".
     */
    private void checkCount() {
        if (imageInfosSelcted.size() == 0) {
            binding.linSelections.setVisibility(View.GONE);
        } else {
            binding.linSelections.setVisibility(View.VISIBLE);
            binding.txtCount.setText("Image (" + imageInfosSelcted.size() + ")");
        }
    }

    /**
     * Lists the activity's folder list directly. Each row shows the folder's cover, its name and
     * getCountS.
     */
    public class DirectoryAdapter extends RecyclerView.Adapter {
        Context context;

        public DirectoryAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_spinner_items, parent, false);
            return new DirectoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            Glide.with(context).load(imagePickerFolderModels.get(position).getUri()).into(((DirectoryHolder) holder).spinnerBinding.imageView);

            ((DirectoryHolder) holder).spinnerBinding.txtName.setText(imagePickerFolderModels.get(position).getDirName());


            ((DirectoryHolder) holder).spinnerBinding.txtAlbumCount.setText(imagePickerFolderModels.get(position).getCountS() + "");

        }


        /**
         * Replaces the activity's folder list itself, not a copy, so the grid scan and clicks see
         * the new list too.
         */
        public void setList(ArrayList<ImagePickerFolderModel> imagePickerFolderModels) {

            PDFGalleryActivity.this.imagePickerFolderModels = imagePickerFolderModels;

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return imagePickerFolderModels.size();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.camera, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The camera item first goes through the permission check. The event is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.camera) {
            methodRequiresCameraPermission();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Request code 1566 must match the check in onPermissionsGranted, otherwise the camera would
     * not open after the user grants access.
     */
    private void methodRequiresCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing

            openCamera();

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.camera_rationale),
                    1566, perms);
        }
    }

    /**
     * Does nothing if no app can handle the capture intent. The file is only a path in the cache
     * directory. getUriForFile throws unless a FileProvider with the authority packageName +
     * ".provider" is declared with a path that covers that directory.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            String TAG = "Main";
            File file = null;
            try {
                file = createImageFile(this);

            } catch (Exception e) {
                Log.i(TAG, "IOException");
            }
            if (file != null) {
                // Replaces the process's VM policy with one built from an empty builder, so no
                // VM-level StrictMode checks stay active afterwards.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // activityLauncher comes from the base class and is called here with the intent
                // and a result callback. On RESULT_OK the photo URI goes only into the picks, not
                // into the grid or any folder.
                activityLauncher.launch(cameraIntent
                        , (ActivityResult returnResult) -> {
                            if (returnResult.getResultCode() == Activity.RESULT_OK) {
                                returnResult.getData();
                                imageInfosSelcted.add(new ImagePickerModel(photoURI));
                                imageAdapter.notifyDataSetChanged();
                                checkCount();

                            }
                        });
            }

        }
    }


    /**
     * Builds a path but creates no file. A clock value of 12345 gives "JPEG_12345.jpg" in the app
     * cache directory.
     */
    public File createImageFile(Context context) {
        String name = "JPEG" + "_" + System.currentTimeMillis() + ".jpg";
        File storageDir = context.getCacheDir();
        return new File(storageDir, name);
    }

    /**
     * EasyPermissions turns the raw result into calls to onPermissionsGranted or
     * onPermissionsDenied below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        if (requestCode == 1566) {
            openCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing. Only a permanent denial sends the user to the app's system
        // settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * A tap toggles the image at this row. It removes the image from the picks or adds it, sets
     * the matching flag, then redraws the strip and the grid. If the row is no longer bound,
     * getAdapterPosition returns -1. get then throws, and the catch turns the tap into a no-op.
     */
    public class ImagePickHolder extends RecyclerView.ViewHolder {
        TextView txtSize;
        ImageView imgCheck, imageView;
        LinearLayout rels;

        public ImagePickHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            txtSize = itemView.findViewById(R.id.txtSize);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            rels = itemView.findViewById(R.id.rels);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        if (imageInfos.get(getAdapterPosition()).isSelected()) {
                            imageInfosSelcted.remove(imageInfos.get(getAdapterPosition()));
                            imageInfos.get(getAdapterPosition()).setSelected(false);
                        } else {
                            imageInfosSelcted.add(imageInfos.get(getAdapterPosition()));
                            imageInfos.get(getAdapterPosition()).setSelected(true);
                        }
                        imageAdapter.notifyDataSetChanged();
                        checkCount();


                        if (binding.videoList.getAdapter() != null)
                            binding.videoList.getAdapter().notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        }

    }

    /**
     * Moves the current grid images into previousList and empties the grid, redrawing at once so
     * stale images vanish. On the io thread, each image in the chosen folder gets a selected flag
     * set by whether imageInfosSelcted contains it. That keeps picks from other folders checked.
     */
    private void setImagesAdapter(int position) {

        previousList.addAll(imageInfos);
        imageInfos.clear();
        if (binding.videoList.getAdapter() != null)

            binding.videoList.getAdapter().notifyDataSetChanged();
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
            // The folder's models are gathered here and join the grid's list on the main thread.
            ArrayList<ImagePickerModel> models = new ArrayList<>();
            for (ImagePickerModel model : imagePickerFolderModels.get(position).getArrayList()) {
                if (imageInfosSelcted.contains(model)) {
                    model.setSelected(true);
                } else {
                    model.setSelected(false);
                }

                models.add(model);
            }


            return models;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(models -> {
            // Refills the grid in place, hides the folder list and titles the screen with the
            // folder name, for example ".../ Camera".
            hideProgressBar();
            imageInfos.addAll(models);
            isShowList = false;
            binding.relAlbimList.setVisibility(View.GONE);
            binding.relGalleryList.setVisibility(View.VISIBLE);
            binding.titleText.setText(imagePickerFolderModels.get(position).getDirName());
            binding.folderName.setText(".../ " + imagePickerFolderModels.get(position).getDirName());


            if (binding.videoList.getAdapter() != null)

                binding.videoList.getAdapter().notifyDataSetChanged();
        }));

    }


    /**
     * Binds the row with data binding. A tap opens that folder by its current adapter position.
     */
    public class DirectoryHolder extends RecyclerView.ViewHolder {
        CustomSpinnerItemsBinding spinnerBinding;

        public DirectoryHolder(@NonNull View itemView) {
            super(itemView);

            spinnerBinding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    setImagesAdapter(getAdapterPosition());

                }
            });


        }
    }

    /**
     * True while the folder list is visible. onClick and onBackPressed keep it in step with
     * relAlbimList.
     */
    boolean isShowList = false;

    /**
     * While the folder list is open, back closes it and shows the grid instead of leaving. The
     * toolbar arrow and the up action come here too.
     */
    @Override
    public void onBackPressed() {

        if (binding.relAlbimList.getVisibility() == View.VISIBLE) {
            isShowList = false;
            binding.relAlbimList.setVisibility(View.GONE);
            binding.relGalleryList.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();

        }
    }

    @Override
    protected void onDestroy() {
        // This screen's own disposable; a load still running is dropped with the screen.
        disposable.dispose();
        super.onDestroy();
    }
}
